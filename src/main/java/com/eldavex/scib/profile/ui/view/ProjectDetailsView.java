/*
 * Contract through which ProjectDetailsPresenter passes a details response with status "1" to its
 * view.
 */
package com.eldavex.scib.profile.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.profile.project.ProjectDetailsResponse;

public interface ProjectDetailsView extends BaseView {
    void showProjectDetails(ProjectDetailsResponse projectResponse);

}
