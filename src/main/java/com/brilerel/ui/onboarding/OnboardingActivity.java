/*
 * Runs a three-page onboarding pager whose button steps forward one page at a time and, on the
 * last page, opens login. The skip button and the back key instead open the main screen if fine
 * location is already granted, or the location permission screen if not. Every exit goes through
 * acceptOnboarding, which logs a start event and has the presenter accept the legal conditions,
 * then starts the next screen and finishes this one. Each page change logs a screen name and
 * refreshes the button label, and initViewPager does both once for the first page.
 */
package com.brilerel.ui.onboarding;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.StatusBarUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onboarding.DaggerOnboardingComponent;
import com.brilerel.di.core.onboarding.OnboardingModule;
import com.brilerel.presentation.onboarding.OnboardingPresenter;
import com.brilerel.presentation.onboarding.OnboardingView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onboarding.adapter.OnboardingPagerAdapter;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;
import com.brilerel.views.pager.SwipeSelectorViewPager;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements OnboardingView {

    @BindView(R.id.viewPager) SwipeSelectorViewPager viewPager;
    @BindView(R.id.tvOnboardingButton) DesignSystemButton tvOnboardingButton;

    @Inject OnboardingPresenter presenter;

    // Android Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.changeStatusBarColorResource(this, R.color.splash_background, false);

        presenter.onViewCreated();
    }

    @Override
    protected void initialAnalyticsScreenView(){
        // Uses the same name as page 0 in the page listener, so the first view and a later return
        // to page 0 report alike.
        analyticsManager.sendScreenNameEvent("onboarding - start", "onboarding");
    }

//    Activity base delegate methods
    @Override
    public void initView() {
        initViewPager();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_onboarding;
    }

    @Override
    protected void setupComponent(BrilerelComponent parklickComponent) {

        DaggerOnboardingComponent.builder()
                .brilerelComponent(parklickComponent)
                .onboardingModule(new OnboardingModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    // Pager methods
    private void initViewPager(){

        viewPager.setAdapter(new OnboardingPagerAdapter(this));
        viewPager.setPagingEnabled(true);
        // Listeners
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageSelected(int position) {
                // Page names are one-based after the first page: position 1 logs "onboarding - 2"
                // and position 2 logs "onboarding - 3".
                if (position == 0){
                    analyticsManager.sendScreenNameEvent("onboarding - start", "onboarding");
                } else {
                    analyticsManager.sendScreenNameEvent("onboarding - " + (position + 1), "onboarding");
                }

                updateButtonText();
            }
            @Override public void onPageScrollStateChanged(int state) { }
        });

        // updateButtonText is called directly after this, so the first label is set even if
        // selecting the current page fires no listener.
        viewPager.setCurrentItem(0);

        updateButtonText();

        analyticsManager.sendEvent("OnboardingShown");
    }
    /**
     * Only indices 0 to 2 have a label; any other index leaves the previous text in place.
     */
    private void updateButtonText(){
        switch (viewPager.getCurrentItem()){
            case 0:
                tvOnboardingButton.setText(getLokaliseString(R.string.ONBOARDING_STEP_FIRST_BUTTON));
                break;
            case 1:
                tvOnboardingButton.setText(getLokaliseString(R.string.ONBOARDING_STEP_SECOND_BUTTON));
                break;
            case 2:
                tvOnboardingButton.setText(getLokaliseString(R.string.ONBOARDING_STEP_THIRD_BUTTON));
                break;
        }
    }

    // Launchers
    private void launchMainActivity(){
        // Acceptance is recorded before the next screen starts, and finish removes onboarding from
        // the back stack.
        acceptOnboarding();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void launchLocationPermissionActivity(){
        acceptOnboarding();
        startActivity(new Intent(this, OnboardingLocationPermissionActivity .class));
        finish();
    }

    private void launchLoginActivity(){
        acceptOnboarding();
        Intent intent = new Intent(this, UserLoginRootActivity.class);
        intent.putExtra("intent_init", true);
        startActivity(intent);
        finish();
    }

    private void acceptOnboarding(){
        analyticsManager.sendEvent("OnboardingStart");
        presenter.acceptLegalConditions();
    }

    // Click Listeners
    @OnClick(R.id.tvSkipButton)
    public void onSkipButtonClicked(){
        checkLocationPermission();
    }

    @OnClick(R.id.tvOnboardingButton)
    public void onButtonClicked(){
        // Index 2 is treated as the last page here and in updateButtonText, so adding pages means
        // changing both places.
        if (this.viewPager.getCurrentItem() != 2){
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else {
            launchLoginActivity();
        }
    }

    // Location Permission
    private void checkLocationPermission(){
        // If the permission is already granted, the location screen is skipped and the main screen
        // opens directly.
        if (isPermissionAccepted(Manifest.permission.ACCESS_FINE_LOCATION)){
            launchMainActivity();
        } else {
            launchLocationPermissionActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts as skip, so it never moves to the previous page and always records acceptance
        // before leaving.
        onSkipButtonClicked();
    }
}
