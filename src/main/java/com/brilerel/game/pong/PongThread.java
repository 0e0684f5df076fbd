/*
 * Runs a single-player Pong match against a computer paddle on a SurfaceHolder. run() loops about
 * every 16 ms, advancing physics only in STATE_RUNNING and redrawing on every pass. Physics moves
 * the ball and bounces it off paddles and the top and bottom edges. A ball reaching the right or
 * left edge becomes a round win or loss through setState, which updates scores, difficulty and the
 * next round's layout. Status, score and score-animation updates leave the class only as Handler
 * messages. The loop and outside callers share the game fields under the mSurfaceHolder lock.
 */
package com.brilerel.game.pong;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilerel.R;

import java.util.Random;

public class PongThread extends Thread {

    private static final String TAG = "PongThread";

    /**
     * Limit, in radians, that handleCollision clamps the bounce angle to; it is below
     * PHYS_MAX_BOUNCE_ANGLE, so hits far enough from the paddle centre all leave at this same
     * angle.
     */
    private static final double PHYS_MAX_ANGLE = 1.25;
    /**
     * Angle in radians reached when the ball centre is half a paddle height from the paddle
     * centre; smaller offsets scale it linearly.
     */
    private static final double PHYS_MAX_BOUNCE_ANGLE = 1.3089969389957472;
    private static final int PHYS_FPS = 60;
    /**
     * Frames a paddle keeps its collision counter after a hit; updateDisplay draws a glow on it
     * while the counter is above zero.
     */
    private static final int PHYS_COLLISION_FRAMES = 5;
    /**
     * Ball speed in pixels per frame for a round where neither side has scored; after any score,
     * rounds start at this plus 9 (see resetBallSpeed), and each paddle hit adds 2 up to
     * PHYS_BALL_MAX_SPEED.
     */
    private static final int PHYS_BALL_INIT_SPEED = 18;
    private static final int PHYS_BALL_MAX_SPEED = 60;
    /**
     * Pixels the computer paddle moves per AI step; each round the human wins adds 12, so within
     * one game it reaches at most 72.
     */
    private static final int PHYS_AI_INIT_SPEED = 24;
    /**
     * Chance per physics frame that doAI runs; each round the human wins adds 0.04, so with
     * WINNER_SCORE 5 it reaches at most 0.81 within one game.
     */
    private static final float COMPUTER_MOVE_INIT_PROBABILITY = 0.65f;

    /**
     * Score at which setState turns a round result into STATE_GAME_WIN or STATE_GAME_LOSE.
     */
    private static final int WINNER_SCORE = 5;

    /**
     * Values for mState; isBetweenRounds and isWaitingNewGame split the non-running ones into two
     * groups.
     */
    public static final int STATE_PAUSE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_LOSE = 3;
    public static final int STATE_WIN = 4;
    public static final int STATE_GAME_LOSE = 5;
    public static final int STATE_GAME_WIN = 6;
    public static final int STATE_FIRST_GAME = 7;

    /**
     * Also serves as the lock for shared game state, held by run() while updating and drawing and
     * by the state-changing methods called from outside the loop.
     */
    private final SurfaceHolder mSurfaceHolder;
    /**
     * These receive the messages built in setStatusText and hideStatusText, setScoreText and
     * setScoreAnim; the bundles use the keys "text", "vis" and "anim".
     */
    private final Handler mStatusHandler;
    private final Handler mScoreHandler;
    private final Handler mScoreAnimHandler;
    private final Context mContext;

    private Player mHumanPlayer;
    private Player mComputerPlayer;
    private Ball mBall;

    private Paint mCanvasBoundsPaint;
    private Paint mMedianLinePaint;

    private Random mRandomGen;

    /**
     * mRun keeps run() looping; mDraw decides whether updateDisplay adds the ball and hit glow
     * after the field and paddles.
     */
    private boolean mRun = false;
    private boolean mDraw = false;

    /**
     * These stay at 1 until setSurfaceSize supplies the real size.
     */
    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;

    /**
     * X position a right-moving ball must reach before doAI steers the computer paddle; it is
     * reset to half the width at game start and lowered each round the human wins.
     */
    private float mComputerActiveCanvasWidth;

    private int mCurrentBallSpeed = PHYS_BALL_INIT_SPEED;
    private int mCurrentAISpeed = PHYS_AI_INIT_SPEED;

