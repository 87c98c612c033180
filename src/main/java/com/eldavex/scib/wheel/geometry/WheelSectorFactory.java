/*
 * Keeps one center and radius so every sector it builds shares them, varying only the start and
 * end points and the angle.
 */
package com.eldavex.scib.wheel.geometry;

import android.graphics.Point;

public class WheelSectorFactory {
    private Point center;
    private double radius;

    public WheelSectorFactory(Point center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    public WheelSector createSector(Point start, Point end, float angle) {
        return new WheelSector(center, start, end, radius, angle);
    }
}
