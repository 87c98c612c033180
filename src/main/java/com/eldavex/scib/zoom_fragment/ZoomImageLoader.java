/*
 * Supplies the gallery with images from a URL through Picasso. loadMedia fills the full view and
 * loadThumbnail a 100 by 100 centre-cropped thumbnail, both showing a placeholder while loading.
 * Each wraps the gallery's listener in a PicassoCallback so it hears when a load finishes.
 */
package com.eldavex.scib.zoom_fragment;

import android.content.Context;
import android.widget.ImageView;

import com.eldavex.scib.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class ZoomImageLoader implements MediaLoader {
    /**
     * One URL serves both the full image and its thumbnail.
     */
    private String imageUrl;

    public ZoomImageLoader(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Adapts a load callback to the gallery listener by forwarding onSuccess() to it.
     */
    private static class PicassoCallback implements Callback {
        private final MediaLoader.SuccessCallback callback;

        public PicassoCallback(MediaLoader.SuccessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            callback.onSuccess();
        }

        @Override
        public void onError(Exception ex) {

        }
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, MediaLoader.SuccessCallback listener) {
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_image)
                .into(imageView, new PicassoCallback(listener));
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, MediaLoader.SuccessCallback callback) {
        Picasso.get()
                .load(imageUrl)
                .resize(100, 100)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .into(thumbnailView, new PicassoCallback(callback));
    }
}
