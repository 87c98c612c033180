/*
 * Callback that takes one AddFavouriteRequest to be added as a favourite.
 */
package com.eldavex.scib.profile.ui.listeners;

import com.eldavex.scib.profile.project.AddFavouriteRequest;

public interface FavouriteListener {
    void addFavourite(AddFavouriteRequest addFavouriteRequest);
}
