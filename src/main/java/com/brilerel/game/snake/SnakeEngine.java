package com.brilerel.game.snake;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.brilerel.R;

import java.util.Random;

/**
 * The board is NUM_BLOCKS_WIDE columns by as many rows as fit the height. run() loops on its own
 * thread, updating and drawing at FPS frames per second, and posts score text to the UI thread.
 */
class SnakeEngine extends SurfaceView implements Runnable {

    public static final int STATE_WAITING = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_GAME_OVER = 2;

    private int mState = STATE_WAITING;
    private Context context;

    public enum Heading {UP, RIGHT, DOWN, LEFT}

    private Thread thread = null;


    // toggle loop on and off
    private volatile boolean isThreadAlive;

    // Game objects
    private int score;
    private int bobX;
    private int bobY;
    private Heading heading = Heading.RIGHT;
    private int screenX;
    private int screenY;
    private int snakeLength;
    private int[] snakeXs;
    private int[] snakeYs;
    private final int NUM_BLOCKS_WIDE = 40;
    private int numBlocksHigh;

    // Control the fps
    private long nextFrameTime;
    private final long MILLIS_PER_SECOND = 1000;
    private long FPS = 10;
    // The size in pixels of a place on the game board
    private int blockSize;
    // The range of values we can choose from
    // to set the minimum and maximum fps
    public static final int MAX_FPS = 20;
    public static final int MIN_FPS = 8;

    /**
     * Gates update and snake drawing. newGame sets it on the UI thread; death clears it on the
     * game thread.
     */
    boolean isPlaying = false;
    /**
     * One turn per frame: handleTouchEvent clears this flag and update sets it again. Meanwhile a
     * tap waits in touchXInQueue, where -1 means nothing is queued.
     */
    boolean touchEventUpdated = true;
    float touchXInQueue = -1;
    public SnakeEngine(Context context, Point size) {
        super(context);

        this.context = context;

        screenX = size.x;
        screenY = size.y;

        //Work out how many pixels each block is
        blockSize = screenX / NUM_BLOCKS_WIDE;
        // How many blocks of the same size will fit into the height
        numBlocksHigh = screenY / blockSize;
        // On a 1080 x 1920 screen, blocks are 1080 / 40 = 27 px, 1920 / 27 = 71 rows fit, and the
        // food radius is 13.5 px.
        blockRadius = blockSize / 2.0F;

        // Initialize the drawing objects
        surfaceHolder = getHolder();
        paint = new Paint();
        strokePaint = new Paint();

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(2);

        // Hit detection for up to 200 segments
        snakeXs = new int[200];
        snakeYs = new int[200];
    }

