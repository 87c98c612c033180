package com.eldavex.scib.dealer_locator.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.dealer_locator.model.GovernorateResponse;
import com.eldavex.scib.dealer_locator.model.DealersResponse;

/**
 * Two result callbacks: governorates arrive through showGovernorates, dealers through showDealers.
 */
public interface DealerLocatorCallback extends BaseView {

    void showGovernorates(GovernorateResponse response);

    void showDealers(DealersResponse response);
}
