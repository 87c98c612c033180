package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.ProjectListView;

/**
 * Subclasses load the user's projects; requestId tags the progress calls to the view.
 */
public abstract class CodeEditPresenter extends BasePresenter<ProjectListView> {
    public abstract void loadProjects(String userId, int requestId);
}
