/*
 * Compound view that shows a parking review summary: an overall score as stars plus a one-decimal
 * number, up to three per-question category rows, and a review count. initView inflates the layout
 * into this view and binds the child views through ButterKnife, so every constructor must run it
 * before setReviewsList is called. setReviewsList maps the first three questions, by list
 * position, onto the three category rows and hides rows without a positive average.
 */
package com.brilerel.views.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.ParkingReviewsSummary;

import java.text.DecimalFormat;

public class ReviewScores extends LinearLayout {

    @BindView(R.id.tvGlobalScore) TextView tvGlobalScore;
    @BindView(R.id.reviewStarsGlobal) ReviewStars reviewStarsGlobal;

    @BindView(R.id.layoutCategory1) View layoutCategory1;
    @BindView(R.id.tvCategory1) TextView tvCategory1;
    @BindView(R.id.reviewStarsCategory1) ReviewStars reviewStarsCategory1;

    @BindView(R.id.layoutCategory2) View layoutCategory2;
    @BindView(R.id.tvCategory2) TextView tvCategory2;
    @BindView(R.id.reviewStarsCategory2) ReviewStars reviewStarsCategory2;

    @BindView(R.id.layoutCategory3) View layoutCategory3;
    @BindView(R.id.tvCategory3) TextView tvCategory3;
    @BindView(R.id.reviewStarsCategory3) ReviewStars reviewStarsCategory3;

    @BindView(R.id.tvReviewsCount) TextView tvReviewsCount;

    public ReviewScores(Context context) {
        super(context);
        initView(context);
    }

    public ReviewScores(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewScores(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The layout is attached to this view itself, so ButterKnife.bind(this) can find the child ids
     * inside it.
     */
    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_parking_review_scores, this, true);
        ButterKnife.bind(this);
    }

    public void setReviewsList(ParkingReviewsSummary reviewsSummary){
        // With a null summary, null reviews or an empty review list, nothing is changed and the
        // view keeps whatever it showed before.
        if(reviewsSummary != null && reviewsSummary.getReviews() != null && reviewsSummary.getReviews().size() != 0) {
            float globalScore = reviewsSummary.getTotalScore();
            // Category scores start at 0 so that a missing question later hides its row.
            float score1 = 0f;
            float score2 = 0f;
            float score3 = 0f;

            // Questions are matched to rows by position only: question 0 fills row 1, and so on; a
            // fourth or later question is ignored.
            if(reviewsSummary.getQuestions() != null) {
                if (reviewsSummary.getQuestions().size() > 0) {
                    score1 = reviewsSummary.getQuestions().get(0).getAverage();
                    // The question id is unboxed with intValue, so a null id throws here.
                    tvCategory1.setText(getQuestionTitle(reviewsSummary.getQuestions().get(0).getId().intValue()));
                }

                if (reviewsSummary.getQuestions().size() > 1) {
                    score2 = reviewsSummary.getQuestions().get(1).getAverage();
                    tvCategory2.setText(getQuestionTitle(reviewsSummary.getQuestions().get(1).getId().intValue()));
                }

                if (reviewsSummary.getQuestions().size() > 2) {
                    score3 = reviewsSummary.getQuestions().get(2).getAverage();
                    tvCategory3.setText(getQuestionTitle(reviewsSummary.getQuestions().get(2).getId().intValue()));
                }
            }

            reviewStarsGlobal.setScore(globalScore);

            // The pattern keeps one decimal and makes the leading zero optional, so 3.86 shows as
            // "3.9" and 0.5 shows as ".5".
            final DecimalFormat df = new DecimalFormat("#.0");
            tvGlobalScore.setText(df.format(globalScore));

            // A category with an average of 0 or less, or with no question, is hidden with GONE;
            // nothing here sets a row visible again.
            if(score1 > 0f)
                reviewStarsCategory1.setScore(score1, true);
            else
                layoutCategory1.setVisibility(View.GONE);

            if(score2 > 0f)
                reviewStarsCategory2.setScore(score2, true);
            else
                layoutCategory2.setVisibility(View.GONE);

            if(score3 > 0f)
                reviewStarsCategory3.setScore(score3, true);
            else
                layoutCategory3.setVisibility(View.GONE);

            // The localized format string receives the total review count, not the size of the
            // reviews list.
            tvReviewsCount.setText(String.format(getContext().getString(R.string.detail_review_opinions), reviewsSummary.getTotalReviews()));

        }
    }

    /**
     * Maps the known question ids 4, 5 and 6 to their localized titles; any other id gets no title
     * text.
     */
    private String getQuestionTitle(int questionId){
        switch (questionId) {

            case 4:
                return getContext().getString(R.string.PARKING_REVIEW_QUESTION_TITLE_ACCESS);

            case 5:
                return getContext().getString(R.string.PARKING_REVIEW_QUESTION_TITLE_FACILITIES);

            case 6:
                return getContext().getString(R.string.PARKING_REVIEW_QUESTION_TITLE_STAFF);

            default:
                return "";

        }
    }

}
