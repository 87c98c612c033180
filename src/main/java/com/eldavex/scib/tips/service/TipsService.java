/*
 * Forwards each tips fetch to the single TipsApiClient created with this service, passing the
 * client info in and any ServiceException out unchanged.
 */
package com.eldavex.scib.tips.service;

import com.eldavex.scib.base.exception.ServiceException;
import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.tips.model.TipsResponse;
import com.eldavex.scib.tips.model.api.TipsApiClient;

public class TipsService {

    TipsApiClient api = new TipsApiClient();

    public TipsResponse fetchTips(LocalizedClientInfo clientInfo) throws ServiceException {

        return api.requestTips(clientInfo);
    }
}
