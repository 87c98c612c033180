/*
 * Contract through which ProjectListPresenter delivers a loaded list with status "1".
 */
package com.eldavex.scib.profile.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.profile.project.ProjectsResponse;

public interface ProjectListView extends BaseView {
    void showProjects(ProjectsResponse projectResponse);

}
