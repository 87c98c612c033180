/*
 * Stand-in for android-gif-drawable's GifImageView. The real library decodes GIFs in native code
 * built for Android devices, which cannot load under Robolectric on this machine, so this
 * stand-in is a plain ImageView: it shows the GIF's first frame, still.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows a GIF resource as a still image.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