    private float mComputerMoveProbability = COMPUTER_MOVE_INIT_PROBABILITY;

    private static final String KEY_HUMAN_PLAYER_DATA = "humanPlayer";
    private static final String KEY_COMPUTER_PLAYER_DATA = "computerPlayer";
    private static final String KEY_BALL_DATA = "ball";

    /**
     * Starts as the int default 0, which is STATE_PAUSE.
     */
    private int mState;

    /**
     * Constructs the game thread.
     */
    PongThread(SurfaceHolder surfaceHolder, Context context,
            Handler statusHandler, Handler scoreHandler, Handler scoreAnimHandler, AttributeSet attrs) {
        mSurfaceHolder = surfaceHolder;
        mStatusHandler = statusHandler;
        mScoreHandler = scoreHandler;
        mScoreAnimHandler = scoreAnimHandler;
        mContext = context;

        // Paddle and ball sizes are read from the PongView styleable by index, falling back to 85,
        // 25 and 15 when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PongView);

        int playerHeight = typedArray.getInt(1, 85);
        int playerWidth = typedArray.getInt(2, 25);
        int ballRadius = typedArray.getInt(0, 15);

        // recycle hands the TypedArray back for reuse, so it must come after the last read.
        typedArray.recycle();

        // Initialize paints for speedy graphics.

        // Human Player paint
        Paint playerPaint = new Paint();
        playerPaint.setAntiAlias(true);
        playerPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mHumanPlayer = new Player(playerWidth, playerHeight, playerPaint);

        // Computer Player paint
        playerPaint = new Paint();
        playerPaint.setAntiAlias(true);
        playerPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        mComputerPlayer = new Player(playerWidth, playerHeight, playerPaint);

        // The ball is drawn twice, fill then stroke; updateBallColor later replaces the fill
        // colour as the speed changes.
        Paint ballFillPaint = new Paint();
        ballFillPaint.setAntiAlias(true);
        ballFillPaint.setColor(ContextCompat.getColor(mContext, android.R.color.black));
        ballFillPaint.setStyle(Paint.Style.FILL);

        Paint ballStrokePaint = new Paint();
        ballStrokePaint.setAntiAlias(true);
        ballStrokePaint.setStrokeWidth(10);
        ballStrokePaint.setStyle(Paint.Style.STROKE);
        ballStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        ballStrokePaint.setColor(ContextCompat.getColor(context, R.color.grey_424242));

        mBall = new Ball(ballRadius, ballFillPaint, ballStrokePaint);

        mMedianLinePaint = new Paint();
        mMedianLinePaint.setAntiAlias(true);
        mMedianLinePaint.setColor(ContextCompat.getColor(context, R.color.grey_424242));
        mMedianLinePaint.setAlpha(80);
        mMedianLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mMedianLinePaint.setStrokeWidth(2);
        // A dash pattern of 5 on and 5 off gives the dotted centre line.
        mMedianLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        mCanvasBoundsPaint = new Paint();
        mCanvasBoundsPaint.setAntiAlias(true);
        mCanvasBoundsPaint.setColor(ContextCompat.getColor(context, R.color.grey_424242));
        mCanvasBoundsPaint.setStyle(Paint.Style.STROKE);
        mCanvasBoundsPaint.setStrokeWidth(1);

        mRandomGen = new Random();

        mComputerMoveProbability = COMPUTER_MOVE_INIT_PROBABILITY;
    }

