/*
 * Sends app analytics to Firebase Analytics, the Facebook app-events logger and Firebase
 * Crashlytics through one object built from a Context. Public record and send methods build
 * Bundles of event parameters and pass them to private per-backend helpers. Every Firebase event
 * ends in sendFirebaseEvent, and Facebook events end in sendFacebookAnalyticsEvent or logPurchase.
 * identifyUser and identifyGuestUser write the user id and customer type into static
 * AnalyticsConstants fields, which sendScreenNameEvent and both search events read later, so
 * identify first if those events should carry userId and customerType. Ticket amounts are divided
 * by 100 before logging.
 */
package com.brilerel.domain.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilerel.domain.AnalyticsConstants;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.filters.VehicleType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

public class AnalyticsManager {

    /**
     * Analytics handle for the Context given to the constructor; every Firebase event and user
     * property passes through it.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Facebook app-events logger for the same Context, used for the Facebook twin of each
     * dual-logged event and for purchases.
     */
    private AppEventsLogger facebookLogger;



    /**
     * Both backends are bound here, so an instance can log as soon as it is built; Crashlytics is
     * reached through its global instance instead.
     */
    public AnalyticsManager(Context context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        facebookLogger = AppEventsLogger.newLogger(context);
    }

    /*************************************
     * User functions
     *************************************/

    public void clearUser() {
        // Only the Crashlytics user id is replaced, with an empty string; Firebase Analytics
        // properties and the AnalyticsConstants fields keep their values.
        clearFabricUser();
    }

    /**
     * Logs the same bare event name to Firebase and to Facebook.
     */
    public void sendEvent(String type) {

        sendFirebaseEvent(type, null);
        sendFacebookAnalyticsEvent(type, null);

    }

    /**
     * The same Bundle object is handed to both backends, so the caller should not change it
     * between the two calls.
     */
    public void sendEvent(String type, Bundle params) {

        sendFirebaseEvent(type, params);
        sendFacebookAnalyticsEvent(type, params);

    }

    public void sendUserProperty(String type, String value) {

        sendFirebaseUserProperty(type, value);

    }


    /*************************************
     * User functions
     *************************************/

    public void identifyUser(String id, String email) {
        // Crashlytics receives only the id; the email is then carried to Firebase as the username
        // of a temporary User.
        identifyCrashlyticsUser(id, email);

        User u = new User();
        u.setId(id);
        u.setUsername(email);

        identifyFirebaseUser(u);
    }

    /**
     * Same as the id/email overload, but the caller's User is used directly, so a user-specific
     * customer type reaches Firebase.
     */
    public void identifyUser(User user) {
        identifyCrashlyticsUser(user.getId(), user.getUsername());

        identifyFirebaseUser(user);
    }

    /**
     * A null user takes the guest branch of identifyFirebaseUser; AnalyticsConstants.userId is
     * left as it was.
     */
    public void identifyGuestUser() {
        identifyFirebaseUser(null);
    }


    /*************************************
     * User actions functions
     *************************************/

    public void recordAddToCart(Double price, String name, String type, String id) {

        // Firebase and Facebook each build their own Bundle from the same four values.
        recordFirebaseAddToCart(price, name, type, id);
        recordFacebookAddToCart(price, name, type, id);

    }


    public void recordStartCheckout(Double totalValue) {

        // Checkout start is logged to both backends with the total value in euros.
        recordFirebaseStartCheckout(totalValue);
        recordFacebookStartCheckout(totalValue);

    }

    public void recordPurchase(Double price, String name, String type, String id) {

        // Firebase gets a PURCHASE event; Facebook gets a purchase log built from the same values.
        recordFirebasePurchase(price, name, type, id);
        recordFacebookPurchase(price, name, type, id);

    }

    public void recordSearchResults(String term) {

        // Logged to Firebase only.
        recordFirebaseSearchResults(term);

    }

