// Replacement for com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
// (expandable-recycler-view is not served).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * A group of child items shown by ExpandableRecyclerViewAdapter; the title is not kept.
 */
public class ExpandableGroup<T> {
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return getItems() == null ? 0 : getItems().size();
    }
}
