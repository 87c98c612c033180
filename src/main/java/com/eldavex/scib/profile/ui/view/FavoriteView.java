/*
 * Contract for a view that is told whether something is a favorite.
 */
package com.eldavex.scib.profile.ui.view;

import com.eldavex.scib.base.view.BaseView;

public interface FavoriteView extends BaseView {
    void setFavorite(boolean isFavorite);
}
