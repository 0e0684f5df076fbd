package com.brilerel.game.pong;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.game.pong.DaggerPongComponent;
import com.brilerel.ui.base.BaseActivity;

public class PongActivity extends BaseActivity {

    private PongThread mGameThread;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // no enter animation
        overridePendingTransition(0, 0);

        // get handles to the PongView from XML,
        // and its PongThread
        PongView mGameView = (PongView) findViewById(R.id.main);
        mGameView.setStatusView((TextView) findViewById(R.id.status));
        mGameView.setScoreView((TextView) findViewById(R.id.score));

        //the img view for animating increasing scores and also the container of that img view
        mGameView.setScoreAnimView((ImageView) findViewById(R.id.ivGameScoreAnim));
        mGameView.setScoreAnimLayout(findViewById(R.id.flGameScoreAnim));
        mGameView.setInfoLayout(findViewById(R.id.rlInfoLayout));

        mGameThread = mGameView.getGameThread();

        // A null bundle marks a fresh launch. Otherwise the state that saveState wrote in
        // onSaveInstanceState is read back.
        if (bundle == null) {
            // we were just launched: set up a new game
            mGameThread.setState(7);
        } else {
            // we are being restored: resume a previous game
            mGameThread.restoreState(bundle);
        }
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Injection fills the base-class fields, including the analyticsManager used by gameWin
        // and gameLose. This activity serves as all three module arguments.
        DaggerPongComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the activity ends the game
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keep this paired with restoreState in onCreate, which reads this bundle back.
        mGameThread.saveState(outState);
    }

    /**
     * Only records the outcome as an analytics event, and the event name is its only payload.
     */
    public void gameWin() {
        analyticsManager.sendEvent("EasterEggPongWin");
    }

    public void gameLose() {
        analyticsManager.sendEvent("EasterEggPongLose");
    }


    @Override
    protected int getContentView() {
        return R.layout.game_pong_layout;
    }
}
