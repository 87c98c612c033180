/*
 * Turns drags into a rotation angle, draws the image rotated by that angle and, on release, maps
 * it to a division index for the listener. onTouchEvent writes wheelAngle and onDraw reads it,
 * both in angleOf's clockwise-from-top degrees.
 */
package com.eldavex.scib.color_palette.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The palette wheel: shows the wheel image, turns with the finger and, when the finger lifts,
 * reports the division now at the top. Division i is centred at i * (360 / divCount) degrees
 * clockwise from the top of the image.
 */
public class PalletteWheelView extends ImageView {

    /**
     * Receives the index of the division the user turned the wheel to.
     */
    public interface WheelChangeListener {
        void onWheelChange(int index);
    }

    WheelChangeListener wheelChangeListener;
    boolean snapToCenter;
    int divCount = 1;
    /**
     * Starts at 0, so a first release on division 0 never calls the listener.
     */
    int selectedDivision;
    /**
     * Clockwise turn of the image in degrees.
     */
    float wheelAngle;
    float lastTouchAngle;

    public PalletteWheelView(Context context) {
        super(context);
    }

    public PalletteWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWheelImage(int drawableRes) {
        setImageResource(drawableRes);
    }

    public void setSnapToCenterFlag(boolean snapToCenter) {
        this.snapToCenter = snapToCenter;
    }

    public void setDivCount(int divCount) {
        this.divCount = divCount;
    }

    public void setWheelChangeListener(WheelChangeListener wheelChangeListener) {
        this.wheelChangeListener = wheelChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchAngle = angleOf(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Adds the finger's angular step; crossing the ±180 seam, for example from 179 to
                // -179, adds -358, which draws the same as +2 because rotation repeats every 360.
                wheelAngle = (wheelAngle + touchAngle - lastTouchAngle) % 360;
                lastTouchAngle = touchAngle;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example with divCount 8: span is 45; wheelAngle 100 gives topAngle 260, 260 / 45
                // = 5.78 rounds to 6, and snapping sets wheelAngle to -270; a topAngle of 350
                // rounds to 8, which wraps to 0.
                float span = 360f / divCount;
                // The division under the top is the one at minus the wheel's turn.
                float topAngle = ((-wheelAngle % 360) + 360) % 360;
                int division = Math.round(topAngle / span) % divCount;
                if (snapToCenter) {
                    wheelAngle = -division * span;
                    invalidate();
                }
                // Releases that leave the same division on top don't reach the listener.
                if (division != selectedDivision) {
                    selectedDivision = division;
                    wheelChangeListener.onWheelChange(division);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Angle of a point around the view's centre, in degrees clockwise from the top.
     */
    private float angleOf(float x, float y) {
        // atan2(dx, -dy) is 0 straight above the centre, 90 to the right and ±180 below; y is
        // flipped because screen y grows downward.
        return (float) Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the rotation, taken about the centre, from reaching anything drawn
        // later on this canvas.
        canvas.save();
        canvas.rotate(wheelAngle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
