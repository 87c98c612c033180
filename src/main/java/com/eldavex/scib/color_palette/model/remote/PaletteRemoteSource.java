/*
 * Fetches palette data from the remote service. It creates a PaletteService through the inherited
 * factory and passes its getPalette call for the given client to the inherited execute, which
 * returns the PaletteResponse or throws ServiceException.
 */
package com.eldavex.scib.color_palette.model.remote;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.ClientInfo;
import com.eldavex.scib.base.cloud.BaseCloudDataManager;

public class PaletteRemoteSource extends BaseCloudDataManager {

    public PaletteResponse execute(ClientInfo clientInfo) throws ServiceException
    {
        return execute(this.<PaletteService>createService(PaletteService.class)
                .getPalette(clientInfo));
    }

}
