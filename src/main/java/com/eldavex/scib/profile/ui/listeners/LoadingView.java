package com.eldavex.scib.profile.ui.listeners;

/**
 * Lets a caller ask the implementing view to show its loading state.
 */
public interface LoadingView {
    void onFavoriteAdded();
}
