/*
 * Base presenter type for item views that implement GetInspiredView; it declares no members
 * itself.
 */
package com.eldavex.scib.get_inspired.ui.presenters;

import com.eldavex.scib.base.presenter.BasePresenter;
import com.eldavex.scib.get_inspired.ui.views.GetInspiredView;

public abstract class ItemPresenter extends BasePresenter<GetInspiredView> {

}
