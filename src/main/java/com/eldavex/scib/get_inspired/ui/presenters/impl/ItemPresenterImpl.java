/*
 * Concrete ItemPresenter with no added behaviour, created by InspiredSubCategoryViewHolder.
 */
package com.eldavex.scib.get_inspired.ui.presenters.impl;

import com.eldavex.scib.get_inspired.ui.presenters.ItemPresenter;

public class ItemPresenterImpl extends ItemPresenter {

}
