/*
 * Callbacks a sign-in view receives when an avatar image loads or uploads.
 */
package com.eldavex.scib.sign.ui.callback;

import android.graphics.Bitmap;

public interface AvatarView extends SignInView{
    void onImageLoaded(Bitmap bitmap);

    void onImageUploaded(String imageLink, Bitmap imageBitmap);
}
