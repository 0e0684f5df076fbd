/*
 * Loads a booking, then its parking, then a quiz whose id is read from Firebase Remote Config, and
 * builds a review form with one row per question. Each step is requested from the presenter only
 * after the previous result arrives: initView asks for the booking, updateBooking asks for the
 * parking, updateParking fills the header and asks for the questions, and updateQuiz inflates
 * score and text rows. Answers go into the responses map keyed by question id, and every change
 * re-runs checkAvailableToSend, which rebuilds reviewForm and enables the send button only when
 * each required question has an answer. A successful send opens a thank-you screen and closes this
 * one.
 */
package com.brilerel.ui.reviews;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.reviews.CustomerReviewFormModule;
import com.brilerel.di.core.reviews.DaggerCustomerReviewFormComponent;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.reviews.QuizQuestion;
import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.entities.api.reviews.QuizResponse;
import com.brilerel.domain.entities.api.reviews.QuizReview;
import com.brilerel.presentation.reviews.CustomerReviewFormPresenter;
import com.brilerel.presentation.reviews.CustomerReviewFormView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class CustomerReviewFormActivity extends BaseActivity implements CustomerReviewFormView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layoutRoot) LinearLayout layoutRoot;

    @BindView(R.id.tvParkingName) TextView tvParkingName;
    @BindView(R.id.tvParkingAddress) TextView tvParkingAddress;

    @BindView(R.id.layoutNumericReviews) LinearLayout layoutNumericReviews;
    @BindView(R.id.layoutTextReviews) LinearLayout layoutTextReviews;

    @BindView(R.id.tvSendButton) DesignSystemButton tvSendButton;

    @Inject CustomerReviewFormPresenter presenter;
    String bookingId, parkingId, quizId;
    BookingListDetail booking;
    QuizReview reviewForm;
    QuizQuestionsList quizQuestions;
    /**
     * Holds one answer per question id; a later answer for the same question replaces the earlier
     * one. Entries are never removed, so a text field that is cleared still holds an empty-string
     * answer and counts as answered.
     */
    HashMap<String, QuizResponse> responses = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds the screen's Dagger component on top of the app component, with this activity
        // given to the review module, and injects the presenter and the base-class fields into
        // this instance.
        DaggerCustomerReviewFormComponent.builder().brilerelComponent(brilerelComponent).customerReviewFormModule(new CustomerReviewFormModule(this)).baseActivityModule(new BaseActivityModule(this, this, this)).build().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_customer_review_form;
    }

    @Override
    public void initView() {
        // Must run before getBookingDetail, because that call reads bookingId. getStringExtra
        // yields null for a missing extra.
        bindData();
        initToolbar(toolbar);

        showLoading();
        presenter.getBookingDetail(bookingId);
    }

    void bindData() {
        bookingId = getIntent().getStringExtra("intent_booking");
        parkingId = getIntent().getStringExtra("intent_parking");
    }

    @Override
    public void updateBooking(BookingListDetail bookingListDetail) {
        booking = bookingListDetail;
        // The parking, and through it the quiz, is fetched only after the booking is stored, so
        // booking is set before any question row exists; checkAvailableToSend reads
        // booking.getReviewToken().
        presenter.getParkingDetail(parkingId);
    }

    @Override
    public void updateParking(ParkingListDetail parking) {
        tvParkingName.setText(parking.getName());
        tvParkingAddress.setText(parking.getFullAddress());

        // Kept in a field because checkAvailableToSend copies it into every reviewForm it builds.
        quizId = FirebaseRemoteConfig.getInstance().getString("quiz_id");
        presenter.getQuizQuestions(quizId);
    }

    @Override
    public void quizListError() {
        hideLoading();
        showErrorAlert(getLokaliseString(R.string.common_network_error), true);
    }

    @Override
    public void updateQuiz(QuizQuestionsList quizQuestionsList) {
        // A null or empty question list is handled like a network failure: loading is hidden and
        // the error alert is shown.
        if (quizQuestionsList.getItems() != null && quizQuestionsList.getItems().size() > 0) {
            hideLoading();
            quizQuestions = quizQuestionsList;

            //Paint layouts
            int numericQuestions = 0, textQuestions = 0;

            for (QuizQuestion question: quizQuestionsList.getItems()) {
                // Only Text and Score questions get a row. Any other type stays in quizQuestions
                // without a way to answer it, so if it is required, send stays disabled.
                switch (question.getQuestionType()) {
                    case Text:
                        addTextQuestions(question);
                        textQuestions++;
                        break;
                    case Score:
                        addNumericQuestions(question);
                        numericQuestions++;
                        break;
                }
            }

            //Remove empty blocks
            if (numericQuestions == 0) layoutNumericReviews.setVisibility(View.GONE);
            if (textQuestions == 0) layoutTextReviews.setVisibility(View.GONE);

            // Sets the initial button state before the user answers anything. With responses still
            // empty, send is disabled if any question is required and enabled, with an empty
            // response list, if none is.
            checkAvailableToSend();
            // The form is revealed only after every row has been added.
            layoutRoot.setVisibility(View.VISIBLE);
        } else {
            quizListError();
        }
    }

    void addNumericQuestions(QuizQuestion question) {
        // Inflating with a null parent drops the layout_ attributes of the item's root, so the
        // LinearLayout's default layout params apply when the row is added below.
        View view = getLayoutInflater().inflate(R.layout.item_list_numeric_review, null);

        TextView title = view.findViewById(R.id.tvTitle);
        TextView subTitle = view.findViewById(R.id.tvSubTitle);

        title.setText(LanguageUtils.removeHTMLTags(question.getTitle()));
        subTitle.setText(LanguageUtils.removeHTMLTags(question.getText()));

        // The five option areas pass indexes 0 to 4, and selectNumericOption stores index + 1.
        // Tapping layoutNumeric3, for example, passes 2 and stores the score "3".
        view.findViewById(R.id.layoutNumeric1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumericOption(0, question.getId(), view);
            }
        });

        view.findViewById(R.id.layoutNumeric2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumericOption(1, question.getId(), view);
            }
        });

        view.findViewById(R.id.layoutNumeric3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumericOption(2, question.getId(), view);
            }
        });

        view.findViewById(R.id.layoutNumeric4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumericOption(3, question.getId(), view);
            }
        });

        view.findViewById(R.id.layoutNumeric5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNumericOption(4, question.getId(), view);
            }
        });

        layoutNumericReviews.addView(view);
    }

    void selectNumericOption(int index, String questionId, View view) {
        // The score is stored as a string, together with the current language from LanguageUtils.
        responses.put(questionId, new QuizResponse(questionId, LanguageUtils.getLanguage(), Integer.toString(index + 1)));

        // All five options of this row are redrawn, so the newly tapped one is checked and any
        // earlier choice is unchecked. Each row therefore keeps a single choice, and other rows
        // are untouched because view is only this question's row.
        for (int i = 0; i < 5; i++) changeNumericLayout(i, i == index, view);
        checkAvailableToSend();
    }

    void selectNumericLayout(boolean isSelected, CheckBox checkBox, TextView textView) {
        checkBox.setChecked(isSelected);

        // A selected label gets gray_1 and an unselected one gets gray_2.
        if (isSelected) textView.setTextColor(ContextCompat.getColor(this, R.color.gray_1));
        else textView.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
    }

    void changeNumericLayout(int index, boolean isSelected, View view) {
        // An index outside 0 to 4 matches no case and changes nothing.
        switch (index) {
            case 0:
                selectNumericLayout(isSelected, view.findViewById(R.id.cbNumeric1Number), view.findViewById(R.id.tvNumeric1Text));
                break;
            case 1:
                selectNumericLayout(isSelected, view.findViewById(R.id.cbNumeric2Number), view.findViewById(R.id.tvNumeric2Text));
                break;
            case 2:
                selectNumericLayout(isSelected, view.findViewById(R.id.cbNumeric3Number), view.findViewById(R.id.tvNumeric3Text));
                break;
            case 3:
                selectNumericLayout(isSelected, view.findViewById(R.id.cbNumeric4Number), view.findViewById(R.id.tvNumeric4Text));
                break;
            case 4:
                selectNumericLayout(isSelected, view.findViewById(R.id.cbNumeric5Number), view.findViewById(R.id.tvNumeric5Text));
                break;
        }
    }

    void addTextQuestions(QuizQuestion question) {
        View view = getLayoutInflater().inflate(R.layout.item_list_text_review, null);

        TextView title = view.findViewById(R.id.tvTitle);
        TextView subTitle = view.findViewById(R.id.tvSubTitle);
        EditText textReview = view.findViewById(R.id.etTextReview);

        title.setText(LanguageUtils.removeHTMLTags(question.getTitle()));
        subTitle.setText(LanguageUtils.removeHTMLTags(question.getText()));

        // Only afterTextChanged does work. The other two callbacks are empty because TextWatcher
        // requires them.
        textReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit replaces the answer with the full current text. The button state is
                // refreshed here as well.
                responses.put(question.getId(), new QuizResponse(question.getId(), LanguageUtils.getLanguage(), editable.toString()));
                checkAvailableToSend();
            }
        });

        layoutTextReviews.addView(view);
    }

    /**
     * Rebuilds reviewForm from scratch on every call. Before the quiz arrives it returns false and
     * leaves the button as it is. Answers are collected in question-list order, and answers whose
     * ids are not in the quiz are ignored. For example, with questions A (required), B (optional)
     * and C (required) and answers for A and C, the list is [A, C] and send is enabled. If C has
     * no answer, the loop stops at C, disables the button and returns before any responses are
     * set.
     */
    boolean checkAvailableToSend() {
        if (quizQuestions == null) return false;

        reviewForm = new QuizReview();
        reviewForm.setBookingId(bookingId);
        // booking is non-null here because it is stored before the quiz is requested.
        reviewForm.setReviewToken(booking.getReviewToken());
        reviewForm.setQuizId(quizId);
        ArrayList<QuizResponse> responseList = new ArrayList<>();

        for (int i = 0; i < quizQuestions.getItems().size(); i++) {
            if (responses.containsKey(quizQuestions.getItems().get(i).getId())) responseList.add(responses.get(quizQuestions.getItems().get(i).getId()));
            else if (quizQuestions.getItems().get(i).getRequired()) {
                tvSendButton.setEnabled(false);
                return false;
            }
        }

        reviewForm.setResponses(responseList);
        tvSendButton.setEnabled(true);
        return true;
    }

    @OnClick(R.id.tvSendButton)
    public void onSendButtonClicked() {
        // The form is rebuilt here so that the reviewForm passed to the presenter holds the latest
        // answers.
        boolean availableToSend = checkAvailableToSend();

        if (availableToSend == false) {
            showErrorAlert(getLokaliseString(R.string.review_send_mandatory_fields), false);
            return;
        }

        //Analytics
        Bundle params = new Bundle();
        params.putString("bookingId", bookingId);
        // The analytics event is sent before the request, so it records attempts whatever the
        // outcome.
        sendAnalyticsEvent("SendReview", params);

        showLoading();
        presenter.sendReview(reviewForm);
    }

    @Override
    public void sendReviewSuccess() {
        //Analytics
        Bundle params = new Bundle();
        params.putString("bookingId", bookingId);
        sendAnalyticsEvent("SendReviewSuccess", params);

        hideLoading();
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);

        // The thank-you screen receives its title and both texts as localized strings in the
        // intent extras.
        Intent intent = new Intent(this, SuccessMessageInfoActivity.class);
        intent.putExtra("intent_title", getLokaliseString(R.string.review_thankyou_title));
        intent.putExtra("intent_extra_info", getLokaliseString(R.string.review_thankyou_text));
        intent.putExtra("intent_description", getLokaliseString(R.string.review_thankyou_text_audit));
        startActivity(intent);

        finish();
    }

    @Override
    public void sendReviewError() {
        //Analytics
        Bundle params = new Bundle();
        params.putString("bookingId", bookingId);
        sendAnalyticsEvent("SendReviewFailed", params);

        // The form and its answers stay on screen, so the user can press send again after the
        // alert.
        hideLoading();

        showErrorAlert(getLokaliseString(R.string.review_send_error), false);
    }

}
