package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.project.AddFavouriteRequest;
import com.eldavex.scib.profile.ui.view.ProjectUpdateView;

/**
 * Subclasses send the given request to add a favourite item to a project.
 */
public abstract class ProjectPresenter extends BasePresenter<ProjectUpdateView> {
    public abstract void addFavourite(AddFavouriteRequest request);
}
