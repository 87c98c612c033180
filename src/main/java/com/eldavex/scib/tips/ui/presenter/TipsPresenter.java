/*
 * Presenter contract for the tips screen, reporting to a TipsView under the given requestCode.
 */
package com.eldavex.scib.tips.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.tips.ui.view.TipsView;

public abstract class TipsPresenter extends BasePresenter<TipsView> {
    public abstract void loadTips(final int requestCode);
}
