/*
 * Builds a ColorSearchService from the inherited factory and passes its SearchColors call to the
 * inherited execute, which yields the ColorMatchResult or throws ServiceException.
 */
package com.eldavex.scib.color_matcher.model.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.color_matcher.model.ColorMatchResult;

public class ColorSearchClient extends BaseCloudDataManager {
  public ColorMatchResult search(ColorSearchRequest request) throws ServiceException {
    return execute(createService(ColorSearchService.class).searchColors(request));
  }
}
