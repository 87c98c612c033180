package com.eldavex.scib.color_matcher.client;

import com.eldavex.scib.color_matcher.model.api.ColorSearchClient;
import com.eldavex.scib.color_matcher.model.api.ColorSearchRequest;
import com.eldavex.scib.color_matcher.model.ColorMatchResult;
import com.eldavex.scib.core.exceptions.ApiException;

/**
 * Forwards match requests to one ColorSearchClient, which is created with each instance.
 */
public class ColorMatcherClient {

    ColorSearchClient matcherService;


    public ColorMatcherClient() {
        matcherService = new ColorSearchClient();
    }

    /**
     * ApiException from search propagates to the caller unchanged.
     */
    public ColorMatchResult requestMatch(ColorSearchRequest params) throws ApiException {
        return matcherService.search(params);
    }

}
