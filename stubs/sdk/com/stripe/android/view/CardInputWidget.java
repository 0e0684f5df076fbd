// Stand-in for Stripe's CardInputWidget (com.stripe:stripe-android): three fields in a row, card number (hint
// "1234 1234 1234 1234"), expiry ("MM/YY") and CVC ("CVC"). A number of 13 to 19 digits passing the Luhn check,
// a month 1-12 not in the past and a 3-4 digit CVC complete the card: the listener hears each field complete
// (focus moves on) and getCardParams() gives the card, or null while any field is incomplete.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;

import java.util.Calendar;
import java.util.Locale;

public class CardInputWidget extends LinearLayout {
    private final EditText cardNumber;
    private final EditText expiry;
    private final EditText cvc;
    private CardInputListener listener;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        cardNumber = field(context, "1234 1234 1234 1234", 2f, CardInputListener.FocusField.CardNumber);
        expiry = field(context, "MM/YY", 1f, CardInputListener.FocusField.ExpiryDate);
        cvc = field(context, "CVC", 1f, CardInputListener.FocusField.Cvc);
        onComplete(cardNumber, () -> number() != null, () -> {
            if (listener != null) listener.onCardComplete();
            expiry.requestFocus();
        });
        onComplete(expiry, () -> expiryDate() != null, () -> {
            if (listener != null) listener.onExpirationComplete();
            cvc.requestFocus();
        });
        // No postal-code field exists here, so onPostalCodeComplete and a PostalCode focus change
        // are never reported, whereas Stripe's widget shows a postal code field by default.
        onComplete(cvc, () -> cvcCode() != null, () -> {
            if (listener != null) listener.onCvcComplete();
        });
    }

    private EditText field(Context context, String hint, float weight, CardInputListener.FocusField focusField) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(focusField == CardInputListener.FocusField.ExpiryDate
                ? InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE : InputType.TYPE_CLASS_NUMBER);
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) listener.onFocusChange(focusField);
        });
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    private interface Check {
        boolean complete();
    }

    private static void onComplete(EditText field, Check check, Runnable then) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (check.complete()) then.run();
            }
        });
    }

    public void setCardInputListener(CardInputListener listener) {
        this.listener = listener;
    }

    public void setCardNumber(String number) {
        cardNumber.setText(number);
    }

    /** month 1-12; year with 2 or 4 digits. */
    public void setExpiryDate(int month, int year) {
        expiry.setText(String.format(Locale.ROOT, "%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String code) {
        cvc.setText(code);
    }

    public CardParams getCardParams() {
        String number = number();
        int[] date = expiryDate();
        String code = cvcCode();
        return number != null && date != null && code != null ? new CardParams(number, date[0], date[1], code) : null;
    }

    private String number() {
        String digits = cardNumber.getText().toString().replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{13,19}")) return null;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0 ? digits : null;
    }

    private int[] expiryDate() {
        String text = expiry.getText().toString().replaceAll("\\s", "");
        if (!text.matches("\\d{1,2}/?\\d{2}")) return null;
        String[] parts = text.contains("/") ? text.split("/") : new String[]{text.substring(0, text.length() - 2), text.substring(text.length() - 2)};
        int month = Integer.parseInt(parts[0]), year = 2000 + Integer.parseInt(parts[1]);
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) return null;
        return new int[]{month, year};
    }

    private String cvcCode() {
        String code = cvc.getText().toString().trim();
        // Any 3 or 4 digits pass here whatever the card brand, whereas Stripe's widget checks the
        // CVC length against the brand of the number.
        return code.matches("\\d{3,4}") ? code : null;
    }
}
