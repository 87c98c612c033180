package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.ProjectDetailsView;

/**
 * Subclasses save an edited colour for the item at the given position.
 */
public abstract class ColorEditPresenter extends BasePresenter<ProjectDetailsView> {
    public abstract void saveColor(String color, int position);
}
