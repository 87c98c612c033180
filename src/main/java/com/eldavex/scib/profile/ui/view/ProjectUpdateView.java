/*
 * Contract that receives true when an add-favourite reply has status "1", and false otherwise.
 */
package com.eldavex.scib.profile.ui.view;

import com.eldavex.scib.base.view.BaseView;

public interface ProjectUpdateView extends BaseView {
    void setFavouriteAdded(boolean added);
}
