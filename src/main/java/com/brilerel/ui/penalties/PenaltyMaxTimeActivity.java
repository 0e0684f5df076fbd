/*
 * Shows the message screen for a penalty, built from the cancellation_expired_description string
 * and filled with the penalty's licence plate, its city or zone name and its creation date.
 * initView reads the penalty from the launching Intent and resolves the location through
 * basePresenter. It then formats the text and slides the content up while fading it in. A tap on
 * the root, the close icon or the OK button calls finish, which plays the reverse animation and
 * closes the activity only when that animation ends.
 */
package com.brilerel.ui.penalties;

import android.os.Bundle;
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
import com.brilerel.di.core.penalties.DaggerPenaltyMaxTimeComponent;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.ui.base.BaseActivity;

import java.text.ParseException;

public class PenaltyMaxTimeActivity extends BaseActivity {

    @BindView(R.id.tvPenaltyMaxTime)
    TextView tvPenaltyMaxTime;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    /**
     * Set only by bindData from the "intent_penalty" extra; initView dereferences it at once, so
     * the activity must be started with that extra.
     */
    Penalty penalty;


    //------------------------------------------------------------------------------------------------------------------
    // ANDROID LIFE CYCLE
    //------------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // inject(this) sets the basePresenter and analyticsManager fields that initView and
        // initialAnalyticsScreenView read.
        DaggerPenaltyMaxTimeComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("max time penalty", "penalty");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_penalty_max_time;
    }

    @Override
    protected void setupWindowAnimations() {
        // Zero resource ids turn off the window transition, so only the view animations in
        // initView and finish are seen.
        overridePendingTransition(0,0);
    }


    //------------------------------------------------------------------------------------------------------------------
    // BASE METHODS
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void initView() {
        // Must run first, since every step below reads penalty.
        bindData();

        try {
            // Stays empty when no city matches the discriminator, so the message shows a blank
            // location.
            String cityName = "";
            CityListDetail cityListDetail = basePresenter.getCity(penalty.getDiscriminator());
            if(cityListDetail!=null){
                cityName = cityListDetail.getName();

                // A zone id narrows the label from the city name to its zone, and the first zone
                // with an equal id wins; e.g. external id "12" and name "Centre" give "12 -
                // Centre". When no zone matches, the city name is kept.
                if(!TextUtils.isEmpty(penalty.getZoneId())){
                    for (ZoneArea zoneArea : cityListDetail.getZones()){
                        if(TextUtils.equals(zoneArea.getId(), penalty.getZoneId())){
                            cityName = zoneArea.getExternalId() + " - " + zoneArea.getName();
                            break;
                        }
                    }
                }
            }

            // Arguments go in the order plate, location, then the creation date formatted as day,
            // month, year.
            tvPenaltyMaxTime.setText(String.format(
                    getString(R.string.cancellation_expired_description),
                    this.penalty.getLicensePlate(),
                    cityName,
                    com.brilerel.ui.utils.DateUtils.calendarToDateString(this.penalty.getCreatedDate().getCalendar(), DateUtils.getFormat_DD_MM_YYYY())
            ));
        } catch (ParseException e) {
            // Only a ParseException is caught; the text is then left unset, but the content below
            // is still shown and animated.
            e.printStackTrace();
        }

        layoutContent.setVisibility(View.VISIBLE);

        //START ANIMATION
        AnimationSet animationSet = new AnimationSet(true);

        // Y runs from one full view height below its place (1) to its place (0), so the content
        // slides up into position.
        Animation slideboton = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        // The slide and the fade both last 150 ms, so they finish together.
        slideboton.setDuration(150);

        AlphaAnimation alphaAnimationButton = new AlphaAnimation(0f,1f);
        alphaAnimationButton.setDuration(150);

        animationSet.addAnimation(slideboton);
        animationSet.addAnimation(alphaAnimationButton);

        layoutContent.startAnimation(animationSet);
    }

    private void bindData(){
        penalty = (Penalty) getIntent().getSerializableExtra("intent_penalty");
    }


    //------------------------------------------------------------------------------------------------------------------
    // BUTTON ACTIONS
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void finish() {

        //EXIT ANIMATION
        AnimationSet animationSet = new AnimationSet(true);
        // Reverse of the opening animation: the content slides down one height while fading out.
        Animation slideboton = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1);
        slideboton.setDuration(150);

        AlphaAnimation alphaAnimationButton = new AlphaAnimation(1f,0f);
        alphaAnimationButton.setDuration(150);
        // Deferring the real finish to onAnimationEnd keeps the activity alive until the exit
        // animation has played; closing at once would cut it off.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls the superclass finish directly, because this class's own finish would just
                // start the animation again.
                PenaltyMaxTimeActivity.super.finish();
                // Called after finishing so that the closing window transition is suppressed as
                // well.
                overridePendingTransition(0,0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationSet.addAnimation(slideboton);
        animationSet.addAnimation(alphaAnimationButton);

        layoutContent.startAnimation(animationSet);
    }


    //------------------------------------------------------------------------------------------------------------------
    // EVENT LISTENER
    //------------------------------------------------------------------------------------------------------------------

    @OnClick({R.id.layoutRoot, R.id.ivCloseButton, R.id.tvOkButton})
    void onRootLayoutClicked() {
        // Shared by all three clickable views, so every one of them dismisses the screen with the
        // exit animation.
        finish();
    }

}
