/*
 * Runs a short rating survey with three panels on one screen: a question, a feedback form and a
 * thank-you. Liking the app records the vote, sends the user to the store listing and closes the
 * screen. Disliking swaps to the feedback form; sending records the vote, opens an email with the
 * text and shows the thank-you panel. Each action also sends its own analytics event, and the
 * close button ends the screen without recording a vote.
 */
package com.brilerel.ui.rater;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.rater.DaggerRaterSurveyComponent;
import com.brilerel.di.core.rater.RaterSurveyModule;
import com.brilerel.domain.AnalyticsConstants;
import com.brilerel.domain.AppConstants;
import com.brilerel.presentation.rater.RaterSurveyPresenter;
import com.brilerel.presentation.rater.RaterSurveyView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.utils.ApplicationUtils;

import javax.inject.Inject;

/**
 * App-rating survey, opened once by BaseActivity.checkRater. A user who likes the app goes to the
 * store to rate it; one who doesn't can write to the app team. Either way the rater is not shown
 * again.
 */
public class RaterSurveyActivity extends BaseActivity implements RaterSurveyView {

    @Inject
    RaterSurveyPresenter presenter;

    View layoutQuestion, layoutFeedback, layoutThanks;
    EditText etFeedback;

    @Override
    protected int getContentView() {
        return R.layout.activity_rater_survey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerRaterSurveyComponent.builder()
                .brilerelComponent(brilerelComponent)
                .raterSurveyModule(new RaterSurveyModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The title needs the user name from the injected presenter, so injection must have
        // happened before initView runs.
        layoutQuestion = findViewById(R.id.layoutRaterQuestion);
        layoutFeedback = findViewById(R.id.layoutRaterFeedback);
        layoutThanks = findViewById(R.id.layoutRaterThanks);
        etFeedback = findViewById(R.id.etRaterFeedback);

        ((TextView) findViewById(R.id.tvRaterTitle)).setText(String.format(getLokaliseString(R.string.rater_title), presenter.getUserName()));

        findViewById(R.id.tvRaterLikeButton).setOnClickListener(v -> onLikeClicked());
        findViewById(R.id.tvRaterDislikeButton).setOnClickListener(v -> onDislikeClicked());
        findViewById(R.id.tvRaterSendButton).setOnClickListener(v -> onSendClicked());
        findViewById(R.id.ivRaterClose).setOnClickListener(v -> onCloseClicked());
    }

    void onLikeClicked() {
        analyticsManager.sendEvent(AnalyticsConstants.EVENTS.RATER.RaterLikeApp);
        // The vote is recorded before the store is opened, so it counts even if no app can open
        // the link.
        basePresenter.raterVoted();
        try {
            // The link is PLAY_STORE plus "details?id=" and this app's package name. If no app can
            // handle it, the error is only logged and the screen still closes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.SPECIAL_URLS.PLAY_STORE + "details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }

    void onDislikeClicked() {
        analyticsManager.sendEvent(AnalyticsConstants.EVENTS.RATER.RaterDislikeApp);
        // No vote is recorded here, so closing from the feedback form records none.
        layoutQuestion.setVisibility(View.GONE);
        layoutFeedback.setVisibility(View.VISIBLE);
    }

    void onSendClicked() {
        analyticsManager.sendEvent(AnalyticsConstants.EVENTS.RATER.RaterSend);
        basePresenter.raterVoted();
        // The feedback text is sent as typed and may be empty. The screen stays open on the
        // thank-you panel until the user closes it.
        ApplicationUtils.sendEmail(this, getLokaliseString(R.string.rater_email_chooser), ApiUrls.STATIC.RATER_EMAIL,
                getLokaliseString(R.string.rater_email_subject), etFeedback.getText().toString());

        analyticsManager.sendEvent(AnalyticsConstants.EVENTS.RATER.RaterThanks);
        layoutFeedback.setVisibility(View.GONE);
        layoutThanks.setVisibility(View.VISIBLE);
    }

    void onCloseClicked() {
        analyticsManager.sendEvent(AnalyticsConstants.EVENTS.RATER.RaterClose);
        finish();
    }
}
