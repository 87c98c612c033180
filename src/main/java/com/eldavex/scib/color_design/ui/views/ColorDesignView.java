/*
 * View contract that adds display of loaded texture data to BaseView.
 */
package com.eldavex.scib.color_design.ui.views;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.color_design.data.TextureDataResponse;

public interface ColorDesignView extends BaseView {
    void showColorDetails(TextureDataResponse response);
}
