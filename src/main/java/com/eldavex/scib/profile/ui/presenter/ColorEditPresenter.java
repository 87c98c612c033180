package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.ProjectDetailsView;

/**
 * Subclasses load the details of the project with the given id.
 */
public abstract class ColorEditPresenter extends BasePresenter<ProjectDetailsView> {
    public abstract void loadProjectDetails(String projectId, int requestId);
}