    @Override
    public void run() {
        // Polls updateRequired without sleeping until the next frame is due. draw runs even when
        // not playing, so the board is still cleared to the background colour.
        while (isThreadAlive) {

            if (updateRequired()) {

                if(isPlaying) {
                    update();
                }

                draw();

                // Views may only be changed on the UI thread, so the score text is posted there.
                // This cast requires the context to be an Activity.
                if (context != null) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateViews();
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns only after the loop has left its current frame, so nothing draws on the surface once
     * paused. An interrupt while waiting is ignored.
     */
    public void pause() {
        isThreadAlive = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
        }
    }

    public void resume() {
        isThreadAlive = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Runs on the UI thread through setState. Only the head is placed here; the first move copies
     * it into segment 1.
     */
    public void newGame() {
        // Reset the speed and the heading
        FPS = MIN_FPS;
        heading = Heading.RIGHT;

        isPlaying = true;
        // Start with two snake segments
        snakeLength = 2;

        // Snake starts in the middle
        snakeXs[0] = NUM_BLOCKS_WIDE / 2;
        snakeYs[0] = numBlocksHigh / 2;

        // Get Bob ready for dinner
        spawnBob();

        // Reset the score
        score = 0;

        // Setup nextFrameTime so an update can triggered
        nextFrameTime = System.currentTimeMillis();
    }

    public void spawnBob() {
        Random random = new Random();
        // Gives columns 1 to 39 and rows 1 to numBlocksHigh - 1, so row and column 0 never get
        // food.
        bobX = random.nextInt(NUM_BLOCKS_WIDE - 1) + 1;
        bobY = random.nextInt(numBlocksHigh - 1) + 1;
    }

    private void eatBob() {
        //  Got him!
        // Increase the size of the snake
        if (snakeLength < snakeXs.length) {
            snakeLength++;
        }
        //replace Bob
        spawnBob();
        //add to the score
        score++;
        // speed up every 6 points, up to the maximum fps
        if (score % 6 == 0) {
            // Starting from 8, this reaches the 20 cap at 72 points, where a frame lasts 1000 / 20
            // = 50 ms.
            FPS = Math.min(MAX_FPS, FPS + 1);
        }
    }

    /**
     * The body moves tail first, so each segment copies its predecessor's old position before that
     * position is overwritten. Then the head steps one block.
     */
    private void moveSnake() {
        // Move the body
        for (int i = snakeLength - 1; i > 0; i--) {
            // Start at the back and move it
            // to the position of the segment in front of it
            snakeXs[i] = snakeXs[i - 1];
            snakeYs[i] = snakeYs[i - 1];

            // Exclude the head because
            // the head has nothing in front of it
        }

        switch (heading) {
            case UP:
                snakeYs[0]--;
                break;

            case RIGHT:
                snakeXs[0]++;
                break;

            case DOWN:
                snakeYs[0]++;
                break;

            case LEFT:
                snakeXs[0]--;
                break;
        }
    }

    // Do we have any dead snakes
    private boolean detectDeath() {
        // Has the snake died?
        boolean dead = false;

        // Hit a screen edge
        if (snakeXs[0] == -1) dead = true;
        // The head moves one block per frame, so it hits exactly -1 or the limit when it crosses
        // an edge.
        if (snakeXs[0] >= NUM_BLOCKS_WIDE) dead = true;
        if (snakeYs[0] == -1) dead = true;
        if (snakeYs[0] == numBlocksHigh) dead = true;

        // Eaten itself?
        for (int i = snakeLength - 1; i > 0; i--) {
            // Have any of the sections collided with the head
            // Segments up to index 4 are ignored
            if (i > 4) {
                if ((snakeXs[0] == snakeXs[i]) && (snakeYs[0] == snakeYs[i])) {
                    dead = true;
                }
            }
        }
        return dead;
    }

    /**
     * A queued turn is applied, then food is checked at the head's current block, then the snake
     * moves and is tested for death. Game over is posted because setState touches views and the
     * activity.
     */
    public void update() {

        if (touchEventUpdated && touchXInQueue >= 0) {
            handleTouchEvent(touchXInQueue);
        }
        // Did the head of the snake eat Bob
        if (snakeXs[0] == bobX && snakeYs[0] == bobY) {
            eatBob();
        }

        moveSnake();

        if (detectDeath()) {
            isPlaying = false;
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setState(STATE_GAME_OVER);
                }
            });
        }
        // Reopens turn input for the next frame.
        touchEventUpdated = true;
    }

    private Paint paint;
    private Paint strokePaint;
    private SurfaceHolder surfaceHolder;
    private Canvas canvas;

    float blockRadius;
    /**
     * Skips the frame when the surface is not ready, before it is created or after it is
     * destroyed. The head gets a black outline over its fill.
     */
    public void draw() {

        // Get a lock on the canvas
        if (surfaceHolder.getSurface().isValid()) {
            canvas = surfaceHolder.lockCanvas();
        } else {
            return;
        }


        // Fill the screen with a color
        canvas.drawColor(Color.argb(255, (247), (247), (247)));

        if(isPlaying) {

            paint.setColor(Color.argb(255, 52, 75, 196));
            canvas.drawCircle(bobX * blockSize + blockRadius, (bobY * blockSize) + blockRadius, blockRadius, paint);

            // Draw the snake one block at a time
            paint.setColor(Color.argb(255, 255, 87, 77));
            for (int i = 0; i < snakeLength; i++) {
                canvas.drawRect((snakeXs[i] * blockSize),
                        (snakeYs[i] * blockSize),
                        ((snakeXs[i] * blockSize) + blockSize),
                        ((snakeYs[i] * blockSize) + blockSize),
                        paint);
            }
            canvas.drawRect((snakeXs[0] * blockSize),
                    (snakeYs[0] * blockSize),
                    ((snakeXs[0] * blockSize) + blockSize),
                    ((snakeYs[0] * blockSize) + blockSize),
                    strokePaint);
        }

        // Unlock the canvas
        surfaceHolder.unlockCanvasAndPost(canvas);
    }


