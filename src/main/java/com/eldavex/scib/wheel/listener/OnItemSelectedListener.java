package com.eldavex.scib.wheel.listener;

public interface OnItemSelectedListener {
    /**
     * Receives the index and id of the item that was selected.
     */
    void onItemSelected(int index, long id);
}
