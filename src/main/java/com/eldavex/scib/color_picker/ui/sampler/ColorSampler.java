/*
 * Reads the colour of the pixel under a finger on a view and reports it on every touch event. The
 * constructor stores the view, turns on a high-quality drawing cache for views that are not
 * ImageViews, and installs a touch listener. That listener records the touch point, forwards down,
 * move and up events to an optional TouchListener, and passes the sampled colour to the
 * ColorListener. An ImageView is sampled from its bitmap drawable after the touch point is mapped
 * back through the inverted image matrix, and other views are sampled from their drawing cache.
 * Points outside the bitmap and drawables that are not bitmaps yield 0.
 */
package com.eldavex.scib.color_picker.ui.sampler;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Obtain color from any view.
 */
public class ColorSampler {
    /**
     * One matrix is shared by every instance and overwritten on each ImageView sample.
     */
    private static final Matrix inverseMatrix = new Matrix();

    private View view;
    private ColorListener colorListener;
    private TouchListener touchListener;

    private int touchX;
    private int touchY;

    public ColorSampler ( View view, ColorListener colorListener ) {
        this.colorListener = colorListener;
        setupView( view );
        attachTouchListener();
    }

    private int sampleColor ( int x, int y ) {
        return view instanceof ImageView
                ? sampleImagePixel( x, y )
                : getPixelAt( view.getDrawingCache(), x, y );
    }

    /**
     * Returns 0 outside the bitmap, a value that cannot be told apart from a transparent black
     * pixel.
     */
    private int getPixelAt ( Bitmap bitmap, int x, int y ) {
        return isInBounds( x, y, bitmap )
                ? bitmap.getPixel( x, y )
                : 0;
    }

    private void attachTouchListener () {
        view.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch ( View v, MotionEvent event ) {
                int action = event.getActionMasked();

                // Touch coordinates are truncated to whole pixels.
                touchX = ( int ) event.getX();
                touchY = ( int ) event.getY();

                // The down callback runs before sampling, and move and up run after it, so their
                // listeners see the colour from the same event.
                dispatchTouchDown( event, action );

                notifyColorChanged( sampleColor( touchX, touchY ) );

                dispatchTouchMove( event, action );
                dispatchTouchUp( event, action );

                // Consuming every event keeps the following MOVE and UP events coming to this
                // listener; the call also replaces any touch listener the view already had.
                return true;
            }
        } );
    }

    private void notifyColorChanged ( int color ) {
        if ( colorListener != null ) {
            colorListener.onColorSampled( color );
        }
    }

    private void dispatchTouchDown ( MotionEvent event, int action ) {
        if ( touchListener != null && action == MotionEvent.ACTION_DOWN ) {
            touchListener.onTouchDown( event );
        }
    }

    private void dispatchTouchMove ( MotionEvent event, int action ) {
        if ( touchListener != null && action == MotionEvent.ACTION_MOVE ) {
            touchListener.onTouchMove( event );
        }
    }

    private void dispatchTouchUp ( MotionEvent event, int action ) {
        if ( touchListener != null && action == MotionEvent.ACTION_UP ) {
            touchListener.onTouchUp( event );
        }
    }

    private boolean isInBounds ( int x, int y, Bitmap bitmap ) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return isInRange( x, width )
                && isInRange( y, height );
    }

    private boolean isInRange ( int value, int limit ) {
        // Accepts 0 up to limit minus 1, so a width of 100 allows x from 0 to 99.
        return value >= 0
                && value < limit;
    }

    private boolean needsDrawingCache ( View view ) {
        return !( view instanceof ImageView )
                && !view.isDrawingCacheEnabled();
    }

    private int sampleImagePixel ( int x, int y ) {
        ImageView imageView = ( ImageView ) view;
        Drawable drawable = imageView.getDrawable();
        if ( drawable instanceof BitmapDrawable ) {
            // The inverse maps view coordinates to bitmap coordinates; with a 2x scale and no
            // translation, a touch at (200, 100) reads bitmap pixel (100, 50).
            imageView.getImageMatrix().invert( inverseMatrix );

            float[] pixel = new float[] { x, y };
            inverseMatrix.mapPoints( pixel );

            Bitmap bitmap = ( ( BitmapDrawable ) drawable ).getBitmap();
            return getPixelAt( bitmap, ( int ) pixel[0], ( int ) pixel[1] );
        }
        return 0;
    }

    private void setupView ( View view ) {
        this.view = view;

        if ( needsDrawingCache( view ) ) {
            // Makes getDrawingCache return a bitmap for views that are not ImageViews.
            view.setDrawingCacheEnabled( true );
            view.setDrawingCacheQuality( View.DRAWING_CACHE_QUALITY_HIGH );
        }
    }

    /**
     * Colors listener interface
     */
    public interface ColorListener {
        /**
         * Receives an ARGB colour, or 0 when nothing could be sampled.
         */
        void onColorSampled ( int color );
    }

    /**
     * Touch listener interface
     */
    public interface TouchListener {
        void onTouchDown ( MotionEvent event );

        void onTouchMove ( MotionEvent event );

        void onTouchUp ( MotionEvent event );
    }

    /**
     * Set touch listener
     */
    public void setTouchListener ( TouchListener touchListener ) {
        // Can be set after construction, and a null listener means events are not forwarded.
        this.touchListener = touchListener;
    }
}
