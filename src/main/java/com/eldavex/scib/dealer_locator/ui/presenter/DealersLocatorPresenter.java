package com.eldavex.scib.dealer_locator.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.dealer_locator.ui.view.DealerLocatorCallback;

public abstract class DealersLocatorPresenter extends BasePresenter<DealerLocatorCallback> {

    /**
     * status is passed to showLoading before the request and to hideLoading once it finishes.
     */
    public abstract void loadDealers(String area, int status);
    public abstract void loadAreas(int status);

}
