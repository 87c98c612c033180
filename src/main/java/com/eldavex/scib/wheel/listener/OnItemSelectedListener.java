package com.eldavex.scib.wheel.listener;

public interface OnItemSelectedListener {
    /**
     * Receives the index of the selected slice and the duration, in ms, to fade it in with.
     */
    void onItemSelected(int index, long duration);
}
