/*
 * Shows the unpaid penalty passed under "intent_penalty", slides its content panel up while fading
 * it in, and refreshes a countdown to the penalty's max end date once a second. onCreate calls
 * initView, which reads the penalty. With a penalty present, initView starts the timer and builds
 * the zone text from the city found by the penalty's discriminator; with none, it shows an error
 * alert. finish is overridden so the closing taps and the pay button play a reverse slide and fade
 * before the activity really closes, and onDestroy removes any pending timer tick.
 */
package com.brilerel.ui.penalties;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.brilerel.di.core.penalties.DaggerNewPenaltyNotificationComponent;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;

public class NewPenaltyNotificationActivity extends BaseActivity {

    /**
     * Null when the intent has no penalty, which sends initView to the error alert.
     */
    Penalty unpaidPenalty;

    @BindView(R.id.layoutContent) LinearLayout layoutContent;
    @BindView(R.id.tvPenaltyDescription) TextView tvPenaltyDescription;
    @BindView(R.id.tvPenaltyMaxTime) TextView tvPenaltyMaxTime;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_penalty_notification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected void onDestroy() {
        stopUnpaidPenaltyTimerHandler();
        super.onDestroy();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("unpaid penalty", "penalty");
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerNewPenaltyNotificationComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    protected void setupWindowAnimations() {
        // Disables window transitions, so the panel's own slide and fade are the only motion on
        // entry and exit.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initView() {
        bindData();

        if(unpaidPenalty != null) {

            startUnpaidPenaltyTimerHandler();

            // The zone text starts empty and becomes the city name. If the penalty's zone id
            // matches one of the city's zones, it becomes "externalId - name", for example "12 -
            // Centro".
            String formattedZone = "";
            CityListDetail cityDetail = null;
            cityDetail = basePresenter.getCity(unpaidPenalty.getDiscriminator());
            if (cityDetail != null) {
                formattedZone = cityDetail.getName();
                if (!TextUtils.isEmpty(unpaidPenalty.getZoneId())) {
                    for (ZoneArea zone : cityDetail.getZones()) {
                        if (TextUtils.equals(zone.getId(), unpaidPenalty.getZoneId())) {
                            formattedZone = zone.getExternalId() + " " + "-" + " " + zone.getName();
                            break;
                        }
                    }
                }
            }
            tvPenaltyDescription.setText(String.format(getString(R.string.parking_meter_fine_pop_up_description), formattedZone));

            layoutContent.setVisibility(View.VISIBLE);
            AnimationSet set = new AnimationSet(true);
            // The panel moves from one full height of itself below its place up to rest, while
            // alpha goes from 0 to 1. Both steps take 150 ms and run together in one set with a
            // shared interpolator.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(150);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(150);
            set.addAnimation(translateAnimation);
            set.addAnimation(alphaAnimation);
            layoutContent.startAnimation(set);

        } else {
            showErrorAlert(getLokaliseString(R.string.penalty_non_existent_error_alert), true);
        }
    }

    private void bindData() {
        unpaidPenalty = (Penalty) getIntent().getSerializableExtra("intent_penalty");
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates the activity, so every tick
     * runs on that thread.
     */
    final Handler unpaidPenaltyTimerHandler = new Handler();
    Runnable updateUnpaidPenaltyTimeRunnable = new Runnable() {
        public void run() {
            if(unpaidPenalty != null) {
                try {
                    // Taking the absolute difference means the same positive span is shown whether
                    // the deadline is still ahead or already past.
                    long timeDifference = Math.abs(unpaidPenalty.getMaxEndDate().getCalendar().getTimeInMillis() - System.currentTimeMillis());
                    tvPenaltyMaxTime.setText(DateUtils.getRemainingTime(NewPenaltyNotificationActivity.this, timeDifference,true, true, false, false));
                } catch (ParseException e) {
                    // A parse failure is only logged, and the tick below is still rescheduled.
                    e.printStackTrace();
                }

                // The runnable reposts itself every 1000 ms until removeCallbacks stops the chain.
                unpaidPenaltyTimerHandler.postDelayed(this, 1000);
            }
        }
    };

    private void startUnpaidPenaltyTimerHandler() {
        // Removing first means that calling start again never leaves two tick chains running.
        unpaidPenaltyTimerHandler.removeCallbacks(updateUnpaidPenaltyTimeRunnable);
        unpaidPenaltyTimerHandler.post(updateUnpaidPenaltyTimeRunnable);
    }

    private void stopUnpaidPenaltyTimerHandler() {
        unpaidPenaltyTimerHandler.removeCallbacks(updateUnpaidPenaltyTimeRunnable);
    }

    @Override
    public void finish() {
        // Plays the entry animation in reverse. super.finish runs only when the animation ends, so
        // a call to finish returns before the activity closes.
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(150);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(150);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                NewPenaltyNotificationActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        layoutContent.startAnimation(set);
    }

    /**
     * A tap on the background or on the close button dismisses the activity the same way.
     */
    @OnClick({R.id.layoutRoot, R.id.ivCloseButton})
    void onRootLayoutClicked() {
        analyticsManager.sendEvent("CloseUnpaidPenalty");
        finish();
    }

    @OnClick(R.id.layoutPayButton)
    void onPayButtonClicked() {
        analyticsManager.sendEvent("CancelUnpaidPenalty");
        Intent checkoutActivityIntent = new Intent(this, PenaltyCheckoutActivity.class);
        // Puts only the penalty's id, not the Penalty object, under the same key this activity
        // reads a Penalty from.
        checkoutActivityIntent.putExtra("intent_penalty", unpaidPenalty.getId());
        startActivity(checkoutActivityIntent);
        finish();
    }
}
