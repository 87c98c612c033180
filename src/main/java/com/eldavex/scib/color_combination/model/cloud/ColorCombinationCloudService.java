/*
 * Creates the Retrofit proxy for ColorCombinationApi and runs the details request through execute.
 * The caller's thread blocks, and failures surface as ServiceException.
 */
package com.eldavex.scib.color_combination.model.cloud;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;

public class ColorCombinationCloudService extends BaseCloudDataManager {

    public ColorCombinationDetailsResponse getColorCombinationDetails(ColorCombinationRequest combinationRequest) throws ServiceException {
        return execute(createService(ColorCombinationApi.class).getColorCombinationDetails(combinationRequest));
    }

}
