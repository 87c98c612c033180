/*
 * Single-method interface, so a lambda can implement it.
 */
package com.eldavex.scib.profile.ui.listeners;

import com.eldavex.scib.base.Item;

/**
 * Callback that receives the Item the user tapped.
 */
public interface FavoriteListener {
    void onFavoriteClick(Item item);
}
