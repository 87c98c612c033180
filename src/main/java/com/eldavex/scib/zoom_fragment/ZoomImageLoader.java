package com.eldavex.scib.zoom_fragment;

import android.content.Context;
import android.widget.ImageView;

import com.eldavex.scib.R;
import com.squareup.picasso.e_2;
import com.squareup.picasso.t;
import com.veinhorn.scrollgalleryview.a.a_2;

/**
 * Loads one image URL into both the full view and the thumbnail view, with the same placeholder
 * drawable.
 */
public class ZoomImageLoader implements a_2 {
    private String imageUrl;

    public ZoomImageLoader(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Adapts a load callback to the gallery listener by forwarding the no-argument a() to it.
     */
    private static class PicassoCallback implements e_2 {
        private final a_2.a_3 callback;

        public PicassoCallback(a_2.a_3 callback) {
            this.callback = callback;
        }

        @Override
        public void a() {
            callback.a();
        }

        @Override
        public void a(Exception ex) {

        }
    }

    @Override
    public void a(Context context, ImageView imageView, a_2.a_3 listener) {
        t.b()
                .a(imageUrl)
                .a(R.drawable.placeholder_image)
                .a(imageView, new PicassoCallback(listener));
    }

    @Override
    public void b(Context context, ImageView thumbnailView, a_2.a_3 callback) {
        // Each load wraps the listener in its own PicassoCallback, so the two views share no
        // callback.
        t.b()
                .a(imageUrl)
                .a(100, 100)
                .a(R.drawable.placeholder_image)
                .c()
                .a(thumbnailView, new PicassoCallback(callback));
    }
}
