// Replacement for com.veinhorn.scrollgalleryview.loader.MediaLoader (ScrollGalleryView is not
// served).
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one gallery item into its page view and into its thumbnail.
 */
public interface MediaLoader {

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    /**
     * Told when a load has finished.
     */
    interface SuccessCallback {
        void onSuccess();
    }
}
