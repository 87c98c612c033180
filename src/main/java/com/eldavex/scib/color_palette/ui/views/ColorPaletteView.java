/*
 * Extends BaseView with the single callback the palette presenter uses to deliver the categories
 * it has loaded.
 */
package com.eldavex.scib.color_palette.ui.views;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.color_palette.model.Palette;

import java.util.List;

/**
 * View for ColorPalettePresenter; onCategoriesLoaded receives the palette categories, from the
 * Room table or from the service.
 */
public interface ColorPaletteView extends BaseView {
    void onCategoriesLoaded(List<Palette> categories);
}
