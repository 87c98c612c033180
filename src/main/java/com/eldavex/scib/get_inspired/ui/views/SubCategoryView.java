/*
 * Adds to FavoriteView one callback that delivers a loaded image response for display.
 */
package com.eldavex.scib.get_inspired.ui.views;

import com.eldavex.scib.get_inspired.model.remote.InspiredImagesResponse;
import com.eldavex.scib.profile.ui.view.FavoriteView;

public interface SubCategoryView extends FavoriteView{

    void showSubCategory(InspiredImagesResponse subCategory);
}
