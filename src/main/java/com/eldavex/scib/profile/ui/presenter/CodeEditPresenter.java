package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.ProjectListView;

/**
 * Subclasses save an edited code for the item at the given position.
 */
public abstract class CodeEditPresenter extends BasePresenter<ProjectListView> {
    public abstract void saveCode(String code, int position);
}
