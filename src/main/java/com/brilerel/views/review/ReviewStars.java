/*
 * Five-star rating view that turns a float score into full, half and empty star images. initView
 * inflates the layout into this view and binds the five image views; setScore first resets every
 * star to empty and then fills stars from the left, and setStarImage chooses the colored or gray
 * drawable from the isGray flag that setScore has just set.
 */
package com.brilerel.views.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.R;

public class ReviewStars extends LinearLayout {

    @BindView(R.id.ivStar1) ImageView ivStar1;
    @BindView(R.id.ivStar2) ImageView ivStar2;
    @BindView(R.id.ivStar3) ImageView ivStar3;
    @BindView(R.id.ivStar4) ImageView ivStar4;
    @BindView(R.id.ivStar5) ImageView ivStar5;

    /**
     * Last score and color mode passed to setScore; isGray is read by setStarImage.
     */
    float score = 0f;
    boolean isGray = false;

    public ReviewStars(Context context) {
        super(context);
        initView(context);
    }

    public ReviewStars(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewStars(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_review_stars, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Colored stars are the default; ReviewScores uses this form for its overall score.
     */
    public void setScore(float score){
        setScore(score, false);
    }

    public void setScore(float score, boolean isGray){
        this.score = score;
        this.isGray = isGray;

        // Resetting all stars first means a lower score after a higher one leaves no stale full or
        // half stars.
        ivStar1.setImageResource(R.drawable.ic_review_star_empty);
        ivStar2.setImageResource(R.drawable.ic_review_star_empty);
        ivStar3.setImageResource(R.drawable.ic_review_star_empty);
        ivStar4.setImageResource(R.drawable.ic_review_star_empty);
        ivStar5.setImageResource(R.drawable.ic_review_star_empty);

        // A score of 0 or less leaves all five stars empty.
        if(score <= 0f){

        } else {
            // Star n is half when the score is strictly between n-0.75 and n-0.25, and full when
            // the score is at least n-0.25; later stars are checked only when the previous star is
            // full. For example, 3.4 gives stars 1 to 3 full, star 4 half (3.25 < 3.4 < 3.75) and
            // star 5 empty, while exactly 0.25 gives no star.
            if(score > 0.25f && score < 0.75f){
                setStarImage(ivStar1, false);

            } else if (score >= 0.75f) {
                setStarImage(ivStar1, true);

                if(score > 1.25f && score < 1.75f){
                    setStarImage(ivStar2, false);

                } else if (score >= 1.75f) {
                    setStarImage(ivStar2, true);

                    if(score > 2.25f && score < 2.75f){
                        setStarImage(ivStar3, false);

                    } else if (score >= 2.75f) {
                        setStarImage(ivStar3, true);

                        if(score > 3.25f && score < 3.75f){
                            setStarImage(ivStar4, false);

                        } else if (score >= 3.75f) {
                            setStarImage(ivStar4, true);

                            if(score > 4.25f && score < 4.75f){
                                setStarImage(ivStar5, false);

                            } else if (score >= 4.75f) {
                                setStarImage(ivStar5, true);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called after isGray is set, since it picks between the gray and colored drawable
     * sets.
     */
    void setStarImage(ImageView iv, boolean isFull){
        if(isGray){
            if(isFull)
                iv.setImageResource(R.drawable.ic_review_star_full_gray);
            else
                iv.setImageResource(R.drawable.ic_review_star_half_gray);
        } else {
            if(isFull)
                iv.setImageResource(R.drawable.ic_review_star_full);
            else
                iv.setImageResource(R.drawable.ic_review_star_half);
        }
    }

}
