/*
 * Shows a success screen whose title, description and optional sections come from intent extras,
 * plus an optional promotional banner for off-street purchases. onCreate hands control to the
 * presenter, and initView, part of the view contract, first runs bindData, which fills bookingId
 * and isOffstreetPurchase before they are checked. The banner definition is a JSON string from
 * remote config parsed with Gson. It stays invisible until the image provider reports the image,
 * then slides up and logs an analytics event. The banner click and close handlers use purchaseAd,
 * which only checkAdvertising assigns.
 */
package com.brilerel.ui.info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.info.DaggerSuccessMessageInfoComponent;
import com.brilerel.di.core.info.SuccessMessageInfoModule;
import com.brilerel.domain.entities.api.banner.PurchaseAdsList;
import com.brilerel.domain.entities.api.banner.PurchaseAdvertising;
import com.brilerel.presentation.info.SuccessMessageInfoPresenter;
import com.brilerel.presentation.info.SuccessMessageInfoView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;

import javax.inject.Inject;

public class SuccessMessageInfoActivity extends BaseActivity implements SuccessMessageInfoView {

    @Inject SuccessMessageInfoPresenter presenter;
    @Inject ImageProvider imageProvider;

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.layoutExtraInfo) View layoutExtraInfo;
    @BindView(R.id.tvExtraInfo) TextView tvExtraInfo;
    @BindView(R.id.layoutGatesControlAccess) View layoutGatesControlAccess;

    @BindView(R.id.layoutAd) View layoutAd;
    @BindView(R.id.ivAdvertising) ImageView ivAdvertising;

    @BindView(R.id.layoutBookingButton) View layoutBookingButton;

    /**
     * Comes from the "intent_booking" extra; a non-empty value shows the booking button and is
     * forwarded when that button is pressed.
     */
    String bookingId;

    private PurchaseAdvertising purchaseAd;

    private FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Stays false unless the "intent_off_purchase" extra is true, and only then is the banner
     * looked up.
     */
    boolean isOffstreetPurchase = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_success_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    /**
     * Builds the screen's Dagger component with this activity as the view, then injects presenter
     * and imageProvider into it.
     */
    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerSuccessMessageInfoComponent.builder()
                .brilerelComponent(brilerelComponent)
                .successMessageInfoModule(new SuccessMessageInfoModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    /**
     * bindData must run first, because both checks below read the fields it sets.
     */
    @Override
    public void initView() {
        bindData();

        if (isOffstreetPurchase) {
            checkAdvertising();
        }

        if (!TextUtils.isEmpty(bookingId)) {
            layoutBookingButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads the "purchase_ads" remote config value. A null parse result, no active off-street ad,
     * or malformed JSON each set the banner to GONE so it takes no space.
     */
    private void checkAdvertising() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String purchaseAdsString = firebaseRemoteConfig.getString("purchase_ads");

        Gson gson = new Gson();

        try {
            PurchaseAdsList adsList = gson.fromJson(purchaseAdsString, PurchaseAdsList.class);

            if (adsList != null) {

                purchaseAd = adsList.getActiveAd(PurchaseAdvertising.BannerType.OFF);

                if (purchaseAd != null) {
                    // Keep the banner hidden but laid out until its image has loaded
                    layoutAd.setVisibility(View.INVISIBLE);

                    // Both callbacks return false, so Glide still puts the loaded drawable into
                    // ivAdvertising itself; the listener only toggles visibility and logs.
                    imageProvider.loadFit(this, purchaseAd.getImageUrl(), ivAdvertising, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            layoutAd.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            layoutAd.setVisibility(View.VISIBLE);

                            Bundle l22_bundle = new Bundle();
                            l22_bundle.putString("name", purchaseAd.getName());
                            analyticsManager.sendEvent("PurchaseAdShown", l22_bundle);

                            // The Y delta runs from 1 to 0 of the banner's own height, so it
                            // slides up from one full height below into place over 200 ms.
                            TranslateAnimation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                            animate.setDuration(200);
                            layoutAd.startAnimation(animate);
                            return false;
                        }
                    });

                } else {
                    layoutAd.setVisibility(View.GONE);
                }
            } else {
                layoutAd.setVisibility(View.GONE);
            }


        } catch (JsonSyntaxException e) {
            layoutAd.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * The extra-info section is shown whenever the key is present, and the gate-control section
     * only when its flag is true; both default to hidden.
     */
    private void bindData() {
        tvTitle.setText(getIntent().getStringExtra("intent_title"));
        tvDescription.setText(getIntent().getStringExtra("intent_description"));

        bookingId = getIntent().getStringExtra("intent_booking");

        if (getIntent().hasExtra("intent_extra_info")) {
            layoutExtraInfo.setVisibility(View.VISIBLE);
            tvExtraInfo.setText(getIntent().getStringExtra("intent_extra_info"));
        } else {
            layoutExtraInfo.setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("intent_gate_control", false)) {
            layoutGatesControlAccess.setVisibility(View.VISIBLE);
        } else {
            layoutGatesControlAccess.setVisibility(View.GONE);
        }

        isOffstreetPurchase = getIntent().getBooleanExtra("intent_off_purchase", false);
    }

    @OnClick(R.id.ivCloseButton)
    public void onCloseButtonClicked() {
        finish();
    }

    /**
     * Logs the click with the ad's name, then opens its click URL in whatever app handles
     * ACTION_VIEW.
     */
    @OnClick(R.id.layoutAd)
    public void onAdLayoutClicked() {
        Bundle l22_bundle = new Bundle();
        l22_bundle.putString("name", purchaseAd.getName());
        analyticsManager.sendEvent("PurchaseAdClicked", l22_bundle);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchaseAd.getClickUrl())));
    }

    /**
     * Opens the booking tabs with the booking id under "intent_id" and finishes, so Back does not
     * return to this screen.
     */
    @OnClick(R.id.tvBookingButton)
    void onBookingsButtonClicked() {
        Intent intent = new Intent(this, BookingTabsActivity.class);
        intent.putExtra("intent_id", bookingId);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ivAdCloseButton)
    public void onAdCloseButtonClicked() {
        Bundle l22_bundle = new Bundle();
        l22_bundle.putString("name", purchaseAd.getName());
        analyticsManager.sendEvent("PurchaseAdClosed", l22_bundle);
        // Slides from its place down by one full own height; the banner stays visible during the
        // slide and becomes GONE only when the animation ends, freeing its space.
        TranslateAnimation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animate.setDuration(200);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutAd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutAd.startAnimation(animate);
    }
}
