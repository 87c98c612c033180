package com.eldavex.scib.wheel.listener;

public interface OnSpinFinishedListener {
    /**
     * Invoked when a spin finishes; it carries no arguments.
     */
    void onSpinFinished();
}
