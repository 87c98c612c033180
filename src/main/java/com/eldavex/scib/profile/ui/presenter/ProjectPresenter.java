package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.ui.view.ProjectUpdateView;

/**
 * Subclasses handle attaching using the given favourite request.
 */
public abstract class ProjectPresenter extends BasePresenter<ProjectUpdateView> {
    public abstract void attach(AddFavouriteRequest profileRequest);
}
