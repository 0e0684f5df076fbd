/*
 * Turns an in-app deep link such as "parking?id=5" into an Activity launch, and offers small
 * helpers for reading and building URL query strings. handleUrl splits the link into a section and
 * a parameter map. The map is either the caller's or one parsed by getUrlParameters. handleUrl
 * then picks the target screen from the section, copies selected parameters into intent extras and
 * starts it. Sections other than parking and map send the user to the login screen when DBClient
 * reports no saved user. addParameter, encodeUrl and buildUrl share URLEncoder form encoding,
 * while getUrlParameters does no decoding.
 */
package com.brilerel.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilerel.data.utils.Debugger;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.favorite.ParkingFavoriteListActivity;
import com.brilerel.ui.payment.list.PaymentsListActivity;
import com.brilerel.ui.user.account.UserAccountActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DeepLinkUtils {

    /**
     * Does nothing for a null or empty link or for an unrecognised section. dbClient is only
     * consulted for the signed-in sections, not for parking or map.
     */
    static public void handleUrl(Context context, DBClient dbClient, String deeplink, HashMap<String, String> parameters) {
        if (deeplink != null && deeplink.length() > 0) {
            Intent intent = null;
            boolean currentActivity = false;
            String section;

            // A non-null caller map replaces the query string entirely; the two are never merged.
            // For "map?latitude=1" with parameters null, the map becomes {latitude=1}.
            HashMap<String, String> deeplinkParameters = parameters == null ? DeepLinkUtils.getUrlParameters(deeplink) : parameters;

            // The section is everything before the first '?', so "bookings?tab=2" gives
            // "bookings", and a link without '?' is its own section. Matching below is exact and
            // case-sensitive.
            if (deeplink.indexOf('?') >= 0) {
                section = deeplink.substring(0, deeplink.indexOf('?'));
            } else {
                section = deeplink;
            }

            Debugger.i("Custom scheme", "section: " + section);
            Debugger.i("Custom scheme", "parameters: " + deeplinkParameters);

            if (section.equals("parking")) {
                intent = new Intent(context, ParkingDetailActivity.class);
                // Records whether the caller is already this screen, so it can be finished before
                // the new copy starts.
                currentActivity = context instanceof ParkingDetailActivity;

                // Each extra is added only when its key is present, so the target sees a missing
                // extra rather than an empty one. Values stay strings, including the dates.
                if (deeplinkParameters.containsKey("id")) {
                    intent.putExtra("intent_id", deeplinkParameters.get("id"));
                }

                if (deeplinkParameters.containsKey("startDate")) {
                    intent.putExtra("intent_start_date", deeplinkParameters.get("startDate"));
                }

                if (deeplinkParameters.containsKey("endDate")) {
                    intent.putExtra("intent_end_date", deeplinkParameters.get("endDate"));
                }
            } else if (section.equals("map")) {
                intent = new Intent(context, MainActivity.class);
                currentActivity = context instanceof MainActivity;

                // Latitude and longitude are forwarded as raw strings. Nothing here checks that
                // they are numeric or that they arrive as a pair.
                if (deeplinkParameters.containsKey("latitude")) {
                    intent.putExtra("intent_latitude", deeplinkParameters.get("latitude"));
                }
                if (deeplinkParameters.containsKey("longitude")) {
                    intent.putExtra("intent_longitude", deeplinkParameters.get("longitude"));
                }
                if (deeplinkParameters.containsKey("mapType")) {
                    intent.putExtra("intent_mapType", deeplinkParameters.get("mapType"));
                }
            } else if (section.equals("booking")) {
                // Without a saved user, the login screen is opened instead, with the class name of
                // the intended screen under intent_activity. The parameters below are still
                // attached to whichever intent was built.
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", BookingTabsActivity.class.getName());
                } else {
                    intent = new Intent(context, BookingTabsActivity.class);
                    currentActivity = context instanceof BookingTabsActivity;
                }

                // Only the booking section forwards an id; bookings below passes just the tab.
                if (deeplinkParameters.containsKey("id")) {
                    intent.putExtra("intent_id", deeplinkParameters.get("id"));
                }

                if (deeplinkParameters.containsKey("tab")) {
                    intent.putExtra("intent_tab", deeplinkParameters.get("tab"));
                }
            } else if (section.equals("bookings")) {
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", BookingTabsActivity.class.getName());
                } else {
                    intent = new Intent(context, BookingTabsActivity.class);
                    currentActivity = context instanceof BookingTabsActivity;
                }

                if (deeplinkParameters.containsKey("tab")) {
                    intent.putExtra("intent_tab", deeplinkParameters.get("tab"));
                }
            } else if (section.equals("paymentMethods")) {
                // Payment methods, favourites and profile take no parameters, so any in the link
                // are dropped.
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", PaymentsListActivity.class.getName());
                } else {
                    intent = new Intent(context, PaymentsListActivity.class);
                    currentActivity = context instanceof PaymentsListActivity;
                }
            } else if (section.equals("favourites")) {
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", ParkingFavoriteListActivity.class.getName());
                } else {
                    intent = new Intent(context, ParkingFavoriteListActivity.class);
                    currentActivity = context instanceof ParkingFavoriteListActivity;
                }
            } else if (section.equals("profile")) {
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", UserAccountActivity.class.getName());
                } else {
                    intent = new Intent(context, UserAccountActivity.class);
                    currentActivity = context instanceof UserAccountActivity;
                }
            } else if (section.equals("tickets")) {
                if (!dbClient.isUserSaved()) {
                    intent = new Intent(context, UserLoginRootActivity.class);
                    currentActivity = context instanceof UserLoginRootActivity;
                    intent.putExtra("intent_activity", TicketTabsActivity.class.getName());
                } else {
                    intent = new Intent(context, TicketTabsActivity.class);
                    currentActivity = context instanceof TicketTabsActivity;
                }

                if (deeplinkParameters.containsKey("tab")) {
                    intent.putExtra("intent_tab", deeplinkParameters.get("tab"));
                }
            }

            // An unmatched section leaves intent null, so nothing is finished or started.
            if (intent != null) {
                // Finishing first replaces the current screen instead of stacking a second
                // instance of it. The instanceof check keeps a non-Activity context from being
                // cast.
                if (context instanceof Activity && currentActivity) {
                    ((Activity) context).finish();
                }

                context.startActivity(intent);
            }
        }
    }

    /**
     * Returns a new, possibly empty map of the query pairs. Without a '?' the index is -1 and the
     * whole string is scanned, so "map" yields nothing. Pairs with no '=' or an empty value are
     * skipped, and a later duplicate key overwrites an earlier one. Only the text between the
     * first and second '=' is kept, and nothing is URL-decoded, so "a=b=c&d" gives {a=b}.
     */
    public static HashMap<String, String> getUrlParameters(String url) {
        HashMap<String, String> params = new HashMap<String, String>();

        if (url != null && url.length() > 0) {
            String urlParameters = url.substring(url.indexOf('?') + 1);

            for (String param : urlParameters.split("&"))
                if (param.split("=").length > 1) {
                    params.put(param.split("=")[0], param.split("=")[1]);
                }
        }

        return params;
    }

    /**
     * Appends only when the key is not already present. The check looks for "&key=" and "?key="
     * with the key encoded. Only the key and value are encoded, so addParameter("x",
     * "k", "v") returns "x?k=v".
     */
    public static String addParameter(String url, String key, String value) {
        // The key is encoded before matching, so the test compares against the same text that the
        // append below would write.
        if (!url.contains("&" + encodeUrl(key) + "=") &&
                !url.contains("?" + encodeUrl(key) + "=")) {
            // The separator is '?' for a URL with no query yet and '&' otherwise:
            // addParameter("x?a=1", "b", "c d") gives "x?a=1&b=c+d".
            url += (url.indexOf('?') == -1 ? '?' : '&') + encodeUrl(key) + "=" + encodeUrl(value);
        }

        return url;
    }

    /**
     * Applies form-encoding rules, so a space becomes '+' and '&' becomes "%26". UTF-8 support is
     * required on every Java platform, and the checked exception is only rethrown as
     * IllegalArgumentException.
     */
    public static String encodeUrl(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Produces a query string without a leading '?', with pairs joined by '&' in the map's
     * iteration order. An empty map gives "", and {a="1 2"} gives "a=1+2".
     */
    public static String buildUrl(Map<String, String> params) {
        StringBuilder result = new StringBuilder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (result.length() > 0) result.append("&");

            result.append(String.format("%s=%s",
                    encodeUrl(entry.getKey().toString()),
                    encodeUrl(entry.getValue().toString())
            ));
        }

        return result.toString();
    }
}
