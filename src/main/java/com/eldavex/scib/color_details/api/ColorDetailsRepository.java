/*
 * Fetches color details by building a ColorDetailsApi service with the inherited createService and
 * handing its call to the inherited execute, which declares ServiceException.
 */
package com.eldavex.scib.color_details.api;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.BaseCloudDataManager;

import retrofit2.Call;

public class ColorDetailsRepository extends BaseCloudDataManager {

    public ColorDetailsResponse fetchColorDetails(ColorDetailsRequest req) throws ServiceException {
        ColorDetailsApi service = createService(ColorDetailsApi.class);
        Call<ColorDetailsResponse> call = service.getColorDetails(req);
        return execute(call);
    }
}
