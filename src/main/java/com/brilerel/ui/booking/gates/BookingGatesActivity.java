/*
 * Shows the gates of one booking as swipe-to-open buttons over an overlay, asks the presenter to
 * open the chosen gate, and reports the outcome through dialogs or a support popup. initView reads
 * the booking from the Intent, picks support contact data from Firebase Remote Config, then either
 * shows the error popup at once or asks the presenter for the gates. The presenter calls back
 * updateBookingGates or updateBookingGatesError, and after a swipe gateActionSuccess or
 * gateActionError. The field gateAction is set when a swipe completes and read when the result
 * arrives, so it ties each request to its answer. The finish override animates the card out only
 * while layoutContent is visible.
 */
package com.brilerel.ui.booking.gates;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ebanx.swipebtn.OnActiveListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.gates.BookingGatesModule;
import com.brilerel.di.core.booking.gates.DaggerBookingGatesComponent;
import com.brilerel.domain.agreement.network.ApiClient;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.presentation.booking.gates.BookingGatesPresenter;
import com.brilerel.presentation.booking.gates.BookingGatesView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.webview.WebViewActivity;
import com.brilerel.views.scrollview.LockableScrollView;
import com.brilerel.views.swipe.SwipeButton;

import java.util.List;

import javax.inject.Inject;

public class BookingGatesActivity extends BaseActivity implements BookingGatesView {

    @Inject
    BookingGatesPresenter presenter;
    @Inject
    ImageProvider imageProvider;


    @BindView(R.id.svRoot)
    LockableScrollView svRoot;
    @BindView(R.id.layoutContent)
    View layoutContent;

    // Api Gates
    @BindView(R.id.layoutHumanGates)
    LinearLayout layoutHumanGates;
    @BindView(R.id.layoutVehicleGates)
    LinearLayout layoutVehicleGates;

    // Loading Gate
    @BindView(R.id.layoutGateLoading)
    View layoutGateLoading;
    @BindView(R.id.tvGateLoading)
    TextView tvGateLoading;

    // ErrorPopup
    @BindView(R.id.layoutGateErrorPopup)
    View layoutGateErrorPopup;
    @BindView(R.id.tvGateErrorPopupPhoneDescription)
    TextView tvGateErrorPopupPhoneDescription;
    @BindView(R.id.tvGateErrorPopupPhoneButton)
    TextView tvGateErrorPopupPhoneButton;
    @BindView(R.id.layoutGateErrorPopupPhoneSchedule)
    View layoutGateErrorPopupPhoneSchedule;
    @BindView(R.id.tvGateErrorPopupPhoneSchedule)
    TextView tvGateErrorPopupPhoneSchedule;