    /**
     * At 8 FPS the next frame is 1000 / 8 = 125 ms away, using integer division. It is scheduled
     * from now, so late frames are not caught up.
     */
    public boolean updateRequired() {
        // Are we due to update the frame
        if (nextFrameTime <= System.currentTimeMillis()) {
            // Setup when the next update will be triggered
            nextFrameTime = System.currentTimeMillis() + MILLIS_PER_SECOND / FPS;

            // Return true so that the update and draw
            // methods are called
            return true;
        }

        return false;
    }

    /**
     * Touches are ignored in these states, so turns are only taken while running.
     */
    boolean isWaitingNewGame(){
        return mState == STATE_GAME_OVER || mState == STATE_WAITING;
    }
    private TextView mStatusView;
    private TextView mScoreView;

    void updateViews(){
        mScoreView.setText(String.valueOf(score));
    }
    private void setStatusText(String text) {
        mStatusView.setText(text);
        rlInfoLayout.setVisibility(VISIBLE);
    }

    private void hideStatusText() {
        rlInfoLayout.setVisibility(GONE);
    }

    /**
     * Must run on the UI thread, since it changes views and on game over calls the activity's
     * gameOver. vibrate needs the VIBRATE permission.
     */
    void setState(int state) {
        mState = state;
        switch (state){
            case STATE_GAME_OVER:
                int scoreAux = score;
                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(150);
                setStatusText(context.getString(R.string.game_over_lose));
                if(context instanceof SnakeActivity){
                    ((SnakeActivity)context).gameOver(scoreAux);
                }
                break;
            case STATE_RUNNING:
                hideStatusText();
                newGame();
                break;
        }
    }

    private View rlInfoLayout;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // a tap on the right or left half turns the snake
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if(!isWaitingNewGame()) {
                    // getActionIndex picks the finger that just went down, so a second finger also
                    // turns the snake.
                    handleTouchEvent(motionEvent.getX(motionEvent.getActionIndex()));
                }
                break;
        }
        return true;
    }

    /**
     * The right half, touchX >= screenX / 2, turns clockwise and the left half anticlockwise. A
     * tap after this frame's turn is held in touchXInQueue for a later update, and newer taps
     * overwrite it.
     */
    void handleTouchEvent(float touchX){
        if(!touchEventUpdated){
            touchXInQueue = touchX;
            return;
        }
        touchEventUpdated = false;
        if(touchX >= screenX / 2){
            switch (heading) {
                case UP:
                    heading = Heading.RIGHT;
                    break;

                case RIGHT:
                    heading = Heading.DOWN;
                    break;

                case DOWN:
                    heading = Heading.LEFT;
                    break;

                case LEFT:
                    heading = Heading.UP;
                    break;
            }
        }else{
            switch (heading) {
                case UP:
                    heading = Heading.LEFT;
                    break;

                case RIGHT:
                    heading = Heading.UP;
                    break;

                case DOWN:
                    heading = Heading.RIGHT;
                    break;

                case LEFT:
                    heading = Heading.DOWN;
                    break;
            }
        }
        touchXInQueue = -1;
    }

    public void setStatusView(TextView statusView) {
        this.mStatusView = statusView;
    }

    public void setScoreView(TextView scoreView) {
        this.mScoreView = scoreView;
    }

    public void setInfoLayout(View infoLayout) {
        this.rlInfoLayout = infoLayout;
    }
}
