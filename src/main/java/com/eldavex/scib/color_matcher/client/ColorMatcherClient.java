/*
 * Thin wrapper that builds its own ColorSearchClient and passes each match request straight to its
 * search method, returning its result.
 */
package com.eldavex.scib.color_matcher.client;

import com.eldavex.scib.color_matcher.model.api.ColorSearchClient;
import com.eldavex.scib.color_matcher.model.api.ColorSearchRequest;
import com.eldavex.scib.color_matcher.model.ColorMatchResult;
import com.eldavex.scib.base.exception.ServiceException;

public class ColorMatcherClient {

    ColorSearchClient matcherService;


    /**
     * Each client gets its own ColorSearchClient instance.
     */
    public ColorMatcherClient() {
        matcherService = new ColorSearchClient();
    }

    /**
     * ServiceException from search propagates to the caller unchanged.
     */
    public ColorMatchResult requestMatch(ColorSearchRequest params) throws ServiceException {
        return matcherService.search(params);
    }

}
