/*
 * Navigation contract for the Get Inspired flow. An implementer shows the category list, one
 * category's images, or a gallery over a list of images from a given position. Each call takes
 * flags for adding to or clearing the back stack.
 */
package com.eldavex.scib.get_inspired.ui;

import com.eldavex.scib.get_inspired.model.InspiredCategory;
import com.eldavex.scib.get_inspired.model.InspiredImage;

import java.util.List;

public interface GetInspiredView {

    /**
     * Each call places its screen in the container with the given id.
     */
    void showInspiredCategories(boolean addToBackStack, boolean clearBackStack, boolean isPicker, int containerId);

    void showInspiredSubCategory(boolean addToBackStack, boolean clearBackStack, InspiredCategory category, boolean isPicker,
                  boolean isFavorite, int containerId);

    void showZoomGallery(boolean addToBackStack, boolean clearBackStack, List<InspiredImage> images, int position, int containerId);
}
