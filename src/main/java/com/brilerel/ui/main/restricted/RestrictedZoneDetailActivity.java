/*
 * Shows the details of one restricted area passed in through the launching Intent, and closes with
 * a slide-and-fade animation. Dagger injection supplies the presenter and the image loader, and
 * ButterKnife binds the views. onCreate calls initView, which reads the area, fills the title,
 * logo and HTML body, then slides the content up from below while it fades in. finish() plays the
 * reverse animation and only calls the real finish once it ends. Tapping the root layout or the
 * close button leads to finish().
 */
package com.brilerel.ui.main.restricted;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.main.restricted.DaggerRestrictedZoneDetailComponent;
import com.brilerel.di.core.main.restricted.RestrictedZoneDetailModule;
import com.brilerel.domain.entities.api.area.RestrictedArea;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailPresenter;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;
import com.brilerel.ui.webview.HtmlTagHandler;

import javax.inject.Inject;

public class RestrictedZoneDetailActivity extends BaseActivity implements RestrictedZoneDetailView {

    @Inject
    RestrictedZoneDetailPresenter presenter;
    @Inject
    ImageProvider imageProvider;

    @BindView(R.id.layoutRoot)
    LinearLayout layoutRoot;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvHTML)
    TextView tvHTML;

    /**
     * Set by bindData from the launching Intent; initView reads it for every field it fills.
     */
    RestrictedArea currentRestrictedArea;

    @Override
    protected int getContentView() {
        return R.layout.activity_restricted_zone_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the bound views and the injected imageProvider must
        // already be set by then.
        initView();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's Dagger component on top of the app component and injects this
        // activity's @Inject fields.
        DaggerRestrictedZoneDetailComponent.builder()
                .brilerelComponent(brilerelComponent)
                .restrictedZoneDetailModule(new RestrictedZoneDetailModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void setupWindowAnimations() {
        // Passing zero for both resources turns off the window transition; the content layout
        // animates itself instead.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initialAnalyticsScreenView() {

    }

    @Override
    public void initView() {
        // Must come first, since every following line reads currentRestrictedArea. If the Intent
        // lacks "intent_area", getSerializableExtra returns null and getName throws
        // NullPointerException.
        bindData();

        tvTitle.setText(currentRestrictedArea.getName());
        imageProvider.loadFit(this, currentRestrictedArea.getLogo(), ivLogo);

        String content = ApplicationUtils.getStringResource(this, currentRestrictedArea.getContentKey());
        // In night mode, two literal six-character substrings in the HTML are replaced by others
        // before parsing.
        if(ApplicationUtils.isInNightMode(getResources())) {
            content = content.replace("777777", "E8E8E8")
                    .replace("171835", "A6ADF0");
        }

        // Flags 0 select legacy HTML mode; no image getter is passed, and tags that fromHtml does
        // not handle itself go to HtmlTagHandler.
        Spanned spanContent = HtmlCompat.fromHtml(content, 0, null, new HtmlTagHandler());
        tvHTML.setText(spanContent);
        // Lets links inside the parsed spans respond to taps.
        tvHTML.setMovementMethod(LinkMovementMethod.getInstance());

        layoutContent.setVisibility(View.VISIBLE);

        AnimationSet set = new AnimationSet(true);
        // Y runs from 1.0 to 0.0 of the layout's own height, so the content slides up from one
        // full height below into place over 150 ms while fading in.
        TranslateAnimation animTransition = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animTransition.setDuration(150);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(150);

        set.addAnimation(animTransition);
        set.addAnimation(alphaAnimation);
        layoutContent.startAnimation(set);
    }

    private void bindData() {
        Intent intent = getIntent();
        currentRestrictedArea = (RestrictedArea) intent.getSerializableExtra("intent_area");
    }

    @Override
    public void finish() {
        // Reverses the entry animation: Y goes from 0.0 to 1.0 of its own height and alpha from 1
        // to 0, each over 150 ms.
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation animTransition = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animTransition.setDuration(150);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(150);
        
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // Real finish happens only when the exit animation ends, so the content stays on
                // screen while it leaves; the second zero-resource transition suppresses the
                // system close animation.
                RestrictedZoneDetailActivity.super.finish();
                RestrictedZoneDetailActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        set.addAnimation(animTransition);
        set.addAnimation(alphaAnimation);
        layoutContent.startAnimation(set);
    }

    /**
     * Both the root layout and the close button are bound to this one handler, so either tap runs
     * the animated finish.
     */
    @OnClick({R.id.layoutRoot, R.id.ivCloseButton})
    void onRootLayoutClicked() {
        finish();
    }
}
