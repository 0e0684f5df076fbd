/*
 * Runs the snake mini-game screen. On create it sizes a SnakeEngine to the display, adds it to the
 * layout, gives it the status, score and info views, and shows the stored best score. The resume
 * and pause callbacks start and stop the engine's loop thread. The engine calls gameOver to save a
 * new best score, and the menu buttons either reveal the game or switch to Pong.
 */
package com.brilerel.game.snake;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.game.snake.DaggerSnakeComponent;
import com.brilerel.game.pong.PongActivity;
import com.brilerel.ui.base.BaseActivity;

public class SnakeActivity extends BaseActivity {

    SnakeEngine snakeEngine;


    @Override
    protected int getContentView() {
        return R.layout.game_snake_layout;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Injection fills the inherited basePresenter and analyticsManager fields, which onCreate
        // and gameOver use directly.
        DaggerSnakeComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The engine builds its grid from this pixel size: a 1080-pixel-wide screen divided into
        // 40 columns gives 27-pixel blocks.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);


        snakeEngine = new SnakeEngine(this, size);

        FrameLayout frameLayout = findViewById(R.id.main);
        frameLayout.addView(snakeEngine);

        // The engine writes into these three views from setState and updateViews, so they must be
        // set before its thread or a tap reaches them.
        snakeEngine.setInfoLayout(findViewById(R.id.rlInfoLayout));
        snakeEngine.setStatusView((TextView) findViewById(R.id.status));
        snakeEngine.setScoreView((TextView) findViewById(R.id.score));

        analyticsManager.sendEvent("EasterEggFound");

        // If the stored best is zero or less, setBestScore leaves the label unchanged.
        int bestScore = basePresenter.getDbClient().getSnakeScore();
        setBestScore(bestScore);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume starts a fresh loop thread each time, and pause stops it and joins it, so the two
        // calls stay paired.
        snakeEngine.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        snakeEngine.pause();
    }

    /**
     * The engine calls this through setState on the UI thread. The score is saved only when it is
     * strictly higher: with 12 stored, a score of 15 saves and shows 15, and a score of 12 keeps
     * 12.
     */
    public void gameOver(int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        analyticsManager.sendEvent("EasterEggSnakeOver", bundle);

        int currentBestScore = basePresenter.getDbClient().getSnakeScore();
        int newBestScore = currentBestScore;
        if (score > currentBestScore) {
            basePresenter.getDbClient().saveSnakeScore(score);
            newBestScore = score;
        }

        setBestScore(newBestScore);
    }

    void setBestScore(int bestScore) {
        if (bestScore > 0) {
            TextView tvBestScore = findViewById(R.id.tvBestScore);
            tvBestScore.setText(getLokaliseString(R.string.game_snake_best_score) + ": " + bestScore);
        }
    }

    @OnClick(R.id.status)
    void onStartSnakeButtonClicked() {
        // Starting the running state hides the info layout and resets the snake, speed and score.
        snakeEngine.setState(SnakeEngine.STATE_RUNNING);
    }

    @OnClick(R.id.tvSnakeButton)
    void onSnakeButtonClicked() {
        // Hiding the menu overlay reveals the game board underneath.
        findViewById(R.id.rlMenuLayout).setVisibility(View.GONE);
    }

    @OnClick(R.id.tvPongButton)
    void onPongButtonClicked() {
        startActivity(new Intent(this, PongActivity.class));
        // Finishing removes this screen, so going back from Pong does not return here.
        finish();
    }
}
