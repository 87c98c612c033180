// Replacement for com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
// (expandable-recycler-view is not served).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * A titled group of child items shown by ExpandableRecyclerViewAdapter.
 */
public class ExpandableGroup<T> {
    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }
}