    @Override
    public void run() {
        // lastTime is the target tick, advanced by 16 ms per pass instead of being re-read, so
        // time lost in a slow frame is made up by skipping sleeps until the loop catches up.
        long lastTime = SystemClock.uptimeMillis();
        long sleepTime;

        while (mRun) {
            Canvas c = null;
            try {
                // lockCanvas may return null; the frame is then skipped, but pacing still runs.
                c = mSurfaceHolder.lockCanvas(null);
                if (c != null) {
                    // Holding the holder lock here keeps touch, state and resize changes from
                    // landing midway through a physics step or a draw.
                    synchronized (mSurfaceHolder) {

                        // Outside STATE_RUNNING the scene is still redrawn on each pass, so the
                        // board stays visible while paused or between rounds.
                        if (mState == STATE_RUNNING) {
                            updatePhysics();
                        }

                        updateDisplay(c);
                    }
                }
            } finally {
                if (c != null) {
                    // This sits in finally so the canvas is unlocked and posted even if updating
                    // or drawing throws.
                    mSurfaceHolder.unlockCanvasAndPost(c);
                }
            }

            // Calculate and use proper values for expected frame rate. Currently it
            // uses the refresh rate of the screen 60hz (1/60 Hz = 16.6 ms)
            lastTime += 16;
            sleepTime = lastTime - SystemClock.uptimeMillis();
            // A sleepTime of zero or less means the frame overran its slot, so the next pass
            // starts at once.
            if (sleepTime > 0) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // An interrupt only cuts this sleep short; the loop goes on while mRun is
                    // true.
                    Log.e(TAG, "Interrupted", e);
                }
            }
        }
    }

    /**
     * Sets the current running state for the game thread.
     * @param b true to run, false to shut down
     */
    void setRunning(boolean b) {
        // run() checks this flag once per pass, so after false the loop finishes its current frame
        // before returning.
        mRun = b;
    }

    /**
     * Sets if the ball will be drawn. Drawing is turned off while the status text is shown.
     * @param value true if the game should draw the ball, false otherwise
     */
    void setDrawSurface(boolean value) {
        mDraw = value;
    }

    /**
     * Dump the current state to the specified bundle for later recreation.
     * @param bundle Bundle to save state to.
     */
    void saveState(Bundle bundle) {
        synchronized (mSurfaceHolder) {
            // Each player is stored as [left, top, score] and the ball as [cx, cy, dx, dy];
            // restoreState reads the same order.
            bundle.putFloatArray(KEY_HUMAN_PLAYER_DATA, new float[] {
                    mHumanPlayer.bounds.left, mHumanPlayer.bounds.top, mHumanPlayer.score});
            bundle.putFloatArray(KEY_COMPUTER_PLAYER_DATA, new float[] {
                    mComputerPlayer.bounds.left, mComputerPlayer.bounds.top, mComputerPlayer.score});
            bundle.putFloatArray(KEY_BALL_DATA, new float[] {mBall.cx, mBall.cy, mBall.dx, mBall.dy});
        }
    }

    /**
     * Restores the game state from the indicated Bundle.
     * @param bundle Bundle to restore from.
     */
    void restoreState(Bundle bundle) {
        synchronized (mSurfaceHolder) {

            float[] data = bundle.getFloatArray(KEY_HUMAN_PLAYER_DATA);
            // The score comes back from a float by cast, and positions go through movePlayer, so
            // they are clamped to the current canvas size.
            mHumanPlayer.score = (int) data[2];
            movePlayer(mHumanPlayer, data[0], data[1]);

            data = bundle.getFloatArray(KEY_COMPUTER_PLAYER_DATA);
            mComputerPlayer.score = (int) data[2];
            movePlayer(mComputerPlayer, data[0], data[1]);

            data = bundle.getFloatArray(KEY_BALL_DATA);
            mBall.cx = data[0];
            mBall.cy = data[1];
            mBall.dx = data[2];
            mBall.dy = data[3];
        }
    }

    /**
     * Sets the current game state for the game.
     * @param state One of the STATE_X constants.
     */
    void setState(int state) {
        synchronized (mSurfaceHolder) {
            // mState is set before the switch, so a nested setState call from a round result
            // overwrites it with the game result.
            mState = state;
            Resources res = mContext.getResources();
            switch (mState) {
                case STATE_READY:
                    // Ready takes the speed from resetBallSpeed, then setupNewRound places the
                    // ball and paddles.
                    resetBallSpeed();
                    setupNewRound();
                    break;
                case STATE_RUNNING:
                    // Only the status text is hidden; the ball keeps the position and velocity
                    // that setupNewRound gave it.
                    hideStatusText();
                    break;
                case STATE_LOSE:
                    // The ball reached the left edge. getSystemService can return null when no
                    // vibrator service exists, hence the check.
                    Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (v != null) {
                        v.vibrate(150);
                    }

                    mComputerPlayer.score++;

                    // Example: the computer goes from 4 to 5, so this recurses into
                    // STATE_GAME_LOSE, whose synchronized block re-enters the lock already held,
                    // and mState ends as STATE_GAME_LOSE.
                    if (mComputerPlayer.score >= WINNER_SCORE) {
                        setState(STATE_GAME_LOSE);
                    } else {
                        // The score animation gets -1 for a lost round and 1 for a won one.
                        setScoreAnim(-1);
                        resetBallSpeed();
                        setStatusText(res.getString(R.string.game_round_lose));
                        setupNewRound();
                    }
                    break;
                case STATE_WIN:
                    Vibrator u = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    if (u != null) {
                        u.vibrate(150);
                    }

                    mHumanPlayer.score++;

                    if (mHumanPlayer.score >= WINNER_SCORE) {
                        setState(STATE_GAME_WIN);
                    } else {
                        setScoreAnim(1);
                        resetBallSpeed();
                        setStatusText(res.getString(R.string.game_round_win));
                        // Difficulty rises only when the human wins a round; startNewGame resets
                        // AI speed and probability, and setupNewRound resets the active width once
                        // both scores are zero.
                        mCurrentAISpeed += 12;
                        mComputerMoveProbability += 0.04f;
                        // Integer division: on a 1080-pixel-wide canvas the threshold moves left
                        // by 120, for example from 540 to 420, so the computer reacts earlier.
                        mComputerActiveCanvasWidth -= mCanvasWidth / 9;
                        setupNewRound();
                    }
                    break;
                case STATE_GAME_LOSE:
                    setStatusText(res.getString(R.string.game_over_lose) + "\n" + mHumanPlayer.score + "-" + mComputerPlayer.score);
                    // The activity callback is made only when the context is a PongActivity.
                    if (mContext instanceof PongActivity) ((PongActivity) mContext).gameLose();
                    break;
                case STATE_GAME_WIN:
                    setStatusText(res.getString(R.string.game_over_win) + "\n" + mHumanPlayer.score + "-" + mComputerPlayer.score);
                    if (mContext instanceof PongActivity) ((PongActivity) mContext).gameWin();
                    break;
                case STATE_FIRST_GAME:
                    setStatusText(res.getString(R.string.game_instructions));
                    break;
            }


        }
    }

    private void resetBallSpeed() {
        // Example: the first round uses 18; once either side has a point, every round starts at
        // 27.
        if (mHumanPlayer.score <= 0 && mComputerPlayer.score <= 0) {
            mCurrentBallSpeed = PHYS_BALL_INIT_SPEED;
        } else {
            mCurrentBallSpeed = PHYS_BALL_INIT_SPEED + 9;
        }
        updateBallColor();
    }

    private void updateBallColor() {

        int r = 0;
        // Speeds up to 27 stay black. Above that, red scales linearly to 254 at the cap of 60, and
        // green and blue are a fifth of red. Example: speed 39 gives r = 12*254/33 = 92 with
        // integer division, so rgb(92, 18, 18).
        if (mCurrentBallSpeed > PHYS_BALL_INIT_SPEED + 9) {
            r = (mCurrentBallSpeed - (PHYS_BALL_INIT_SPEED + 9)) * 254 / (PHYS_BALL_MAX_SPEED - (PHYS_BALL_INIT_SPEED + 9));
        }

        int g = r / 5;
        int b = g;

        int color = Color.rgb(r, g, b);

        Paint fillPaint = mBall.getFillPaint();
        fillPaint.setColor(color);
        mBall.setFillPaint(fillPaint);
    }

    /**
     * Un-pause the game
     */
    void unPause() {
        // setState takes the same lock again; Java monitors are reentrant, so this nesting does
        // not block.
        synchronized (mSurfaceHolder) {
            setState(STATE_RUNNING);
        }
    }

    void startNewGame() {
        synchronized (mSurfaceHolder) {
            mHumanPlayer.score = 0;
            mComputerPlayer.score = 0;
            mCurrentAISpeed = PHYS_AI_INIT_SPEED;
            mComputerMoveProbability = COMPUTER_MOVE_INIT_PROBABILITY;
            mCurrentBallSpeed = PHYS_BALL_INIT_SPEED;
            updateBallColor();
            // Scores must be zero before STATE_READY so that resetBallSpeed picks 18 and
            // setupNewRound recentres the human paddle; the status text is sent next because
            // STATE_READY sends none itself.
            setState(STATE_READY);
            setStatusText(mContext.getResources().getString(R.string.game_mode_ready));
        }
    }

    boolean isBetweenRounds() {
        // True in PAUSE, READY, LOSE and WIN.
        return mState != STATE_RUNNING && mState != STATE_GAME_WIN && mState != STATE_GAME_LOSE && mState != STATE_FIRST_GAME;
    }

    boolean isWaitingNewGame() {
        // This is the complement of isBetweenRounds apart from STATE_RUNNING, which neither method
        // covers.
        return mState == STATE_GAME_WIN || mState == STATE_GAME_LOSE || mState == STATE_FIRST_GAME;
    }

    boolean isTouchOnHumanPaddle(MotionEvent event) {
        RectF touchBox = new RectF(mHumanPlayer.bounds);
        // A negative inset grows the box by 100 px on every side, so a 25x85 paddle gets a 225x285
        // touch area.
        touchBox.inset(-100, -100);
        return (touchBox.contains(event.getX(), event.getY()));
    }

    /**
     * Handles a touch movement event.
     * @param event A MotionEvent object that wraps an MotionEvent.
     */
    void handleMoveHumanPaddleEvent(MotionEvent event) {
        synchronized (mSurfaceHolder) {
            // This keeps x and centres the paddle on the touch y; movePlayer clamps it to the
            // canvas.
            movePlayer(mHumanPlayer, mHumanPlayer.bounds.left, event.getY() - mHumanPlayer.paddleHeight / 2);
        }
    }

    /* Callback invoked when the surface dimensions change. */
    void setSurfaceSize(int width, int height) {
        // synchronized to make sure these all change atomically
        synchronized (mSurfaceHolder) {
            mCanvasWidth = width;
            mCanvasHeight = height;
            // The ball and computer paddle are re-placed for the new size; the human paddle is
            // re-placed only when no points have been scored.
            setupNewRound();
        }
    }

    /**
     * Things here are oversimplified because in a real game they
     * may get a lot more complex.
     */
    private void updatePhysics() {

        // These counters count down the frames left for the post-hit glow.
        if (mHumanPlayer.collision > 0) mHumanPlayer.collision--;
        if (mComputerPlayer.collision > 0) mComputerPlayer.collision--;

        // check for collisions
        if (collision(mHumanPlayer, mBall)) {
            // A paddle hit skips every wall test in this frame, so an overlap with a paddle takes
            // precedence over an edge.
            handleCollision(mHumanPlayer, mBall);
            mHumanPlayer.collision = PHYS_COLLISION_FRAMES;
        } else if (collision(mComputerPlayer, mBall)) {
            handleCollision(mComputerPlayer, mBall);
            mComputerPlayer.collision = PHYS_COLLISION_FRAMES;
        } else

            // check of ball has gone out of bounds
            if (ballCollidedWithTopOrBottomWall()) {
                // Reversing dy bounces the ball off the top or bottom; moveBall also clamps cy so
                // the ball stays on screen.
                mBall.dy = -mBall.dy;
            } else if (ballCollidedWithRightWall()) {
                setState(STATE_WIN);
                // The return skips the AI and moveBall, because setState has already re-placed the
                // ball for the next round or ended the game.
                return;
            } else if (ballCollidedWithLeftWall()) {
                setState(STATE_LOSE);
                return;
            }

        // Determine if the AI is going to take action.
        // Based on probability and ball direction
        if (mRandomGen.nextFloat() < mComputerMoveProbability) {
            // Example: at 0.65 the AI acts on about 65% of frames, so its tracking lags behind the
            // ball.
            doAI();
        }

        moveBall();

    }

    /**
     * Moves the ball, keeping it inside the top and bottom bounds.
     */
    private void moveBall() {

        // dx and dy are pixels per frame, because updatePhysics runs once per loop pass.
        mBall.cx += mBall.dx;
        mBall.cy += mBall.dy;

        // This keeps cy within [radius, height - radius - 1]; with radius 15 and height 800, that
        // is 15 to 784.
        if (mBall.cy < mBall.radius) {
            mBall.cy = mBall.radius;
        } else if (mBall.cy + mBall.radius >= mCanvasHeight) {
            mBall.cy = mCanvasHeight - mBall.radius - 1;
        }
    }

    private void doAI() {

        // The computer reacts only to a ball that is moving right and has passed
        // mComputerActiveCanvasWidth.
        if (mBall.dx < 0 || mBall.cx < mComputerActiveCanvasWidth) {
            return;
        }

        // The band from quarterPaddleHeight to threeQuarterPaddleHeight below the paddle top is a
        // dead zone. The paddle stays still while the ball centre is inside it; otherwise it steps
        // mCurrentAISpeed toward the ball.
        if (mComputerPlayer.bounds.top + mComputerPlayer.quarterPaddleHeight > mBall.cy) {
            movePlayer(mComputerPlayer, mComputerPlayer.bounds.left, mComputerPlayer.bounds.top - mCurrentAISpeed);
        } else if (mComputerPlayer.bounds.top + mComputerPlayer.threeQuarterPaddleHeight < mBall.cy) {
            movePlayer(mComputerPlayer, mComputerPlayer.bounds.left, mComputerPlayer.bounds.top + mCurrentAISpeed);
        }

    }

    private boolean ballCollidedWithLeftWall() {
        // Touching either side edge ends the round; the left edge means the human missed.
        return mBall.cx <= mBall.radius;
    }

    private boolean ballCollidedWithRightWall() {
        // The -1 makes this test reach the last pixel column, width - 1.
        return (mBall.cx + mBall.radius >= mCanvasWidth - 1);
    }

    private boolean ballCollidedWithTopOrBottomWall() {
        return (mBall.cy <= mBall.radius) || (mBall.cy + mBall.radius >= mCanvasHeight - 1);
    }

    /* Draws the game to the provided Canvas */
    private void updateDisplay(Canvas canvas) {
        // Draw the background color. Operations on the Canvas accumulate
        // so this is like clearing the screen.
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.light_white));

        // The bounds outline and the dashed centre line are drawn every frame, whatever the state.
        canvas.drawRect(0, 0, mCanvasWidth, mCanvasHeight, mCanvasBoundsPaint);
        canvas.drawLine(mCanvasWidth / 2, 1, mCanvasWidth / 2, mCanvasHeight - 1, mMedianLinePaint);

        // The score text is posted every frame, so the score handler receives about one message
        // per 16 ms.
        setScoreText(mHumanPlayer.score + "    " + mComputerPlayer.score);

        // Draw the players
        canvas.drawRoundRect(mHumanPlayer.bounds, 5, 5, mHumanPlayer.paint);
        canvas.drawRoundRect(mComputerPlayer.bounds, 5, 5, mComputerPlayer.paint);

        // With drawing off, the paddles show but the ball and hit glow are left out.
        if (!mDraw) {
            return;
        }

        handleHit(mHumanPlayer);
        handleHit(mComputerPlayer);

        // Draw the ball
        canvas.drawCircle(mBall.cx, mBall.cy, mBall.radius, mBall.fillPaint);
        canvas.drawCircle(mBall.cx, mBall.cy, mBall.radius, mBall.strokePaint);
    }

    private void handleHit(Player player) {
        if (player.collision > 0) {
            // Both paddles glow in colorPrimary while their counter is above zero; a shadow radius
            // of 0 removes the glow.
            player.paint.setShadowLayer(10, 0, 0, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            player.paint.setShadowLayer(0, 0, 0, 0);
        }
    }

    /* Gets everything ready to play a new round */
    private void setupNewRound() {

        // Send the ball in the human player's direction
        mBall.cx = mCanvasWidth / 2;
        mBall.cy = mCanvasHeight / 2;
        // A negative dx sends the ball left toward the human paddle, which sits at x = 2, and a dy
        // of 0 starts it flat.
        mBall.dx = -mCurrentBallSpeed;
        mBall.dy = 0;

        // Center the paddles
        if (mHumanPlayer.score == 0 && mComputerPlayer.score == 0) {
            // The human paddle is recentred and the AI area reset only at game start; in later
            // rounds the human paddle stays where the player left it.
            movePlayer(mHumanPlayer, 2, (mCanvasHeight - mHumanPlayer.paddleHeight) / 2);
            mComputerActiveCanvasWidth = mCanvasWidth / 2; // Reset the area in which the computer reacts to the ball.
        }

        // The computer paddle is recentred against the right edge every round.
        movePlayer(mComputerPlayer, mCanvasWidth - mComputerPlayer.paddleWidth - 2,
                (mCanvasHeight - mComputerPlayer.paddleHeight) / 2);
    }

    private void setStatusText(String value) {
        // obtainMessage draws a Message from the handler's pool; the bundle carries the text, with
        // View.VISIBLE under "vis".
        Message msg = mStatusHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("text", value);
        b.putInt("vis", View.VISIBLE);
        msg.setData(b);
        mStatusHandler.sendMessage(msg);
    }

    private void hideStatusText() {
        Message msg = mStatusHandler.obtainMessage();
        Bundle b = new Bundle();
        // Only "vis" is set, so a receiver reading "text" gets null.
        b.putInt("vis", View.INVISIBLE);
        msg.setData(b);
        mStatusHandler.sendMessage(msg);
    }

    private void setScoreText(String value) {
        Message msg = mScoreHandler.obtainMessage();
        Bundle b = new Bundle();
        b.putString("text", value);
        msg.setData(b);
        mScoreHandler.sendMessage(msg);
    }

    private void setScoreAnim(int value) {
        Message msg = mScoreAnimHandler.obtainMessage();
        Bundle b = new Bundle();
        // The value is -1 for a lost round and 1 for a won round.
        b.putInt("anim", value);
        msg.setData(b);
        mScoreAnimHandler.sendMessage(msg);
    }

    /* Moves the player, making sure it stays on screen. */
    private void movePlayer(Player player, float x, float y) {
        float lx, ly;
        // x stays at least 2 px from each side edge, and y stays within [0, height - paddleHeight
        // - 1]. Example: a width of 1080 and a paddle width of 25 put the right limit at 1053.
        if (x < 2) {
            lx = 2;
        } else if (x + player.paddleWidth >= mCanvasWidth - 2) {
            lx = mCanvasWidth - player.paddleWidth - 2;
        } else {
            lx = x;
        }

        if (y < 0) {
            ly = 0;
        } else if (y + player.paddleHeight >= mCanvasHeight) {
            ly = mCanvasHeight - player.paddleHeight - 1;
        } else {
            ly = y;
        }

        // offsetTo moves the rectangle without changing its size.
        player.bounds.offsetTo(lx, ly);
    }

    private boolean collision(Player player, Ball ball) {
        // This tests the ball's bounding square, not the circle, against the paddle rectangle, so
        // the corners of that square count as hits.
        return player.bounds.intersects(ball.cx - mBall.radius, ball.cy - mBall.radius,
                ball.cx + mBall.radius, ball.cy + mBall.radius);
    }

    /**
     * Handles ball and player collision. Ball bounces back and heads in opposite direction. It's
     * dy is determined by the point of contact from the center with a certain MAX_ANGLE.
     */
    private void handleCollision(Player player, Ball ball) {

        // determine the angle by the point of the paddle that was hit
        double bounceAngle; // standard is 0 degrees
        // The offset of the ball centre from the paddle centre, as a fraction of half the paddle
        // height, is multiplied by the max angle. A centre hit gives 0, a top-edge hit gives the
        // full max, and hits below the centre give negative angles.
        bounceAngle = ((player.bounds.top + player.paddleHeight / 2 - ball.cy) / (player.paddleHeight / 2)) * PHYS_MAX_BOUNCE_ANGLE;
        // check is we hit outside this corner
        bounceAngle = Math.min(PHYS_MAX_ANGLE, Math.max(bounceAngle, -1 * PHYS_MAX_ANGLE));

        // Ball dx ball always bounce in the opposite direction
        ball.dx = (float) (-1 * Math.signum(ball.dx) * mCurrentBallSpeed * (Math.cos(bounceAngle)));
        // Example at speed 18 with a top-edge hit: the angle clamps to 1.25, so |dx| =
        // 18*cos(1.25) ≈ 5.68 and dy = -18*sin(1.25) ≈ -17.08. Canvas y grows downward, so the
        // ball heads up, and dx flips sign from the incoming direction.
        ball.dy = (float) (mCurrentBallSpeed * (-Math.sin(bounceAngle)));

        // Put the ball on the edge of the player hit so we don't
        // weld it to the player.
        if (player == mHumanPlayer) {
            // Placing the ball just outside the paddle face keeps it from overlapping again next
            // frame and bouncing a second time.
            mBall.cx = mHumanPlayer.bounds.right + mBall.radius;
        } else {
            mBall.cx = mComputerPlayer.bounds.left - mBall.radius;
        }

        // Incrementally increase ball speed
        mCurrentBallSpeed = Math.min(mCurrentBallSpeed + 2, PHYS_BALL_MAX_SPEED);
        // Speed rises by 2 only after this bounce's velocity is set, so it takes effect on the
        // next hit; starting from 18, the 60 cap is reached after 21 hits.
        updateBallColor();
    }

}
