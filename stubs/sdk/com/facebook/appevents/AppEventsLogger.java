// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core): events are kept in memory
// (no upload); a purchase is the event "fb_mobile_purchase" with "_valueToSum" and "fb_currency".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final List<Pair<String, Bundle>> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /** The events logged so far by every logger, oldest first. */
    public static List<Pair<String, Bundle>> getLoggedEvents() {
        return EVENTS;
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        EVENTS.add(new Pair<>(eventName, parameters));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putDouble("_valueToSum", purchaseAmount.doubleValue());
        params.putString("fb_currency", currency.getCurrencyCode());
        logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, params);
    }
}
