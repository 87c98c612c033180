/*
 * Callback contract that adds a detail-selection event, carrying a ColorDetailsResponse, to the
 * FavoriteView callbacks.
 */
package com.eldavex.scib.color_details.ui.detail;

import com.eldavex.scib.color_details.api.ColorDetailsResponse;
import com.eldavex.scib.profile.ui.view.FavoriteView;

public interface ColorDetailCallback extends FavoriteView {

    void onDetailSelected(ColorDetailsResponse detailsResponse);

}
