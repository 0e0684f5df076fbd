package com.brilerel.game.pong;

import android.graphics.Paint;

class Ball {

    /**
     * The paints can be replaced, so the ball's look changes without creating a new ball.
     */
    Paint fillPaint;
    Paint strokePaint;

    float cx, cy; // center of the circle
    /**
     * The sign of each step sets the direction of travel on that axis.
     */
    float dx, dy; // distance the circle should move on each axis per update
    int radius; // radius of the circle

    Ball(int radius, Paint fillPaint, Paint strokePaint) {
        this.radius = radius;
        this.fillPaint = fillPaint;
        this.strokePaint = strokePaint;
    }

    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public Paint getStrokePaint() {
        return strokePaint;
    }

    public void setStrokePaint(Paint strokePaint) {
        this.strokePaint = strokePaint;
    }
}
