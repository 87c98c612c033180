/*
 * Receives the picked image as compressed JPEG bytes.
 */
package com.eldavex.scib.helpers.GrapImageHelper.callback;

public interface ImageCallback {
    void onImageReady(byte[] imageBytes);
}
