package com.eldavex.scib.profile.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.profile.ui.view.CreateProjectView;

/**
 * Subclasses create a project with the given name; requestId tags the progress calls to the view.
 */
public abstract class NameEditPresenter extends BasePresenter<CreateProjectView> {
    public abstract void createProject(String name, int requestId);
}
