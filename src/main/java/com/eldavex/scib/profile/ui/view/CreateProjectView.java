/*
 * Contract through which CreateProjectPresenter hands a newly created Profile to its view.
 */
package com.eldavex.scib.profile.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.profile.model.Profile;

public interface CreateProjectView extends BaseView {
    void showProject(Profile profile);
}
