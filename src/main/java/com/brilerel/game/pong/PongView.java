package com.brilerel.game.pong;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Hosts PongThread on a SurfaceView and forwards touches to it. Status and score updates come back
 * through Handlers.
 */
public class PongView extends SurfaceView implements SurfaceHolder.Callback{

	private PongThread mGameThread;
    private Thread mLoopThread;
    private TextView mScoreView, mStatusView;
    private ImageView mScoreAnimView;
    private View mScoreAnimLayout, mInfoLayout;

    private boolean moving = false;

    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float paramFloat) {
            // Maps t to |t - 1|, so 0 becomes 1 and 1 becomes 0, running an animation backward.
            return Math.abs(paramFloat -1f);
        }
    }
	
	/**
     * Constructor for the PongView.
     * @param context the context
     */
    public PongView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // register to be notified when the surface of our view is created or destroyed
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);

        // These Handlers bind to the Looper of the thread running this constructor, so
        // handleMessage runs there and may touch views. The views passed to the setters must be
        // set before the first message arrives.
        mGameThread = new PongThread(holder, context, new Handler() { //Instantiates the GameThread and sets stuff up.

            //Status Text handling
            @Override
            public void handleMessage(Message m) {
                // A message with no "vis" reads as 0, which equals View.VISIBLE.
                if(m.getData().getInt("vis") == View.VISIBLE) {
                    mGameThread.setDrawSurface(false);
                    mInfoLayout.setVisibility(View.VISIBLE);
                } else if(m.getData().getInt("vis") == View.INVISIBLE) {
                    mGameThread.setDrawSurface(true);
                    mInfoLayout.setVisibility(View.INVISIBLE);
                } else {
                    mGameThread.setDrawSurface(true);
                    mInfoLayout.setVisibility(View.GONE);
                }
                mStatusView.setText(m.getData().getString("text"));
            }
            
        }, new Handler() {

            //Score text handling
            @Override
            public void handleMessage(Message m) {
                    mScoreView.setText(m.getData().getString("text"));
            }
            
        }, new Handler() {

            @Override
            public void handleMessage(Message m) {

            }

        }, attrs);

        setFocusable(true); // make sure we get key events
    }

    /**
     * Set the TextView to be used for showing status messages
     * 
     * @param textView the TextView
     */
    public void setStatusView(TextView textView) {
        mStatusView = textView;
    }
    
    /**
     * Set the TextView to be used for showing the score
     * 
     * @param textView the TextView
     */
    public void setScoreView(TextView textView) {
        mScoreView = textView;
    }

    /**
     * Set the ImageView to be used for showing the score animation
     *
     * @param imageV the ImageView
     */
    public void setScoreAnimView(ImageView imageV) {
        mScoreAnimView = imageV;
    }

    /**
     * Set the layout to be used for showing the score animation
     *
     * @param view the View
     */
    public void setScoreAnimLayout(View view) {
        mScoreAnimLayout = view;
    }

    /**
     * Set the View to be used for showing the info status
     *
     * @param view the View
     */
    public void setInfoLayout(View view) {
        mInfoLayout = view;
    }
    
    /**
     * Window focus changes are ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    /**
     * Callback invoked when the Surface has been created and is ready to be
     * used.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        // start the thread here so that we don't busy-wait in run()
        // waiting for the surface to be created. A thread starts only once, so each surface
        // gets a new one running mGameThread's loop, and the game state mGameThread holds stays.
    	mGameThread.setRunning(true);
        mLoopThread = new Thread(mGameThread);
        mLoopThread.start();
    }

    /**
     * Callback invoked when the surface dimensions change.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    	// Gives the thread its canvas size; ball and paddle placement depend on this.
    	mGameThread.setSurfaceSize(width, height);
    }

    /**
     * Callback invoked when the Surface has been destroyed and must no longer
     * be touched. WARNING: after this method returns, the Surface/Canvas must
     * never be touched again!
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        // we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
        boolean retry = true;
        mGameThread.setRunning(false);
        // The join is retried until the thread has exited, and interrupts are swallowed. This
        // ensures the method never returns while the thread could still draw.
        while (retry) {
            try {
            	mLoopThread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Handles touch events to control paddle movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Between rounds, a tap starts play only near the paddle; after a game ends, any tap
            // starts a new game.
            case MotionEvent.ACTION_DOWN:
                if (mGameThread.isBetweenRounds()) {
                    if (mGameThread.isTouchOnHumanPaddle(event)) mGameThread.setState(PongThread.STATE_RUNNING);
                } else if (mGameThread.isWaitingNewGame()) {
                    mGameThread.startNewGame();
                }
                return true;
            case MotionEvent.ACTION_UP:
                moving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging takes hold only once the finger comes within the paddle's touch box.
                // The paddle then follows until ACTION_UP, even if the finger leaves the box.
                if (!mGameThread.isWaitingNewGame() && !moving) {
                    if (mGameThread.isTouchOnHumanPaddle(event)) {
                        moving = true;
                    }
                }
                if (moving) {
                    mGameThread.handleMoveHumanPaddleEvent(event);
                }
        }
        // Every touch event is consumed.
        return true;
    }

    public PongThread getGameThread(){
        return this.mGameThread;
    }
}
