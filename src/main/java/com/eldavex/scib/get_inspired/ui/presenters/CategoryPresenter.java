package com.eldavex.scib.get_inspired.ui.presenters;

import com.eldavex.scib.base.BasePresenter;
import com.eldavex.scib.get_inspired.ui.views.CategoryListView;

/**
 * Presenter for the category list; selectCategory fills a CategoryListView.
 */
public abstract class CategoryPresenter extends BasePresenter<CategoryListView> {

    public abstract void selectCategory(int messageRes);
}
