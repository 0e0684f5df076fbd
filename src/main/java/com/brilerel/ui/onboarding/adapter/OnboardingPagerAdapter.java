/*
 * Supplies the three onboarding pages to a pager. instantiateItem inflates one page layout, picks
 * the Lottie animation and the localized title and description by position, adds the page to the
 * container and returns the page view itself as the page's key. destroyItem removes that same
 * view, and isViewFromObject matches by identity, which works because the key and the view are one
 * object.
 */
package com.brilerel.ui.onboarding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.brilerel.R;
import com.brilerel.ui.base.BasePagerAdapter;

public class OnboardingPagerAdapter extends BasePagerAdapter {

    public OnboardingPagerAdapter(Context context) {
        // context is inherited from BasePagerAdapter and read by instantiateItem to inflate each
        // page, so it must be set before the pager asks for pages.
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.item_list_onboarding_pager, null);

        LottieAnimationView lottieAnimationView = layout.findViewById(R.id.animation_view);
        TextView tvTitle = layout.findViewById(R.id.tvTitleOnboarding);
        TextView tvDescription = layout.findViewById(R.id.tvOnboarding);

        // Positions 0, 1 and 2 map to the first, second and third steps; since getCount returns 3,
        // the pager only asks for those positions.
        switch (position){
            case 0:
                lottieAnimationView.setAnimation(R.raw.lottie_onboarding_1);
                tvTitle.setText(getLokaliseString(R.string.ONBOARDING_STEP_FIRST_TITLE));
                tvDescription.setText(getLokaliseString(R.string.ONBOARDING_STEP_FIRST_DESCRIPTION));
                break;
            case 1:
                lottieAnimationView.setAnimation(R.raw.lottie_onboarding_2);
                tvTitle.setText(getLokaliseString(R.string.ONBOARDING_STEP_SECOND_TITLE));
                tvDescription.setText(getLokaliseString(R.string.ONBOARDING_STEP_SECOND_DESCRIPTION));
                break;
            case 2:
                lottieAnimationView.setAnimation(R.raw.lottie_onboarding_3);
                tvTitle.setText(getLokaliseString(R.string.ONBOARDING_STEP_THIRD_TITLE));
                tvDescription.setText(getLokaliseString(R.string.ONBOARDING_STEP_THIRD_DESCRIPTION));
                break;
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        return v == o;
    }
}
