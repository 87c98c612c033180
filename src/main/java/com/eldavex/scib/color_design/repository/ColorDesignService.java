/*
 * Loads texture data for the given client info by delegating to a TextureDataFetcher owned by this
 * service; any ServiceException from the fetcher reaches the caller unchanged.
 */
package com.eldavex.scib.color_design.repository;

import com.eldavex.scib.color_design.data.TextureDataFetcher;
import com.eldavex.scib.color_design.data.TextureDataResponse;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;

public class ColorDesignService {

    TextureDataFetcher loader = new TextureDataFetcher();

    public TextureDataResponse loadColorDesign(LocalizedClientInfo clientInfo) throws ServiceException {
        return loader.fetchTextureData(clientInfo);
    }
}
