/*
 * Runs a two-step consent screen: first a legal-terms text with one tappable link that opens the
 * legal conditions page in WebViewActivity, then, after the accept button is pressed once, a
 * commercial communications prompt. The isLegalTermAccepted flag is shared by
 * onAcceptButtonClicked and updateText and decides which step is on screen and what the accept
 * button does. Both ways out finish with RESULT_OK. Only the second accept adds
 * intent_accepted=true to the result Intent, so a caller can tell acceptance from decline only by
 * that extra.
 */
package com.brilerel.ui.user.legalterms;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.user.legalterms.DaggerLegalTermsComponent;
import com.brilerel.di.core.user.legalterms.LegalTermsModule;
import com.brilerel.presentation.user.legalterms.LegalTermsPresenter;
import com.brilerel.presentation.user.legalterms.LegalTermsView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.webview.WebViewActivity;

import javax.inject.Inject;

public class LegalTermsActivity extends BaseActivity implements LegalTermsView {

    @Inject LegalTermsPresenter presenter;

    @BindView(R.id.toolbar)             Toolbar toolbar;

    @BindView(R.id.tvLegalTerms)        TextView tvLegalTerms;
    @BindView(R.id.tvDeclineButton)     TextView tvDeclineButton;
    @BindView(R.id.tvAcceptButton)      TextView tvAcceptButton;

    /**
     * False until the first accept tap, then true for the rest of this activity's life; nothing in
     * this class sets it back to false.
     */
    boolean isLegalTermAccepted = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_legal_terms;
    }

    @Override
    protected void initialAnalyticsScreenView() {
        // Reported when the first step is shown; updateText reports a second screen name when the
        // screen moves to the communications step.
        analyticsManager.sendScreenNameEvent("sign up - legal terms request", "sign up");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // The activity is passed as the view to LegalTermsModule and in all three
        // BaseActivityModule slots, and inject fills the presenter field together with the base
        // class fields.
        DaggerLegalTermsComponent.builder()
                .brilerelComponent(brilerelComponent)
                .legalTermsModule(new LegalTermsModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);
        bindData();

        // The full text is a format string whose two placeholders are filled with the legal text
        // and the payment text; the same strings are looked up again below so their positions can
        // be found inside the result.
        final String fullText = String.format(getLokaliseString(R.string.signup_legal_full_text),
                getLokaliseString(R.string.signup_legal_text),
                getLokaliseString(R.string.signup_legal_payment_text)
        );
        SpannableString spannableString = new SpannableString(fullText);

        // Both pieces must appear verbatim in the formatted text, because indexOf returns -1 when
        // a substring is missing. Example: legal text at index 5 with length 10 gives firstSpanEnd
        // 15.
        int firstSpanStart = spannableString.toString().indexOf(getLokaliseString(R.string.signup_legal_text));
        int firstSpanEnd = firstSpanStart + getLokaliseString(R.string.signup_legal_text).length();

        // Only the payment text's end is used by setSpan; its start is computed but the span runs
        // from the legal text's start to this end.
        int secondSpanStart = spannableString.toString().indexOf(getLokaliseString(R.string.signup_legal_payment_text));
        int secondSpanEnd = secondSpanStart + getLokaliseString(R.string.signup_legal_payment_text).length();

        // A single link covers both the legal text and the payment text
        spannableString.setSpan(new ClickableSpan() {
            // Records the detail event and opens WebViewActivity, passing the legal conditions URL
            // and a title through the intent_url and intent_title extras.
            @Override
            public void onClick(View view) {
                analyticsManager.sendEvent("LegalTermsShowDetail");

                Intent webViewIntent = new Intent(LegalTermsActivity.this, WebViewActivity.class);
                webViewIntent.putExtra("intent_url",ApiUrls.getLegalConditionsUrl());
                webViewIntent.putExtra("intent_title",getLokaliseString(R.string.onboarding_legal_text));
                startActivity(webViewIntent);
            }
        }, firstSpanStart, secondSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the link would
        // be drawn but clicks would do nothing.
        tvLegalTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvLegalTerms.setText(spannableString);
    }

    void bindData() {
    }

    /**
     * Does nothing while the flag is false. Once it is true, it swaps the linked text for the
     * plain communications text at 20dp, makes the decline button visible and relabels the accept
     * button.
     */
    void updateText() {
        if (isLegalTermAccepted) {
            analyticsManager.sendScreenNameEvent("sign up - communications request", "sign up");

            SpannableString spannableString = new SpannableString(
                    getLokaliseString(R.string.commercial_communications_full_text));

            tvLegalTerms.setText(spannableString);
            tvLegalTerms.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

            tvDeclineButton.setVisibility(View.VISIBLE);
            tvAcceptButton.setText(getLokaliseString(R.string.commercial_communications_accept_button));
        }
    }

    /**
     * Finishes with RESULT_OK but no data Intent, so the caller sees no intent_accepted extra.
     */
    @OnClick(R.id.tvDeclineButton)
    public void onDeclineButtonClicked() {
        analyticsManager.sendEvent("CommercialCommsDeclined");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The first tap only advances to the communications step. The second tap returns
     * intent_accepted=true and closes the screen.
     */
    @OnClick(R.id.tvAcceptButton)
    public void onAcceptButtonClicked() {
        if (!isLegalTermAccepted) {
            analyticsManager.sendEvent("LegalTermsAccepted");
            isLegalTermAccepted = true;
            updateText();
        } else {
            analyticsManager.sendEvent("CommercialCommsAccepted");

            Intent returnIntent = new Intent();
            returnIntent.putExtra("intent_accepted", true);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
}
