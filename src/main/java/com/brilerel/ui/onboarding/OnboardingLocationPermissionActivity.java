/*
 * Asks for fine location and then, on Android 13 and later, for notification permission, before
 * moving on to the main screen. Accept requests location with code 100, and the result reaches
 * locationPermissionSubscriber. A granted result goes to the notification step, a rationale status
 * shows an explanation and asks again, and anything else shows an info alert whose confirm also
 * leads to the notification step. The notification request uses code 200 and
 * pushNotificationPermissionSubscriber, which ends on the main screen whatever the outcome. Cancel
 * and the back key log a skip event and go straight to the main screen.
 */
package com.brilerel.ui.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onboarding.DaggerOnboardingLocationPermissionComponent;
import com.brilerel.di.core.onboarding.OnboardingLocationPermissionModule;
import com.brilerel.domain.entities.domain.PermissionStatus;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionPresenter;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class OnboardingLocationPermissionActivity extends BaseActivity implements OnboardingLocationPermissionView {

    @Inject OnboardingLocationPermissionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView() {
        analyticsManager.sendScreenNameEvent("onboarding - location request", "onboarding");
    }

    //    Activity base delegate methods
    @Override
    public void initView() {}

    @Override
    protected int getContentView() {
        return R.layout.activity_onboarding_location_permission;
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerOnboardingLocationPermissionComponent.builder()
                .brilerelComponent(brilerelComponent)
                .onboardingLocationPermissionModule(new OnboardingLocationPermissionModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    /**
     * Finishes after starting the main screen, so pressing back there does not return here.
     */
    private void launchMainActivity(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // Click Listeners
    @OnClick(R.id.cancel_button)
    public void onCancelButtonClicked(){
        analyticsManager.sendEvent("OnboardingLocationSkip");
        launchMainActivity();
    }
    @OnClick(R.id.accept_button)
    public void onAcceptButtonClicked(){
        analyticsManager.sendEvent("OnboardingLocationContinue");
        initLocationPermission();
    }


    // Permissions
    private void initPushNotificationPermission(){
        analyticsManager.sendScreenNameEvent("onboarding - push notification popup", "onboarding");
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older devices
        // skip the request and go on to the main screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestPermission(android.Manifest.permission.POST_NOTIFICATIONS, 200, pushNotificationPermissionSubscriber);
        } else {
            launchMainActivity();
        }
    }

    private void initLocationPermission(){
        analyticsManager.sendScreenNameEvent("onboarding - location popup", "onboarding");
        // Code 100 is reused by the post-rationale request, so both location requests carry the
        // same code.
        checkAndRequestPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, 100, locationPermissionSubscriber);
    }
    private void showRationaleLocationPermissionInfo(){
        showInfoAlert(getLokaliseString(R.string.map_location_rationale_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the same observer again, so the second result is routed through its
                // onNext once more.
                requestPermissionAfterRationale(android.Manifest.permission.ACCESS_FINE_LOCATION, 100, locationPermissionSubscriber);
            }
        });
    }
    /**
     * Shown when location is denied. Confirming moves on to the notification step.
     */
    private void showLocationPermissionInfo(){
        showInfoAlert(getLokaliseString(R.string.map_show_current_location_error), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                initPushNotificationPermission();
            }
        });
    }

    // Subscribers
    private Observer<PermissionStatus> pushNotificationPermissionSubscriber = new Observer<PermissionStatus>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(PermissionStatus permissionStatus) {
            if (permissionStatus.getType() == PermissionStatus.PermissionType.ACCEPTED) {
                launchMainActivity();
            } else if (permissionStatus.getType() == PermissionStatus.PermissionType.RATIONALE){
                // Unlike location, a notification rationale asks again at once, with no
                // explanation dialog.
                requestPermissionAfterRationale(android.Manifest.permission.POST_NOTIFICATIONS, 200, pushNotificationPermissionSubscriber);
            } else {
                // A refusal still leads to the main screen, so notification permission never
                // blocks onboarding.
                launchMainActivity();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    private Observer<PermissionStatus> locationPermissionSubscriber = new Observer<PermissionStatus>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(PermissionStatus permissionStatus) {
            if (permissionStatus.getType() == PermissionStatus.PermissionType.ACCEPTED) {
                initPushNotificationPermission();
            } else if (permissionStatus.getType() == PermissionStatus.PermissionType.RATIONALE){
                // The retry happens only after the user confirms the rationale dialog.
                showRationaleLocationPermissionInfo();
            } else {
                showLocationPermissionInfo();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    @Override
    public void onBackPressed() {
        // Back is handled as cancel, logging the skip event and opening the main screen.
        onCancelButtonClicked();
    }
}
