// Replacement for com.veinhorn.scrollgalleryview.MediaInfo (ScrollGalleryView is not served).
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

/**
 * One gallery item, described by the loader that fills its views.
 */
public class MediaInfo {
    private MediaLoader loader;

    public static MediaInfo mediaLoader(MediaLoader loader) {
        MediaInfo info = new MediaInfo();
        info.loader = loader;
        return info;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
