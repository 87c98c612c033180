/*
 * Extends the favorite-capable view with one callback that receives a loaded color combination's
 * details for display.
 */
package com.eldavex.scib.color_combination.ui.view;

import com.eldavex.scib.color_combination.model.cloud.ColorCombinationDetailsResponse;
import com.eldavex.scib.profile.ui.view.FavoriteView;

public interface ColorCombinationView extends FavoriteView {

    void showCombinationDetails(ColorCombinationDetailsResponse response);
}
