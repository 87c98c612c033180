/*
 * Presenter type for a ColorPaletteView, adding loadPalette, the call that starts loading palette
 * categories.
 */
package com.eldavex.scib.color_palette.ui.presenter;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.color_palette.ui.views.ColorPaletteView;

public abstract class ColorPalettePresenter extends BasePresenter<ColorPaletteView> {
    public abstract void loadPalette(int index);
}
