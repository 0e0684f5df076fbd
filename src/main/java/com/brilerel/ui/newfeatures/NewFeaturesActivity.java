/*
 * Shows a static "what's new" screen and, when the user leaves it by the OK button or the back
 * key, logs a close event and hands the packed feature version code to the presenter to save.
 * setupComponent injects dependencies by combining the app-wide component with this screen's
 * module and the base activity module. onCreate uses presenter right after super.onCreate, so
 * injection must be complete by then. Enter and exit animations are both turned off.
 */
package com.brilerel.ui.newfeatures;

import android.os.Bundle;

import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.newfeatures.DaggerNewFeaturesComponent;
import com.brilerel.di.core.newfeatures.NewFeaturesModule;
import com.brilerel.presentation.newfeatures.NewFeaturesPresenter;
import com.brilerel.presentation.newfeatures.NewFeaturesView;
import com.brilerel.ui.base.BaseActivity;

import javax.inject.Inject;

public class NewFeaturesActivity extends BaseActivity implements NewFeaturesView {

    @Inject NewFeaturesPresenter presenter;

    /**
     * These are the parts of the version that getLastFeatureVersionCode packs. Minor, patch and
     * build must each stay below 100, or they spill into the next decimal field.
     */
    static final int versionMajor = 6;
    static final int versionMinor = 4;
    static final int versionPatch = 0;
    static final int versionBuild = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.onViewCreated();
        analyticsManager.sendEvent("WhatsNewTransferShow");
    }

    @Override
    public void initView() {

    }

//    Activity base delegate methods
    @Override
    protected int getContentView() {
        return R.layout.activity_new_features;
    }

    @Override
    protected void setupComponent(BrilerelComponent parklickComponent) {
        DaggerNewFeaturesComponent.builder()
                .brilerelComponent(parklickComponent)
                .newFeaturesModule(new NewFeaturesModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void setupWindowAnimations() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the zero animations apply to this closing transition.
        overridePendingTransition(0, 0);
    }

//    Click listeners
    @OnClick(R.id.tvOkButton)
    public void onOkButtonClicked(){
        analyticsManager.sendEvent("WhatsNewTransferClose");
        presenter.saveNewVersionCode(getLastFeatureVersionCode());
        finish();
    }

    @Override
    public void onBackPressed() {
        analyticsManager.sendEvent("WhatsNewTransferClose");
        // Saved before super.onBackPressed, which finishes the activity, so the back key and the
        // OK button record the same code.
        presenter.saveNewVersionCode(getLastFeatureVersionCode());

        super.onBackPressed();
    }

    /**
     * Packs the four parts as decimal fields. For example, 6 * 1,000,000 + 4 * 10,000 + 0 * 100 +
     * 0 gives 6,040,000.
     */
    public static int getLastFeatureVersionCode(){
        return (versionMajor * 1000000) + (versionMinor * 10000) + (versionPatch * 100) + versionBuild;//  6.4.0.x
    }

}
