package com.eldavex.scib.tips.model.api;

import com.eldavex.scib.model.LocalizedClientInfo;
import com.eldavex.scib.tips.model.TipsResponse;

import g.b.o;

/**
 * The client info is the call's only argument, and the reply is parsed into TipsResponse.
 */
public interface TipsApi {

    @o(a = "GetTips")
    g.b_2<TipsResponse> getTips(@g.b.a_2 LocalizedClientInfo clientInfo);
}
