/*
 * Holds one sector of a wheel as outer start and end points plus inner points derived toward the
 * center, and builds Android Paths and bounds from them. The constructor computes innerStart and
 * innerEnd once, and the path and midpoint methods read them afterward. interpolate is the shared
 * helper behind those points, and createArcPath uses createBounds for the rectangle its arc
 * follows.
 */
package com.eldavex.scib.wheel.geometry;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

public class WheelSector {
    private Point startPoint;
    private Point endPoint;
    private Point center;
    /**
     * Used two ways: as the interpolation fraction for the inner points and as the half-size of
     * the bounds square.
     */
    private double radius;
    private Point innerStart;
    private Point innerEnd;
    private float angle;

    public WheelSector(Point center, Point startPoint, Point endPoint, double radius, float angle) {
        this.center = center;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.radius = radius;
        // Radius acts as the fraction along center to startPoint: with center (0,0), startPoint
        // (100,0) and radius 0.3, innerStart is (30,0).
        this.innerStart = interpolate(radius, center, startPoint);
        this.innerEnd = interpolate(radius, center, endPoint);
        this.angle = angle;
    }

    public RectF createBounds(float scale) {
        // Square of half-side radius times scale around center: center (200,200), radius 50 and
        // scale 2 give (100,100,300,300).
        Float left = (center.x - ((float) radius) * scale);
        Float top = (center.y - ((float) radius) * scale);
        Float right = (center.x + ((float) radius) * scale);
        Float bottom = (center.y + ((float) radius) * scale);
        return new RectF(left, top, right, bottom);
    }

    public Point getInnerStart() {
        return innerStart;
    }

    public Path createOutlinePath() {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        path.lineTo(innerEnd.x, innerEnd.y);
        path.lineTo(innerStart.x, innerStart.y);
        path.lineTo(startPoint.x, startPoint.y);
        path.close();
        return path;
    }

    public Point getOuterMidpoint() {
        // Each point lies 41 percent of the way from center toward an inner point, and the result
        // is the middle of those two.
        Point ms = interpolate(0.41, center, innerStart);
        Point me = interpolate(0.41, center, innerEnd);
        return interpolate(0.5, ms, me);
    }

    public Point getInnerMidpoint() {
        // Alpha 0 returns innerStart unchanged, so this is simply the middle of innerStart and
        // innerEnd.
        Point ms = interpolate(0, innerStart, center);
        Point me = interpolate(0, innerEnd, center);
        return interpolate(0.5, ms, me);
    }

    public Path createMidlinePath() {
        Point pointA = getOuterMidpoint();
        Point pointB = getInnerMidpoint();

        Path path = new Path();
        path.moveTo(pointA.x, pointA.y);
        path.lineTo(pointB.x, pointB.y);
        path.close();

        return path;
    }

    // Linear interpolation: alpha 0 yields pointA, alpha 1 yields pointB.
    private Point interpolate(double alpha, Point pointA, Point pointB) {
        double invAlpha = 1.0 - alpha;
        // The int cast truncates toward zero, so a result of 20.5 becomes 20.
        return new Point((int) (pointA.x * invAlpha + pointB.x * alpha),
                (int) (pointA.y * invAlpha + pointB.y * alpha));
    }

    /**
     * The wedge runs from center through innerStart, along an arc on the scaled bounds, and back
     * to center. The arc sweeps sweepAngle degrees and ends at endAngle.
     */
    public Path createArcPath(double sweepAngle, double endAngle, float scale) {
        Path path = new Path();
        path.moveTo(center.x, center.y);
        path.lineTo(innerStart.x, innerStart.y);
        RectF rectF = createBounds(scale);
        // The arc starts at endAngle minus sweepAngle, so endAngle 90 and sweep 30 start it at 60
        // degrees, and arcTo joins it to innerStart with a straight line.
        path.arcTo(rectF, (float) (endAngle - sweepAngle), (float) sweepAngle);
        path.lineTo(center.x, center.y);
        path.close();
        return path;
    }

    public float getAngle() {
        return this.angle;
    }

    public Point getStartPoint() {
        return startPoint;
    }
}
