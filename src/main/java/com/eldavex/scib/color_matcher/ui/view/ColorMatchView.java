/*
 * Contract for a screen that receives a list of colour details to display, on top of the shared
 * BaseView calls.
 */
package com.eldavex.scib.color_matcher.ui.view;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.List;

public interface ColorMatchView extends BaseView {

    void showColors(List<ColorDetail> colors);

}
