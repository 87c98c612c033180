/*
 * Thin pass-through from callers to the cloud service. Each call blocks while the HTTP request
 * runs and rethrows ServiceException unchanged.
 */
package com.eldavex.scib.color_combination.manager;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.color_combination.model.cloud.ColorCombinationCloudService;
import com.eldavex.scib.color_combination.model.cloud.ColorCombinationDetailsResponse;
import com.eldavex.scib.color_combination.model.cloud.ColorCombinationRequest;

public class ColorCombinationManager {

    /**
     * Each manager owns its own service instance, and so its own HTTP client and Retrofit instance
     * built by BaseCloudDataManager's constructor.
     */
    ColorCombinationCloudService service = new ColorCombinationCloudService();

    public ColorCombinationDetailsResponse getColorCombinationDetails(ColorCombinationRequest combinationRequest) throws ServiceException {
        return service.getColorCombinationDetails(combinationRequest);
    }
}
