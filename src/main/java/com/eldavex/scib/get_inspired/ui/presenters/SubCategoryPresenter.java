/*
 * Declares the two image loads for a SubCategoryView, on top of the generic ItemPresenter from the
 * profile package.
 */
package com.eldavex.scib.get_inspired.ui.presenters;

import com.eldavex.scib.get_inspired.ui.views.SubCategoryView;
import com.eldavex.scib.profile.ui.presenter.ItemPresenter;

public abstract class SubCategoryPresenter extends ItemPresenter<SubCategoryView> {

    public abstract void loadFavouriteImages(int loaderId);

    public abstract void loadImages(final int loaderId, final String categoryId);
}
