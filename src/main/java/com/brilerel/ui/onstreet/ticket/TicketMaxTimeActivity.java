/*
 * Shows a panel whose text is a localised message with the zone name from the launching intent
 * filled in. On open, the content slides up from below while fading in over 150 ms; finish plays
 * the reverse and ends the activity only when that animation is done. Tapping the root area or the
 * close icon just closes. The off-street button first returns RESULT_OK with the OFFSTREET map
 * type for the caller. Intent extras are read in initView, so fields filled from them are null
 * until then.
 */
package com.brilerel.ui.onstreet.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.ticket.DaggerTicketMaxTimeComponent;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;

public class TicketMaxTimeActivity extends BaseActivity {
    @BindView(R.id.layoutContent) LinearLayout layoutContent;
    @BindView(R.id.tvMaxTime) TextView tvMaxTime;

    /**
     * Both come from intent extras and stay null if the extra is absent.
     */
    String zoneName;
    String city;

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket_max_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        Bundle extraInfo = new Bundle();
        extraInfo.putString("parkingLocation", "on street");
        extraInfo.putString("city",city);
        analyticsManager.sendScreenNameEvent("on street transfer","checkout", extraInfo);
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerTicketMaxTimeComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void setupWindowAnimations() { overridePendingTransition(0, 0); }

    @Override
    public void initView() {
        // Must run before the text is formatted; otherwise zoneName is still null and
        // String.format prints the word null.
        bindData();

        tvMaxTime.setText(String.format(getLokaliseString(R.string.ticket_exceeded_view_description), this.zoneName));

        // Made visible before the animation starts, so the slide is seen from its first frame.
        layoutContent.setVisibility(View.VISIBLE);
        // Passing true makes both animations share the set's interpolator, so slide and fade stay
        // in step.
        AnimationSet set = new AnimationSet(true);

        // The y offset goes from 1.0 to 0.0 of the view's own height, so a 400 px tall panel
        // starts 400 px lower and ends in place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(150);
        set.addAnimation(animation);

        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(150);
        set.addAnimation(animation);

        layoutContent.startAnimation(set);
    }

    private void bindData() {
        zoneName = getIntent().getStringExtra("intent_zone");
        city = getIntent().getStringExtra("intent_city");
    }

    /**
     * Calls to finish, including those from the click handlers, only start the exit animation; the
     * real finish happens in the listener below.
     */
    @Override
    public void finish() {
        AnimationSet set = new AnimationSet(true);

        // The mirror of the opening slide: y goes from 0 to one full height down.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(150);
        set.addAnimation(animation);

        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(150);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The qualified super call reaches the base finish; calling finish here would
                // start the exit animation again instead of closing.
                TicketMaxTimeActivity.super.finish();
                // Suppresses the system close transition, since the panel has already slid out.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // The listener is on the set, not the fade, so it fires after both 150 ms animations have
        // ended.
        set.addAnimation(animation);

        layoutContent.startAnimation(set);
    }

    @OnClick({ R.id.layoutRoot, R.id.ivCloseButton })
    void onRootLayoutClicked() {
        finish();
    }

    @OnClick(R.id.llOffStreetButton)
    void onOffstreetButtonClicked() {
        Intent intent = new Intent();
        // The caller can read this extra in its activity result to switch to the off-street map;
        // finish then plays the exit animation.
        intent.putExtra("intent_mapType", MainActivity.MapType.OFFSTREET);
        setResult(RESULT_OK, intent);
        finish();
    }
}
