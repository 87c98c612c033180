package com.eldavex.scib.dealer_locator.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;
import com.eldavex.scib.dealer_locator.model.DealersResponse;

/**
 * Two result callbacks: governorates arrive through setCallback, dealers through showDealer.
 */
public interface DealerLocatorCallback extends BaseView {

    void setCallback(GovernorateResponse response);

    void showDealer(DealersResponse response);
}
