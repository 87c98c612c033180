/*
 * Implemented by ColorDesignerFragment to paint a colour or texture preview, or to share the
 * image.
 */
package com.eldavex.scib.color_design.ui.callbacks;

public interface ColorDesignerCallbacks {

    void showColor(String hex);

    void animateToImage();

    void loadDesignImage(String url);
}
