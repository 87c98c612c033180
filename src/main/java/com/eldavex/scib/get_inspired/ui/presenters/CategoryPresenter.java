package com.eldavex.scib.get_inspired.ui.presenters;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.get_inspired.ui.views.CategoryListView;

/**
 * Presenter for the category list; loadCategories fills a CategoryListView.
 */
public abstract class CategoryPresenter extends BasePresenter<CategoryListView> {

    public abstract void loadCategories(int loaderId);
}
