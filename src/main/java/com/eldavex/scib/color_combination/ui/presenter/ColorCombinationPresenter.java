/*
 * Declares the presenter contract for a color combination screen: an item presenter bound to
 * ColorCombinationView that fetches one combination.
 */
package com.eldavex.scib.color_combination.ui.presenter;

import com.eldavex.scib.color_combination.ui.view.ColorCombinationView;
import com.eldavex.scib.profile.ui.presenter.ItemPresenter;

public abstract class ColorCombinationPresenter extends ItemPresenter<ColorCombinationView> {

    public abstract void fetchCombination(String itemId, int requestCode);
}
