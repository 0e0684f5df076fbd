/*
 * Static lookups for payment screens: a card's brand becomes its drawable, and one fixed string
 * identifies Google Pay among the payment methods.
 */
package com.brilerel.ui.utils;

import com.brilerel.R;
import com.brilerel.domain.entities.api.payment.PaymentMethodDetail;

/**
 * Card brand icons and the id Google Pay goes by among the payment methods.
 */
public class CreditCardUtils {

    /**
     * One constant, so the payment type sent to the server and the stored selection always compare
     * equal.
     */
    private static final String GOOGLE_PAY_ID = "googlePay";

    /**
     * The brand's icon; unknown brands and missing details get the generic card.
     */
    public static int getCreditCardImageResource(PaymentMethodDetail details) {
        if (details == null) return R.drawable.ic_card_default;
        // The enum holds two spellings of each brand, and both spellings map to the same icon; any
        // other value gets the generic card.
        switch (details.getCreditCardType()) {
            case Visa:
            case visa:
                return R.drawable.ic_card_visa;
            case MasterCard:
            case mastercard:
                return R.drawable.ic_card_mastercard;
            case American_Express:
            case amex:
                return R.drawable.ic_card_amex;
            case Diners_Club:
            case diners:
                return R.drawable.ic_card_diners;
            case Discover:
            case discover:
                return R.drawable.ic_card_discover;
            case JCB:
            case jcb:
                return R.drawable.ic_card_jcb;
            default:
                return R.drawable.ic_card_default;
        }
    }

    /**
     * Sent to the server as the payment type and kept as the selected method's id.
     */
    public static String getGooglePayId() {
        return GOOGLE_PAY_ID;
    }
}
