/*
 * Contract a view implements to receive a loaded category list for display, extending BaseView.
 */
package com.eldavex.scib.get_inspired.ui.views;

import java.util.List;

import com.eldavex.scib.base.view.BaseView;
import com.eldavex.scib.get_inspired.model.InspiredCategory;

public interface CategoryListView extends BaseView {

    void showCategories(List<InspiredCategory> categories);
}
