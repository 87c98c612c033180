package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.CreateProjectView;

/**
 * Subclasses save an edited name for the item at the given position.
 */
public abstract class NameEditPresenter extends BasePresenter<CreateProjectView> {
    public abstract void saveName(String name, int position);
}