    public void recordRegister(String signUpMethod, boolean success) {

        // Registration is logged to Firebase only, with the method name and a success flag under
        // the SIGN_UP event.
        Bundle params = new Bundle();
        params.putString("method", signUpMethod);
        params.putBoolean("success", success);
        sendFirebaseEvent(FirebaseAnalytics.Event.SIGN_UP, params);

    }

    public void recordLogin(boolean loggedIn, String method) {

        // Same shape as recordRegister, under the LOGIN event and also Firebase-only.
        Bundle params = new Bundle();
        params.putString("method", method);
        params.putBoolean("success", loggedIn);
        sendFirebaseEvent(FirebaseAnalytics.Event.LOGIN, params);

    }

    public void recordSelectContent(String origin, String destinyLabel){

        // origin lands in the content-type slot and destinyLabel in the item-id slot of a
        // SELECT_CONTENT event.
        recordFirebaseSelectContent(origin, destinyLabel);

    }

    public void recordViewItem(String itemName, String brandName, String itemId){

        // brandName is stored as the item category, not as a brand.
        recordFirebaseViewItem(itemName, brandName, itemId);

    }


    /*************************************
     * Crashlytics Functions
     *************************************/

    private void clearFabricUser(){
        FirebaseCrashlytics.getInstance().setUserId("");
    }

    private void identifyCrashlyticsUser(String id, String email) {

        // Only the id goes to Crashlytics; the email parameter plays no part here.
        FirebaseCrashlytics.getInstance().setUserId(id);

    }


    /*************************************
     * Facebook analytics Functions
     *************************************/
    private void sendFacebookAnalyticsEvent(String type, Bundle params) {

        // A null Bundle picks the name-only logEvent overload instead of passing null through.
        if(params != null) {
            facebookLogger.logEvent(type, params);
        }else{
            facebookLogger.logEvent(type);
        }

    }

    /*************************************
     * Firebase Analytics Functions
     *************************************/

