/*
 * Draws a triangle across the view's full width with its apex at the bottom centre, filled with
 * the accent colour.
 */
package com.eldavex.scib.paint_calculator.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.eldavex.scib.R;

/**
 * The small filled triangle under the area screen's selected input button, pointing down from it
 * and filling the view's bounds. AreaFragment only shows and hides it.
 */
public class TriangleView extends View {
    /**
     * The paint and path are allocated once and reused by every onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on every draw so it follows the current size; for example, a 40 by 20 view gives
        // corners (0,0) and (40,0) and an apex at (20,20).
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() / 2f, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
