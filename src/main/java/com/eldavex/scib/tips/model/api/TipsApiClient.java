/*
 * Builds a TipsApi through the inherited createService on each request and hands its call to the
 * inherited execute, which returns the TipsResponse or throws ServiceException.
 */
package com.eldavex.scib.tips.model.api;

import com.eldavex.scib.base.cloud.BaseCloudDataManager;
import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.tips.model.TipsResponse;

public class TipsApiClient extends BaseCloudDataManager {

    public TipsResponse requestTips(LocalizedClientInfo clientInfo) throws ServiceException {
        return execute(createService(TipsApi.class).getTips(clientInfo));

    }
}