    private void identifyFirebaseUser(User u){

        // userType is written on every call, whether or not a user is given.
        firebaseAnalytics.setUserProperty("userType", "personal");
        if(u != null) {

            firebaseAnalytics.setUserId(u.getId());
            firebaseAnalytics.setUserProperty("userId", u.getId());
            // Kept in a static field so the screen and search events can add it later without
            // holding a User.
            AnalyticsConstants.userId = u.getId();

            firebaseAnalytics.setUserProperty("language", Locale.getDefault().getLanguage());

            // A null or empty customer type falls back to "registered user", so signed-in users
            // always get some customerType.
            if(u.getCustomerType() != null && !TextUtils.isEmpty(u.getCustomerType())) {
                firebaseAnalytics.setUserProperty("customerType", u.getCustomerType());
                AnalyticsConstants.customerType = u.getCustomerType();
            } else {
                firebaseAnalytics.setUserProperty("customerType", "registered user");
                AnalyticsConstants.customerType = "registered user";
            }

        }else{
            // A guest only changes the customer type; setUserId and the userId property are not
            // touched.
            firebaseAnalytics.setUserProperty("customerType", "guest user");
            AnalyticsConstants.customerType = "guest user";
        }

        //userAppInstanceId. Can be null
        firebaseAnalytics.getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String appInstanceId = task.getResult();
                    firebaseAnalytics.setUserProperty("userAppInstanceId", appInstanceId);
                }
            }
        });
    }

    /**
     * Builds one item with quantity fixed at 1 and the price as its value, always in euros.
     */
    private void recordFirebaseAddToCart(Double price, String name, String type, String id){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        sendFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    /**
     * Uses Firebase parameter key names even though the event goes to Facebook, under Facebook's
     * added-to-cart event name.
     */
    private void recordFacebookAddToCart(Double price, String name, String type, String id){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        sendFacebookAnalyticsEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, bundle);

    }


    /**
     * Only the total and the euro currency are sent; no item details go with checkout.
     */
    private void recordFirebaseStartCheckout(Double totalValue){

        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, totalValue);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        sendFirebaseEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);

    }

    /**
     * Facebook counterpart of checkout start, with the same two parameters under Facebook's
     * initiated-checkout event name.
     */
    private void recordFacebookStartCheckout(Double totalValue){

        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, totalValue);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        sendFacebookAnalyticsEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, bundle);

    }


    /**
     * Same parameters as the add-to-cart Bundle, sent as a Firebase PURCHASE.
     */
    private void recordFirebasePurchase(Double price, String name, String type, String id){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        sendFirebaseEvent(FirebaseAnalytics.Event.PURCHASE, bundle);

    }

    /**
     * Value and currency are passed to logPurchase as arguments rather than put in the Bundle. The
     * currency code comes from the same euro constant the Firebase events use, converted with
     * Currency.getInstance.
     */
    private void recordFacebookPurchase(Double price, String name, String type, String orderId) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, orderId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, type);
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);

        facebookLogger.logPurchase(
                BigDecimal.valueOf(price),
                Currency.getInstance(AppConstants.CURRENCY.EURO.getAnalyticsText()),
                bundle);
    }


    /**
     * The term is logged under VIEW_SEARCH_RESULTS, a different event from the SEARCH events
     * further down.
     */
    private void recordFirebaseSearchResults(String term){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);

        sendFirebaseEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle);

    }

    /**
     * Parameter names differ from the public caller: contentType is the origin and contentId is
     * the destination label.
     */
    private void recordFirebaseSelectContent(String contentType, String contentId) {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);

        sendFirebaseEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }

    /**
     * Logged with no price or currency, unlike the cart and purchase items.
     */
    private void recordFirebaseViewItem(String itemName, String itemCategory, String itemId){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);

        sendFirebaseEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

    }

    // Basic firebase functions

    public void sendScreenNameEvent(String screenName, String className) {

        // Delegates with a null Bundle, so the three-argument version creates a fresh one.
        sendScreenNameEvent(screenName, className, null);

    }

    public void sendScreenNameEvent(String screenName, String className, Bundle params) {

        // A Bundle passed in by the caller is filled in place, so the caller's object gains all
        // the keys below.
        if(params == null) params = new Bundle();

        // screenName is written under five keys (screen name, pageUrl, pageview) and className
        // under two (screen class, pageType), for reports that expect different key names.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        params.putString("device", "APP");
        params.putString("locale", Locale.getDefault().getLanguage());
        params.putString("pageType", className);
        params.putString("pageUrl", screenName);
        params.putString("pageview", screenName);

        // Added only after identifyUser has run; before that the screen view has no userId or
        // customerType.
        if(AnalyticsConstants.userId != null) {
            params.putString("userId", AnalyticsConstants.userId);
        }

        if(AnalyticsConstants.customerType != null) {
            params.putString("customerType", AnalyticsConstants.customerType);
        }

        sendFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }

    /**
     * Builds a SEARCH event for off-street parking; dates are strings in the API format that
     * addOffstreetParams parses.
     */
    public void sendOffstreetSearchEvent(String searchTerm, String startDate, String endDate,
                                         String city, String country, int totalItems, VehicleType vehicleType){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        bundle.putString(FirebaseAnalytics.Param.START_DATE, startDate);
        bundle.putString(FirebaseAnalytics.Param.END_DATE, endDate);

        if(AnalyticsConstants.userId != null) {
            bundle.putString("userId", AnalyticsConstants.userId);
        }

        if(AnalyticsConstants.customerType != null) {
            bundle.putString("customerType", AnalyticsConstants.customerType);
        }

        bundle.putString("device", "APP");
        bundle.putString("locale", Locale.getDefault().getLanguage());
        // A null or empty term marks the search as "auto", any other term as "manual", for example
        // "" gives auto and "Madrid" gives manual.
        bundle.putString("searchInitiator", ((TextUtils.isEmpty(searchTerm)?"auto":"manual")));

        addOffstreetParams(bundle, city, country, totalItems, startDate, endDate, vehicleType);

        sendFirebaseEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * On-street counterpart of the off-street search, with no dates and no parkArea, since the
     * zone argument is null.
     */
    public void sendOnstreetSearchEvent(String searchTerm, String parkingCity, String parkRegion){

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);

        if(AnalyticsConstants.userId != null) {
            bundle.putString("userId", AnalyticsConstants.userId);
        }

        if(AnalyticsConstants.customerType != null) {
            bundle.putString("customerType", AnalyticsConstants.customerType);
        }

        bundle.putString("device", "APP");
        bundle.putString("locale", Locale.getDefault().getLanguage());
        bundle.putString("searchInitiator", ((TextUtils.isEmpty(searchTerm)?"auto":"manual")));

        addOnstreetParams(bundle, parkingCity, parkRegion, null);

        sendFirebaseEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * The event name comes from the caller, so one method serves several ticket steps with the
     * same parameters.
     */
    public void sendTicketEvent(String event, CityListDetail.TicketType type, Ticket ticket,
                                 String paymentType, String parkingCity, String parkRegion) {

        // A null ticket logs nothing at all.
        if(ticket == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, getTicketItemBundle(type, ticket, parkingCity));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        if(ticket.getSummary() != null) {
            // Amounts are in hundredths: a total of 1250 becomes 12.5. The gross total goes
            // through intValue and a float division, while productNetPrice uses double division.
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, ticket.getSummary().getTotalGrossPrice().intValue() / 100f);
            bundle.putDouble("productNetPrice", ticket.getSummary().getProductNetPrice() / 100.0);
        }

        // payment_type is added only when the caller knows it.
        if(paymentType != null) bundle.putString("payment_type", paymentType);

        bundle.putString("parkingCity", parkingCity);
        bundle.putString("productId", ticket.getRateBase().getId());

        // The rate base name becomes parkArea only when it is non-empty.
        addOnstreetParams(bundle, parkingCity, parkRegion, ticket.getRateBase().getName());

        sendFirebaseEvent(event, bundle);
    }

    public void sendOnstreetPurchaseEvent(CityListDetail.TicketType type, Ticket ticket, String parkingCity, String parkRegion) {

        // Needs both the ticket and its summary, since nearly every value below comes from the
        // summary.
        if(ticket == null || ticket.getSummary() == null) return;

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, ticket.getSummary().getTotalGrossPrice().intValue() / 100f);
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, ticket.getSummary().getCommissionGrossPrice() / 100.0);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, ticket.getId());
        bundle.putDouble(FirebaseAnalytics.Param.TAX, ticket.getSummary().getTotalVatPrice() / 100.0);
        // The same one-item list as in sendTicketEvent, stored here through putSerializable.
        bundle.putSerializable(FirebaseAnalytics.Param.ITEMS, getTicketItemBundle(type, ticket, parkingCity));

        Calendar c = Calendar.getInstance();
        // Weekday and hour of the moment of logging, in the device's default time zone; the
        // weekday name is always English, for example "Tuesday", and the hour runs 0 to 23.
        bundle.putString("purchaseDay", c.getDisplayName(Calendar.DAY_OF_WEEK ,Calendar.LONG, Locale.ENGLISH));
        bundle.putInt("purchaseHour", c.get(Calendar.HOUR_OF_DAY));
        bundle.putString("parkingCity", parkingCity);
        bundle.putString("productId", ticket.getRateBase().getId());
        bundle.putDouble("productNetPrice", ticket.getSummary().getProductNetPrice() / 100.0);
        // Margin is the commission net price, for example 150 becomes 1.5.
        bundle.putDouble("margin", ticket.getSummary().getCommissionNetPrice() / 100.0);
        bundle.putDouble("purchaseNetRevenue", ticket.getSummary().getTotalNetPrice() / 100.0);

        // parkArea is left out if the ticket has no rate base or the name is empty.
        addOnstreetParams(bundle, parkingCity, parkRegion, ((ticket.getRateBase()!=null)?ticket.getRateBase().getName():null));

        sendFirebaseEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /**
     * Always returns a list with at most one item; a null ticket gives an empty list.
     */
    private ArrayList<Bundle> getTicketItemBundle(CityListDetail.TicketType type, Ticket ticket, String parkingCity){
        if(ticket == null) return new ArrayList<>();

        ArrayList<Bundle> itemsBundle = new ArrayList<>();

        Bundle item = new Bundle();
        item.putString("item_id", ticket.getRateBase().getId());
        item.putLong(FirebaseAnalytics.Param.QUANTITY, 1L);
        // This single item always sits at index 1 with quantity 1.
        item.putLong("index", 1L);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, "ticket aparcamiento");
        item.putString(FirebaseAnalytics.Param.CURRENCY, AppConstants.CURRENCY.EURO.getAnalyticsText());

        if(ticket.getSummary() != null) {
            // The price is added only when a summary exists, for example 300 becomes 3.0.
            item.putDouble(FirebaseAnalytics.Param.PRICE, ticket.getSummary().getTotalGrossPrice().intValue() / 100f);
        }

        item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "on street");

        // prepaid maps to "tarifa" and start_stop to "segmento"; any other type value leaves the
        // item category unset.
        switch (type) {
            case prepaid:
                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "tarifa");
                break;
            case start_stop:
                item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "segmento");
                break;
        }

        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, parkingCity);

        itemsBundle.add(item);

        return itemsBundle;
    }

    /**
     * The type parameter holds the city name and is logged under "city".
     */
    private void addOffstreetParams(Bundle bundle, String type, String country, int totalItems, String startDate,
                                    String endDate, VehicleType vehicleType) {

        bundle.putString("parkingLocation", "off street");
        bundle.putString("city", type);
        bundle.putString("country", country);

        try {

            Calendar currentDate = Calendar.getInstance();

            // Both dates are parsed with the API format; if either fails, all three duration
            // values are skipped and the remaining keys are still added.
            Calendar calendarIn = DateUtils.stringToCalendar(startDate, DateUtils.getFormatAPI());
            Calendar calendarOut = DateUtils.stringToCalendar(endDate, DateUtils.getFormatAPI());
            long timeSearchInMilliseconds = calendarOut.getTimeInMillis() - calendarIn.getTimeInMillis();

            // Whole hours, truncated: 10:00 to 14:30 is 16,200,000 ms, which divided by 3,600,000
            // gives 4. The same value goes under both duration keys.
            bundle.putLong("bookingDurationSearch", (timeSearchInMilliseconds / (60 * 60 * 1000)));
            bundle.putLong("bookingDuration", (timeSearchInMilliseconds / (60 * 60 * 1000)));
            // Whole days from now to check-in, truncated toward zero: 36 hours ahead gives 1, and
            // a check-in already passed gives 0 or a negative number.
            bundle.putLong("daysIdAdvance", ((calendarIn.getTimeInMillis() - currentDate.getTimeInMillis()) / (1000 * 60 * 60 * 24)));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        bundle.putInt("countResults", totalItems);
        // Keeps the raw date strings joined with " - ", whether or not they parsed.
        bundle.putString("datesInOut", startDate + " - " + endDate);
        bundle.putString("searchType","day/hour");
        bundle.putString("vehicleType", vehicleType.getAnalyticsName());
    }

    private void addOnstreetParams(Bundle bundle, String parkingCity, String parkingRegion, String parkZone) {

        // Shared by on-street search, ticket and purchase events, so all of them carry the same
        // location keys.
        bundle.putString("parkingLocation", "on street");
        bundle.putString("city", parkingCity);
        bundle.putString("parkRegion", parkingRegion);
        // parkArea is set only for a non-null, non-empty zone.
        if(!TextUtils.isEmpty(parkZone)) bundle.putString("parkArea", parkZone);

    }


    // Basic firebase functions

    public void sendFirebaseEvent(String event, Bundle params) {

        // Every Firebase event in this class ends here; the Bundle may be null, as it is for
        // sendEvent(type).
        firebaseAnalytics.logEvent(event, params);

    }

    private void sendFirebaseUserProperty(String property, String value) {

    }



}
