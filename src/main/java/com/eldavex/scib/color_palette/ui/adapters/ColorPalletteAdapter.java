/*
 * Reuses ColorMatchAdapter's rows, click handling and list updates unchanged, and adds only a
 * setColors entry point for the palette screen.
 */
package com.eldavex.scib.color_palette.ui.adapters;

import com.eldavex.scib.color_details.model.ColorDetail;
import com.eldavex.scib.color_matcher.ui.adapters.ColorMatchAdapter;
import com.eldavex.scib.main.ui.view.ContentView;

import java.util.List;

/**
 * Lists the colours of the palette category chosen on the wheel in the colour-match rows;
 * tapping one opens its details through the ContentView host.
 */
public class ColorPalletteAdapter extends ColorMatchAdapter {

    public ColorPalletteAdapter(List<ColorDetail> colors, ContentView host) {
        super(colors, host);
    }

    /**
     * Empties the list, then adds the colours row by row so they animate in.
     */
    public void setColors(List<ColorDetail> colors) {
        // All the work happens in ColorMatchAdapter.replaceColors; this method only gives the
        // palette screen its own call.
        replaceColors(colors);
    }
}
