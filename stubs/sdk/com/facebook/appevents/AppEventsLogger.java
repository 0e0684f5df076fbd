// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core): events go to logcat
// (no upload); a purchase is the event "fb_mobile_purchase" with "_valueToSum" and "fb_currency".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("AppEvents", eventName + " " + parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putDouble("_valueToSum", purchaseAmount.doubleValue());
        params.putString("fb_currency", currency.getCurrencyCode());
        logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, params);
    }
}
