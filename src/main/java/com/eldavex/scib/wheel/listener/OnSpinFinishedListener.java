package com.eldavex.scib.wheel.listener;

public interface OnSpinFinishedListener {
    /**
     * Invoked when a touch goes down on the wheel, before it turns.
     */
    void onTouchDown();
}
