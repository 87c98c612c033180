package com.eldavex.scib.profile.ui.listeners;

/**
 * Lets a caller tell the implementing view that a favourite was added.
 */
public interface LoadingView {
    void onFavoriteAdded();
}
