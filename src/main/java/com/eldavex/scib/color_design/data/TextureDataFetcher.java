/*
 * Creates a Retrofit service for TextureDataApi through the base cloud manager, then runs the
 * texture request with its execute, which may throw ServiceException.
 */
package com.eldavex.scib.color_design.data;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.model.LocalizedClientInfo;

public class TextureDataFetcher extends BaseCloudDataManager {

    public TextureDataResponse fetchTextureData (LocalizedClientInfo clientInfo) throws ServiceException {
        return execute(createService(TextureDataApi.class).getTextureData(clientInfo));
    }
}
