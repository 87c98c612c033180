/*
 * Adds no methods of its own to PresenterView.
 */
package com.eldavex.scib.get_inspired.ui.views;

import com.eldavex.scib.base.presenter.PresenterView;

public interface GetInspiredView extends PresenterView {

}
