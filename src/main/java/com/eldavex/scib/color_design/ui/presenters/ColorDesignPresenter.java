/*
 * Presenter contract for the color design view: loadColor fetches design data for an index.
 */
package com.eldavex.scib.color_design.ui.presenters;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_design.ui.views.ColorDesignView;

public abstract class ColorDesignPresenter extends BasePresenter<ColorDesignView> {

    public abstract void loadColor(int index);
}
