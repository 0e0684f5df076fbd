/*
 * Mutable state of one pong paddle, read and written straight through package-private fields;
 * bounds starts at the origin with the paddle's size.
 */
package com.brilerel.game.pong;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A paddle: its size, where it is, its score, and how many frames it still glows after a hit.
 */
class Player {

    int paddleWidth;
    int paddleHeight;
    // Edges of the dead zone in which the computer leaves its paddle still.
    int quarterPaddleHeight;
    int threeQuarterPaddleHeight;

    Paint paint;
    RectF bounds;
    int score;
    /**
     * Counts down the frames of glow left after a hit; 0 means no glow.
     */
    int collision;

    Player(int paddleWidth, int paddleHeight, Paint paint) {
        this.paddleWidth = paddleWidth;
        this.paddleHeight = paddleHeight;
        // Integer division: a height of 80 gives 20 and 60, and a height of 10 gives 2 and 7.
        this.quarterPaddleHeight = paddleHeight / 4;
        this.threeQuarterPaddleHeight = paddleHeight * 3 / 4;
        this.paint = paint;
        this.bounds = new RectF(0, 0, paddleWidth, paddleHeight);
    }
}