    /**
     * Set from the "intent_error" extra; when true the screen skips loading gates and opens
     * straight on the support popup.
     */
    boolean onlyShowGateError = false;
    BookingListDetail bookingDetail; // Display detail from Intent Extra
    /**
     * Last action sent to the presenter; gateActionSuccess reads it to choose which dialog to show
     * and whether to close the screen.
     */
    GateAction gateAction;

    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Both start empty so gateActionError can test for emptiness: an empty number hides the call
     * button, and an empty schedule hides the schedule row.
     */
    String supportPhoneNumber = "";
    String supportPhoneSchedule = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_booking_gates;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerBookingGatesComponent.builder()
                .brilerelComponent(brilerelComponent)
                .bookingGatesModule(new BookingGatesModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
            .build().inject(this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero enter and exit animation lets the screen appear in place; the content card
        // animates itself in updateBookingGates.
        overridePendingTransition(0,0);

        initView();
    }

    @Override
    protected void setupWindowAnimations() {
        overridePendingTransition(0,0);
    }

    @Override
    protected void initialAnalyticsScreenView() { }

    @Override
    public void initView() {
        // Must run first, because everything below reads bookingDetail and onlyShowGateError.
        bindData();

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        if(bookingDetail != null) {
            if (bookingDetail.isParkbee()) supportPhoneNumber = firebaseRemoteConfig.getString("parkbee_support_phone");
            // The flag passed in is true outside the production environment. This check runs after
            // the previous one, so if both match, its number replaces the one set above, and only
            // this branch sets a schedule.
            if (bookingDetail.isZenPark(presenter.getApiEnvironment() != ApiClient.EnvironmentType.PRODUCTION)) {
                supportPhoneNumber = firebaseRemoteConfig.getString("zenpark_support_phone");
                supportPhoneSchedule = firebaseRemoteConfig.getString("zenpark_support_phone_schedule");
            }
        }

        if(onlyShowGateError){
            // The empty message has no effect, since gateActionError builds the popup only from
            // the support phone fields.
            gateActionError("");
        } else if(bookingDetail != null) {
            // When bookingDetail is null and no error was requested, no request is made and the
            // loader is not shown.
            showLoading();
            presenter.getBookingGates(bookingDetail.getId(), bookingDetail.getToken());
        }
    }


    private void bindData() {
        onlyShowGateError = getIntent().getBooleanExtra("intent_error", false);
        bookingDetail = (BookingListDetail) getIntent().getSerializableExtra("intent_booking");
    }


    @Override
    public void updateBookingGates(List<BookingGate> bookingGates){
        hideLoading();
        layoutContent.setVisibility(View.VISIBLE);

        // Tracks whether any pedestrian gate was added, so the empty pedestrian section can be
        // hidden after the loop.
        boolean humanGatesVisible = false;

        for (final BookingGate gate : bookingGates) {
            View view = getLayoutInflater().inflate(R.layout.view_parking_gate, null);
            final TextView tvSwipeTitle = (TextView) view.findViewById(R.id.tvSwipeTitle);
            final TextView tvSwipeDescription = (TextView) view.findViewById(R.id.tvSwipeDescription);
            final ImageView ivSwipeIcon = (ImageView) view.findViewById(R.id.ivSwipeIcon);
            final SwipeButton sbParkingDoor = (SwipeButton) view.findViewById(R.id.sbParkingDoor);
            final View swipeButtonBackground = view.findViewById(R.id.swipeButtonBackground);


            // Description
            if(!TextUtils.isEmpty(gate.getDescription())){
                tvSwipeDescription.setText(gate.getDescription());
            }


            // Swipe button listeners
            sbParkingDoor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            svRoot.setScrollingEnabled(false);
                            break;
                        case MotionEvent.ACTION_UP:
                            svRoot.setScrollingEnabled(true);
                            break;
                    }

                    return sbParkingDoor.onTouchEvent(v, event);
                }
            });

            sbParkingDoor.setOnActiveListener(new OnActiveListener() {
                @Override
                public void onActive() {
                    layoutGateLoading.setVisibility(View.VISIBLE);
                    layoutContent.setVisibility(View.GONE);

                    switch (gate.getType()) {
                        case HUMAN:
                            tvGateLoading.setText(getLokaliseString(R.string.ACCESS_METHOD_GATE_PEDESTRIAN_IS_OPENING));
                            gateAction = GateAction.OpenPedestrianGate;
                            break;
                        case ENTRY:
                            tvGateLoading.setText(getLokaliseString(R.string.ACCESS_METHOD_GATE_ENTRY_IS_OPENING));
                            gateAction = GateAction.OpenEntranceAccessGate;
                            break;
                        case EXIT:
                            tvGateLoading.setText(getLokaliseString(R.string.ACCESS_METHOD_GATE_EXIT_IS_OPENING));
                            gateAction = GateAction.OpenExitAccessGate;
                            break;
                    }
                    presenter.sendBookingGetAction(bookingDetail.getId(), gate.getId(), bookingDetail.getToken(), gateAction.name());
                }
            });


            switch (gate.getType()) {
                case HUMAN: {
                    ivSwipeIcon.setImageResource(R.drawable.ic_walk);
                    ivSwipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.lavender));

                    setSwipeButtonStyle(sbParkingDoor, swipeButtonBackground, false);

                    // With no description, the gate label fills the description line and the title
                    // is hidden. With a description, the label becomes the title above it.
                    if(TextUtils.isEmpty(gate.getDescription())){
                        tvSwipeDescription.setText(getLokaliseString(R.string.ACCESS_GATE_WALK));
                        tvSwipeTitle.setVisibility(View.GONE);
                    } else {
                        tvSwipeTitle.setText(getLokaliseString(R.string.ACCESS_GATE_WALK));
                    }

                    tvSwipeTitle.setTextColor(ContextCompat.getColor(this, R.color.klein));

                    if (bookingDetail.getItem().getStatusMonitor() == null || bookingDetail.getItem().getStatusMonitor().isInsideTheParking()) {
                        layoutHumanGates.addView(view);
                        humanGatesVisible = true;
                    }
                    break;
                }

                case ENTRY: {
                    ivSwipeIcon.setImageResource(R.drawable.ic_menu_vehicle);
                    ivSwipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.coral_2));

                    // True gives vehicle gates the coral style; pedestrian gates pass false for
                    // the blue style.
                    setSwipeButtonStyle(sbParkingDoor, swipeButtonBackground, true);

                    if(TextUtils.isEmpty(gate.getDescription())){
                        tvSwipeDescription.setText(getLokaliseString(R.string.ACCESS_GATE_VEHICLE_ENTRY));
                        tvSwipeTitle.setVisibility(View.GONE);
                    } else {
                        tvSwipeTitle.setText(getLokaliseString(R.string.ACCESS_GATE_VEHICLE_ENTRY));
                    }

                    tvSwipeTitle.setTextColor(ContextCompat.getColor(this, R.color.coral_1));

                    if (bookingDetail.getItem().getStatusMonitor() == null || !bookingDetail.getItem().getStatusMonitor().isInsideTheParking()) {
                        layoutVehicleGates.addView(view);
                    }
                    break;
                }

                case EXIT: {
                    ivSwipeIcon.setImageResource(R.drawable.ic_menu_vehicle);
                    ivSwipeIcon.setColorFilter(ContextCompat.getColor(this, R.color.coral_2));

                    setSwipeButtonStyle(sbParkingDoor, swipeButtonBackground, true);

                    if(TextUtils.isEmpty(gate.getDescription())){
                        tvSwipeDescription.setText(getLokaliseString(R.string.ACCESS_GATE_VEHICLE_EXIT));
                        tvSwipeTitle.setVisibility(View.GONE);
                    } else {
                        tvSwipeTitle.setText(getLokaliseString(R.string.ACCESS_GATE_VEHICLE_EXIT));
                    }

                    tvSwipeTitle.setTextColor(ContextCompat.getColor(this, R.color.coral_1));

                    if (bookingDetail.getItem().getStatusMonitor() == null || bookingDetail.getItem().getStatusMonitor().isInsideTheParking()) {
                        layoutVehicleGates.addView(view);
                    }
                    break;
                }
            }
        }

        // Only the pedestrian section is hidden when empty. The vehicle section stays visible even
        // when no gate was added to it.
        if(!humanGatesVisible) layoutHumanGates.setVisibility(View.GONE);


        AnimationSet set = new AnimationSet(true);

        // Slides the card up from one of its own heights below its place, while it fades in over
        // the same 150 ms.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(150);


        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(150);

        set.addAnimation(animation);
        set.addAnimation(alphaAnimation);

        layoutContent.startAnimation(set);
    }


    /**
     * Chooses the matching drawables for the button, its trail and the background view behind the
     * button. True means the coral style, false the blue one.
     */
    void setSwipeButtonStyle(SwipeButton button, View background, boolean existSelected){
        if(existSelected){
            button.setButtonBackground(getDrawable(R.drawable.bg_primary_rounded_8));
            button.setTrailImageResource(R.drawable.bg_primary_rounded_12);
            background.setBackground(getDrawable(R.drawable.bg_coral_3_rounded_12));
        } else {
            button.setButtonBackground(getDrawable(R.drawable.bg_klein_rounded_8));
            button.setTrailImageResource(R.drawable.bg_klein_rounded_12);
            background.setBackground(getDrawable(R.drawable.bg_light_blue_rounded_12));
        }
    }

    @Override
    public void updateBookingGatesError(String message) {
        hideLoading();
        // Falls back to a generic alert text when the presenter gives no message.
        if (!TextUtils.isEmpty(message)) {
            showErrorAlert(message, true);
        } else {
            showErrorAlert(getLokaliseString(R.string.booking_detail_error_alert), true);
        }
    }

    @Override
    public void gateActionSuccess() {
        // Both the loader and the content are hidden, so the finish calls in the dialogs below
        // close the screen at once without the exit animation.
        layoutGateLoading.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);

        if(gateAction == GateAction.OpenPedestrianGate){
            showInfoAlert(
                    getLokaliseString(R.string.ACCESS_GATE_WALK),
                    getLokaliseString(R.string.ACCESS_METHOD_GATE_PEDESTRIAN_IS_OPENED),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A pedestrian gate leaves the screen open; dismissing the dialog
                            // brings the gate list back so the user can swipe another gate.
                            layoutContent.setVisibility(View.VISIBLE);
                        }
                    }
            );
        } else if(gateAction == GateAction.OpenEntranceAccessGate){
            showInfoAlert(
                    getLokaliseString(R.string.ACCESS_GATE_VEHICLE_ENTRY),
                    getLokaliseString(R.string.ACCESS_METHOD_GATE_ENTRY_IS_OPENED),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // After an entry or exit gate opens, the caller gets RESULT_OK with
                            // the booking id under "intent_id", and the screen closes.
                            Intent intent = new Intent();
                            if(bookingDetail != null) intent.putExtra("intent_id", bookingDetail.getId());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
            );
        } else if(gateAction == GateAction.OpenExitAccessGate){
            showInfoAlert(
                    getLokaliseString(R.string.ACCESS_GATE_VEHICLE_EXIT),
                    getLokaliseString(R.string.ACCESS_METHOD_GATE_EXIT_IS_OPENED),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            if(bookingDetail != null) intent.putExtra("intent_id", bookingDetail.getId());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
            );
        }
    }

    @Override
    public void gateActionError(String message) {
        layoutGateLoading.setVisibility(View.GONE);
        layoutContent.setVisibility(View.GONE);

        if(TextUtils.isEmpty(supportPhoneNumber)) {
            tvGateErrorPopupPhoneButton.setVisibility(View.GONE);
            tvGateErrorPopupPhoneDescription.setText(getLokaliseString(R.string.PHONE_UNAVAILABLE));
            tvGateErrorPopupPhoneDescription.setGravity(Gravity.CENTER);
        } else {
            tvGateErrorPopupPhoneButton.setVisibility(View.VISIBLE);
            // The localized template receives the phone number as its only format argument.
            tvGateErrorPopupPhoneButton.setText(String.format(getLokaliseString(R.string.ACCESS_METHOD_PROBLEM_DAY_HOUR_TEXT), supportPhoneNumber));

            if(TextUtils.isEmpty(supportPhoneSchedule)) {
                layoutGateErrorPopupPhoneSchedule.setVisibility(View.GONE);
            } else {
                layoutGateErrorPopupPhoneSchedule.setVisibility(View.VISIBLE);
                tvGateErrorPopupPhoneSchedule.setText(supportPhoneSchedule);
            }
        }

        // The result is set before the popup shows, so the caller gets RESULT_OK and the booking
        // id however the popup is later closed.
        Intent intent = new Intent();
        if(bookingDetail != null) intent.putExtra("intent_id", bookingDetail.getId());
        setResult(RESULT_OK, intent);

        layoutGateErrorPopup.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivGateErrorPopupCloseButton)
    void onPopupCloseButtonClicked(){ finish(); }

    @OnClick(R.id.layoutGateErrorPopupEmailButton)
    void onEmailButtonClicked(){ ApplicationUtils.sendEmail(this, getLokaliseString(R.string.menu_contact), "info@company.example", null, null); }

    @OnClick(R.id.layoutGateErrorPopupChatButton)
    void onChatButtonClicked(){
        Intent intent = new Intent(BookingGatesActivity.this, WebViewActivity.class);
        intent.putExtra("intent_url", ApiUrls.getContactFormUrl());
        intent.putExtra("intent_title", getLokaliseString(R.string.contact_chat_button));
        startActivity(intent);
    }

    @OnClick(R.id.layoutGateErrorPopupPhoneButton)
    void onPhoneButtonClicked(){ ApplicationUtils.makePhoneCall(this, supportPhoneNumber); }


    @Override
    public void finish() {
        if(layoutContent.getVisibility() != View.VISIBLE) {
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            AnimationSet set = new AnimationSet(true);

            TranslateAnimation animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
            animation.setDuration(150);


            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(150);

            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Calls the parent class's finish directly, since calling this override again
                    // would start the animation once more.
                    BookingGatesActivity.super.finish();
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            set.addAnimation(animation);
            set.addAnimation(alphaAnimation);

            layoutContent.startAnimation(set);
        }
    }

    @OnClick({R.id.layoutGates, R.id.viewOverlay})
    void onRootLayoutClicked(){
        if(layoutContent.getVisibility() == View.VISIBLE) {
            finish();
        }
    }


    /**
     * Each constant's name() is the action string sent to the presenter in onActive.
     */
    enum GateAction {
        OpenExitAccessGate,
        OpenEntranceAccessGate,
        OpenPedestrianGate
    }
}
