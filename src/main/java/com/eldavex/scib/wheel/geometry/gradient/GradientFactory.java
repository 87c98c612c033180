/*
 * Builds linear gradients between two points from one fixed color list; with null positions the
 * colors are spaced evenly, and MIRROR reflects them beyond each end.
 */
package com.eldavex.scib.wheel.geometry.gradient;

import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

public class GradientFactory {
    int[] colors;

    public GradientFactory(int[] colors) {

        this.colors = colors;
    }

    public LinearGradient createGradient(Point start, Point stop) {
        return new LinearGradient(start.x, start.y,
                stop.x, stop.y,
                colors,
                null, Shader.TileMode.MIRROR);
    }
}
