package com.eldavex.scib.color_details.ui.presenter;

import com.eldavex.scib.color_details.api.ColorDetailsRequest;
import com.eldavex.scib.color_details.ui.detail.ColorDetailCallback;
import com.eldavex.scib.profile.ui.presenter.ItemPresenter;

public abstract class BaseColorDetailsPresenter  extends ItemPresenter<ColorDetailCallback> {
    /**
     * Starts a detail fetch; requestCode is handed to the view's status callbacks while loading and
     * after each result.
     */
    public abstract void loadDetails(ColorDetailsRequest request, int requestCode);
}
