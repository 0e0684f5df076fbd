/*
 * Shows a bottom menu of text options read from the launching intent and returns the index of the
 * tapped option as a result. onCreate reads the "intent_list" extra and the optional "intent_text"
 * extra, adds one tappable row per string, and slides the rows in from below. Tapping an option or
 * the root view calls the overridden finish. It plays a slide-down fade-out and calls the real
 * finish only when that animation ends. overridePendingTransition(0, 0) is used in
 * setupWindowAnimations and after finishing, so the default window transition is suppressed.
 */
package com.brilerel.ui.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.menu.DaggerBottomMenuComponent;
import com.brilerel.ui.base.BaseActivity;

import java.util.ArrayList;

public class BottomMenuActivity extends BaseActivity {

    @BindView(R.id.layoutOptions)
    LinearLayout layoutOptions;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Optional heading. When it is null or empty, the title view keeps the visibility set in its
     * layout.
     */
    String title;
    /**
     * bindData replaces this list with the intent extra, so it becomes null if the extra is
     * missing.
     */
    ArrayList<String> menuOptionsList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_bottom_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    @Override
    protected void setupComponent(BrilerelComponent appComponent) {
        DaggerBottomMenuComponent.builder()
                .brilerelComponent(appComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void setupWindowAnimations() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void initView() {

        bindData();

        // A missing list closes the screen at once, through the animated finish.
        if (menuOptionsList == null){

            finish();

        }else{

            if (!TextUtils.isEmpty(title)){
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            // Each row gets its position, so its click can report that position and the last row
            // can be styled differently.
            for (int i = 0; i < menuOptionsList.size(); i++)
                addOption(menuOptionsList.get(i), i);

            layoutOptions.setVisibility(View.VISIBLE);

            // Slide the options up from the bottom while fading them in
            AnimationSet s = new AnimationSet(true);
            // Y moves from 1.0 to 0.0 of the view's own height, which means from one full height
            // below its resting place up into it.
            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            anim.setDuration(150);
            s.addAnimation(anim);

            // Both animations last 150 ms and run together. The true argument makes them share the
            // set's interpolator.
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.00f);
            fadeInAnimation.setDuration(150);
            s.addAnimation(fadeInAnimation);

            layoutOptions.startAnimation(s);


        }
    }

    private void bindData(){
        menuOptionsList = getIntent().getStringArrayListExtra("intent_list");
        title = getIntent().getStringExtra("intent_text");
    }

    private void addOption(String text, int index){

        // Each row is a fresh inflation of a layout whose root is cast to TextView, so the cast
        // fails if that root is anything else.
        TextView tvOption = (TextView) getLayoutInflater().inflate(R.layout.item_list_text, null);
        tvOption.setText(text);

        // Only the last row is colored gray. With 3 options, only index 2 satisfies index >= 2.
        if (index >= menuOptionsList.size() - 1)
            tvOption.setTextColor(ContextCompat.getColor(BottomMenuActivity.this, R.color.gray_3));

        tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller receives the zero-based position of the option in the extra's list.
                intent.putExtra("intent_index", index);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        layoutOptions.addView(tvOption);

    }

    @Override
    public void finish() {

        // Slide the options down and fade them out before actually finishing
        AnimationSet s = new AnimationSet(true);
        // The reverse of the entry animation: Y moves from 0.0 to 1.0 of the view's own height and
        // ends just below its resting place.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        anim.setDuration(150);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(1.00f, 0.0f);
        fadeInAnimation.setDuration(150);

        s.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Activity's finish rather than this override, so the animation is not
                // started again. The overridePendingTransition(0, 0) that follows suppresses the
                // closing transition.
                BottomMenuActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        s.addAnimation(anim);
        s.addAnimation(fadeInAnimation);

        // The activity stays on screen for the 150 ms of this animation after finish is requested.
        layoutOptions.startAnimation(s);

    }

    @OnClick(R.id.layoutRoot)
    void onRootLayoutClicked(){
        finish();
    }

}
