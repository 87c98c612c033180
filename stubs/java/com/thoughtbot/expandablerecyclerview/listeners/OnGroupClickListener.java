// Replacement for com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener
// (expandable-recycler-view is not served).
package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Told by a GroupViewHolder that its group row was tapped.
 */
public interface OnGroupClickListener {

    /**
     * Toggles the group at this flat position; returns true when it is now expanded.
     */
    boolean onGroupClick(int flatPos);
}
