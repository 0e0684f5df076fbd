/*
 * Central source of host URLs, endpoint paths, header names, query keys and localized web links
 * for the network layer. The host getters read BACKEND_PROPERTY on every call through backendOr,
 * so a change to the property affects the next URL built. The localized getters pick a STATIC
 * constant from LanguageUtils' current language, and their default branches decide the fallback.
 * getUserAgent joins a fixed app tag with getDeviceName for ApiHeadersInterceptor. The nested
 * interfaces hold only constants, and several paths are built from earlier ones, so changing a
 * base path moves every path derived from it.
 */
package com.brilerel.data.network;

import android.os.Build;

import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.database.DBClient;

public class ApiUrls {

    /**
     * Stand-in setting: when this system property holds a base URL (e.g. http://127.0.0.1:PORT), every host built
     * here (root, city-domain root, next gateway, Google) is that URL, and the socket.io URL is the same host on
     * PORT + 1. Without it the hosts below stay.
     */
    public static final String BACKEND_PROPERTY = "brilerel.backend";

    /**
     * An unset or empty property falls back to the given host, so an empty value acts like no
     * override. When the override applies, it replaces the whole host, scheme included.
     */
    private static String backendOr(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        return backend == null || backend.isEmpty() ? url : backend;
    }

    public static String getGoogleUrl() {
        return backendOr(GOOGLE.BASE_URL_GOOGLE);
    }

    //ROOT URL
    public static String getRootUrl(DBClient dbClient){
        // Delegates with a null suffix, which keeps ROOT.API_HOST_SUFFIX.
        return getRootUrl(dbClient, null);
    }

    /**
     * Concatenates scheme prefix, host body and suffix. A non-null countryHostSufix swaps only the
     * final segment. With the backend property set, the suffix has no effect, because backendOr
     * returns the override whole.
     */
    public static String getRootUrl(DBClient dbClient, String countryHostSufix){
        String CURRENT_API_HOST_SUFFIX = ROOT.API_HOST_SUFFIX;

        if(countryHostSufix != null)
            CURRENT_API_HOST_SUFFIX = countryHostSufix;

        return backendOr(ROOT.API_HOST_PREFIX_PRO + ROOT.API_HOST_BODY + CURRENT_API_HOST_SUFFIX);
    }

    public static String getSocketUrl(DBClient dbClient){
        // This skips backendOr because the override also shifts the port.
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend != null && !backend.isEmpty()) {
            // URI.create throws IllegalArgumentException for a malformed override, and nothing
            // here catches it.
            java.net.URI uri = java.net.URI.create(backend);
            // Any path or query in the override is dropped. An override on port 8080 yields port
            // 8081. An override with no explicit port makes getPort return -1, so the result ends
            // in ":0".
            return uri.getScheme() + "://" + uri.getHost() + ":" + (uri.getPort() + 1);
        }
        // Uses the same prefix and suffix as the REST host, with the socket host body in between.
        return ROOT.API_HOST_PREFIX_PRO + ROOT.SOCKET_HOST_BODY + ROOT.API_HOST_SUFFIX;
    }

    public static String getNextApiUrl(DBClient dbClient){
        // Uses the gateway host body. Unlike getRootUrl, it takes no suffix override.
        return backendOr(ROOT.API_HOST_PREFIX_PRO + ROOT.NEXT_HOST_BODY + ROOT.API_HOST_SUFFIX);
    }

    public static String getNewFeatureUrl(){
        // Only Catalan gets its own page. Spanish and every other language reach the Spanish page
        // through the shared es_ES/default branch.
        switch (LanguageUtils.getLanguageType()){
            case ca_ES:
                return STATIC.NEW_FEATURES_LEGAL_TERMS_CA;
            case es_ES:
            default:
                return STATIC.NEW_FEATURES_LEGAL_TERMS_ES;
        }
    }

    public static String getContactFormUrl(){
        // Seven languages have a form of their own. es_ES and any language not listed share the
        // Spanish form through default.
        switch (LanguageUtils.getLanguageType()){
            case ca_ES:
                return STATIC.CONTACT_FORM_CA;
            case en_GB:
                return STATIC.CONTACT_FORM_EN;
            case fr_FR:
                return STATIC.CONTACT_FORM_FR;
            case it_IT:
                return STATIC.CONTACT_FORM_IT;
            case de_DE:
                return STATIC.CONTACT_FORM_DE;
            case pt_PT:
                return STATIC.CONTACT_FORM_PT;
            case nl_NL:
                return STATIC.CONTACT_FORM_NL;
            case es_ES:
            default:
                return STATIC.CONTACT_FORM_ES;
        }
    }

    public static String getHelpUrl(){
        switch (LanguageUtils.getLanguageType()){
            // ca_ES falls through to es_ES, so Catalan users get the Spanish help centre. German,
            // Portuguese, Dutch and anything unlisted get English through default, since STATIC
            // holds only four help centres.
            case ca_ES:
            case es_ES:
                return STATIC.HELP_ES;
            case fr_FR:
                return STATIC.HELP_FR;
            case it_IT:
                return STATIC.HELP_IT;
            case en_GB:
            default:
                return STATIC.HELP_EN;
        }
    }

    public static String getLegalConditionsUrl(){
        // Unlike the contact form, this falls back to English. Only es_ES maps to the Spanish
        // conditions, and unlisted languages get the English page.
        switch (LanguageUtils.getLanguageType()){
            case ca_ES:
                return STATIC.LEGAL_CONDITIONS_CA;
            case fr_FR:
                return STATIC.LEGAL_CONDITIONS_FR;
            case it_IT:
                return STATIC.LEGAL_CONDITIONS_IT;
            case de_DE:
                return STATIC.LEGAL_CONDITIONS_DE;
            case pt_PT:
                return STATIC.LEGAL_CONDITIONS_PT;
            case nl_NL:
                return STATIC.LEGAL_CONDITIONS_NL;
            case es_ES:
                return STATIC.LEGAL_CONDITIONS_ES;
            case en_GB:
            default:
                return STATIC.LEGAL_CONDITIONS_EN;
        }
    }

    // GLOBAL API CONFIG

    public static String getUserAgent(){
        // Sent as User-Agent by ApiHeadersInterceptor. The fixed app tag is followed by two
        // spaces, then the device name, "/Android " and Build.VERSION.RELEASE.
        return "ParkService/6.5.3.2  " + getDeviceName() + "/Android " + android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. Manufacturer "abc" with model "abc X1" gives "Abc X1", and
        // with model "Z9" gives "Abc Z9". With model "ABC X1" it gives "Abc ABC X1", because the
        // prefix does not match.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private static String capitalize(String s) {
        // Null or empty input returns an empty string instead of throwing.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // Only the first character can change: "abc" becomes "Abc", "aBC" becomes "ABC", and "Abc"
        // is returned as it is.
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }


    public static int getTimeoutInSeconds(){
        // The timeout is a constant 30 seconds, independent of host or language.
        return 30;
    }

    public static String getChatUrl(){
        // Always returns the Spanish chat page, whatever the current language.
        return STATIC.CHAT_ES;
    }

    public interface HEADERS {
        /**
         * Marker header that ApiHeadersInterceptor reads and then removes. Set it to "true" on a
         * request to have the bearer token attached.
         */
        String NEEDS_TOKEN = "NeedsToken";
    }

    public interface SOCKET_EVENTS {
        /**
         * Each reply event name is its request name plus "-result", which keeps request and result
         * paired.
         */
        String REQUEST_PARKING_INFO = "parking-info";
        String RECEIVE_PARKING_INFO = "parking-info-result";

        String REQUEST_BEST_PASS = "bestpass-next";
        String RECEIVE_BEST_PASS = "bestpass-next-result";
    }

    /**
     * Key names for query and form fields. Some values repeat under different names: LOCALE and
     * PROFILE_LANGUAGE are both "locale", and CARD equals QUERY_GROUPS.CARD. Bracketed keys such
     * as "params[licensePlate]", "profile[zip_code]", "sort[id]" and "states[]" keep their
     * brackets as part of the key string.
     */
    public interface QUERY_PARAMS {
        String USE_PAYPAL = "usePaypal";
        String CARD = "card";
        String CARD_ID = "cardId";
        String CREDIT_CARD_TOKEN = "cardToken";
        String DISCRIMINATOR = "discriminator";
        String BRAND = "brand";
        String FROM = "from";
        String TO = "to";
        String LAST_NAME = "last_name";
        String FIRST_NAME = "first_name";
        String LOCALE = "locale";
        String PROFILE_COMMERCIAL_COMM = "commercial_communication";
        String PROFILE_DEFAULT_CITY = "city";
        String PROFILE_LANGUAGE = "locale";
        String EXPIRES_IN = "expires_in";
        String REFRESH_TOKEN = "refresh_token";
        String TOKEN = "token";
        String PROFILE_PHONE = "phone";
        String PROFILE_PHONE_PREFIX = "phone_prefix";
        String PROFILE_PREFIX = "prefix";
        String PROFILE_ZIP_CODE = "profile[zip_code]";
        String EMAIL = "email";
        String NAME = "name";
        String PASSWORD = "password";
        String GATE_ID = "gate_id";
        String EXPEDIENT = "expedient";
        String PAYMENT_TOKEN_ID = "paymentTokenId";
        String FCM_TOKEN = "firebase_token";
        String SECURITY = "security";
        String LICENSE_PLATE = "licensePlate";
        String V_MODEL = "vModel";
        String USER = "user";
        String ALIAS = "alias";
        String PAYMENT_NONCE = "nonceToken";
        String PARKING_ID = "parking";
        String BOOKING = "booking";
        String USER_ID = "userId";
        String ID = "id";
        String PAYMENT_TOKEN = "paymentToken";
        String PAYMENT_TOKEN_SNAKE = "payment_token";
        String VEHICLE_ID = "vehicleId";
        String PAYMENT_METHOD_ID = "paymentMethodId";
        String USERNAME = "username";
        /**
         * These differ from PASSWORD and USERNAME only by the leading underscore in the key that
         * is sent.
         */
        String _PASSWORD = "_password";
        String _USERNAME = "_username";
        String PRODUCT = "product";
        String PROVIDER = "provider";
        String DOMAIN = "domain";
        String MAX_PRICE = "maxPrice";
        String HANDICAPPED_ACCESS = "handicappedAccess";
        String CONTACTLESS = "contactless";
        String CUSTOMER_TOKEN = "customerToken";
        String JSON_ERROR = "jsonError";
        String RESPONSE = "response";
        String CITY_ID = "cityId";
        String ORGANIZATION= "organization";
        String AIRPORT = "airport";
        String VEHICLE = "vehicle";
        String PARKINGS_ID = "parkings";
        /**
         * USER_ID_NEXT is the snake_case "user_id", while USER_ID is "userId". They are distinct
         * keys, not aliases.
         */
        String USER_ID_NEXT = "user_id";
        String VEHICLE_TYPE = "vehicleType";
        String COST_REASON = "costReason";
        String TRIP_REASON = "tripReason";
        String CONFIGURATION_ID = "configurationId";
        String PAYMENT_INTENT_ID = "paymentIntentId";
        String TEXT = "text";
        String QUIZ = "quiz_id";
        String NOT_GIVING_KEYS = "notGivingKeys";
        String ZONE_ID = "zoneId";
        String RATE_ID = "rateId";
        String LICENSE_PLATE_PARAM = "params[licensePlate]";
        String LATITUDE_PARAM = "params[latitude]";
        String LONGITUDE_PARAM = "params[longitude]";
        String CITY_PARAM = "params[city]";
        String DISCRIMINATOR_PARAM = "params[discriminator]";
        String EXPEDIENT_PARAM = "params[expedient]";
        String USER_PARAM = "params[user]";
        String BOOKING_TOKEN = "booking_token";
        String COUPON_CODE = "couponCode";
        String CUSTOMER = "customer";
        String ZONE_ID_PARAM = "params[zoneId]";
        String STATUS_PARAM = "params[status]";
        String RATE_BASE_ID = "rateBaseId";
        String SEGMENT_ID = "segmentId";
        String COMPANY = "company";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ELECTRIC_CHARGE = "electricCharge";
        String ELEVATOR = "elevator";
        String WASHING = "washing";
        String HYDRATE_EXTERNAL_DETAIL = "hydrate_external_detail";
        String COVERED = "covered";
        String OPEN_24H = "open24h";
        String TERMINAL = "terminal";
        String SORT_BY_ID = "sort[id]";
        String GROUP = "group";
        String LIMIT = "limit";
        String PAGE = "page";
        String LATITUDE_STOP = "latitudeStop";
        String LONGITUDE_STOP = "longitudeStop";
        String RADIUS = "radius";
        String TOILETS = "toilets";
        String ACTION = "action";
        /**
         * Holds the HTTP header name "Location", even though it sits among the query keys.
         */
        String LOCATION_HEADER = "Location";
        String FILTER_BY = "filter_by";
        String VIRTUAL_STATUS_PARAM = "virtualStatus";
        String BOOKING_ID = "booking_id";
        String FAVORITE = "favorite";
        String FREEMIUM = "freemium";
        String REFERER = "referer";
        String INTENT = "intent";
        String STATES = "states[]";
    }

    public interface NOTIFICATION_PARAMS {
        String TICKET_ID = "ticket_id";
        String PENALTY_ID = "penalty_id";
        String TYPE = "type";
        String TITLE = "title";
        String BODY = "body";
    }

    /**
     * Values for the group key. FAVORITE sends "favourite", so the constant name and the value
     * differ in spelling.
     */
    public interface QUERY_GROUPS {
        String LIST = "list";
        String CARD = "card";
        String DETAIL = "detail";
        String BOOKING = "booking";
        String SEARCH = "search";
        String MULTIPARKING = "multiparking";
        String PARKING = "parking";
        String FAVORITE = "favourite";
        String BEST_PASS = "bestpass";
    }

    public interface GOOGLE {
        /**
         * Parameter names for the directions request built from BASE_URL_GOOGLE plus
         * MAPS_DIRECTIONS. MODE takes one of QUERY_VALUES.
         */
        interface QUERY_PARAMS {
            String KEY = "key";
            String LANGUAGE = "language";
            String ORIGIN = "origin";
            String LOCATION = "location";
            String DESTINATION = "destination";
            String MODE = "mode";
            String QUERY = "query";
        }

        interface QUERY_VALUES {
            String WALKING = "walking";
            String DRIVING = "driving";
        }

        /**
         * Read through getGoogleUrl, where the backend property can replace it.
         */
        String BASE_URL_GOOGLE = "https://maps.googleapis.com";
        String MAPS_DIRECTIONS = "/maps/api/directions/json";
    }

    public interface STATIC {
        /**
         * Localized link constants that the language getters above choose from. CONTACT_EMAIL and
         * RATER_EMAIL at the end are mail addresses, not URLs.
         */
        String CONTACT_FORM_ES = "https://es.parkservice.example/contact";
        String CONTACT_FORM_EN = "https://www.parkservice.example/contact";
        String CONTACT_FORM_FR = "https://fr.parkservice.example/contact";
        String CONTACT_FORM_IT = "https://it.parkservice.example/contact";
        String CONTACT_FORM_DE = "https://de.parkservice.example/contact";
        String CONTACT_FORM_CA = "https://ca.parkservice.example/contact";
        String CONTACT_FORM_PT = "https://pt.parkservice.example/contact";
        String CONTACT_FORM_NL = "https://nl.parkservice.example/contact";

        String HELP_ES = "https://support.parkservice.example/hc/es";
        String HELP_EN = "https://support.parkservice.example/hc/en-gb";
        String HELP_FR = "https://support.parkservice.example/hc/fr";
        String HELP_IT = "https://support.parkservice.example/hc/it";

        String LEGAL_CONDITIONS_ES = "https://es.parkservice.example/conditions";
        String LEGAL_CONDITIONS_EN = "https://www.parkservice.example/conditions";
        String LEGAL_CONDITIONS_FR = "https://fr.parkservice.example/conditions";
        String LEGAL_CONDITIONS_IT = "https://it.parkservice.example/conditions";
        String LEGAL_CONDITIONS_DE = "https://de.parkservice.example/conditions";
        String LEGAL_CONDITIONS_CA = "https://ca.parkservice.example/conditions";
        String LEGAL_CONDITIONS_PT = "https://pt.parkservice.example/conditions";
        String LEGAL_CONDITIONS_NL = "https://nl.parkservice.example/conditions";

        String NEW_FEATURES_LEGAL_TERMS_ES = "https://app.parkservice.example/parquimetro/";
        String NEW_FEATURES_LEGAL_TERMS_CA = "https://app.parkservice.example/parquimetre/";

        String CHAT_ES = "https://es.parkservice.example/";

        String CONTACT_EMAIL = "info@parkservice.example";
        String RATER_EMAIL = "apps@parkservice.example";
    }

    /**
     * Host parts that the URL getters above combine as API_HOST_PREFIX_PRO, then one of the three
     * host bodies, then API_HOST_SUFFIX.
     */
    public interface ROOT {
        String API_HOST_PREFIX_DEV = "https://int.";
        String API_HOST_PREFIX_PRE = "https://pre.";
        String API_HOST_PREFIX_PRO = "https://";
        String API_HOST_BODY = "api.parkservice.";
        String SOCKET_HOST_BODY = "websocket.parkservice.";
        String NEXT_HOST_BODY = "apigw.parkservice.";
        /**
         * getRootUrl replaces this segment with countryHostSufix when one is given.
         */
        String API_HOST_SUFFIX = "example";
        String WEB_HOST_PROD = "https://www.parkservice.example/";
    }

    public interface ONSTREET_ENDPOINTS {
        String CITY_SCHEDULES = "/v2/rps/city-schedule/{id}";
        String PENALTIES = "/v2/rps/penalty-rps";
        String PENALTIES_DETAIL = "/v2/rps/penalty-rps/{id}";
        String PENALTY = "/v2/rps/penalty";
        String PENALTY_DETAIL = "/v2/rps/penalty/{id}";
        String VEHICLE = "/v2/global/vehicle";
        String VEHICLE_DETAIL = "/v2/global/vehicle/{id}";
        String TICKET = "/v2/rps/ticket";
        String TICKET_DETAIL = "/v2/rps/ticket/{id}";
        String TICKET_UNPAID = "/v2/rps/pay-uncharged-ticket/{id}";
        /**
         * The trailing 1 is a literal path segment, not a placeholder.
         */
        String TICKET_INFO = "/v2/rps/future-ticket-rps/1";
        String ZONE_SEGMENTS = "/v2/rps/near-zone";
    }

    public interface CITIES_ENDPOINTS {
        String ZONE = "/v2/rps/zone";
        String ZONE_DETAIL = "/v2/rps/zone/{id}";
        String CITY = "/v2/rps/city";
        String CITY_DETAIL = "/v2/rps/city/{id}";
        String AREA = "/v2/area/area";
    }

    public interface PARKING_ENDPOINTS {
        String LIST = "/v1/search";
        String DETAIL = "/next/parkings/{id}";
        String FAVORITE = "/next/user/favourites";
        /**
         * Derived from FAVORITE, giving "/next/user/favourites/{id}", so moving FAVORITE moves
         * this path too.
         */
        String DELETE_FAVORITE = FAVORITE + "/{id}";
        String BEST_PASSES_MULTIPLE_PARKINGS = "/v12/pass/details";
        String BEST_PASS_LIST = "/next/bestpass";
        String BEST_PASS_MODIFICATION = "/next/modification-best-products";
    }

    public interface USER_ENDPOINTS {
        String LOGIN = "/next/login";
        /**
         * Built on LOGIN, giving "/next/login/refresh".
         */
        String REFRESH_TOKEN = LOGIN + "/refresh";
        String FACEBOOK_LOGIN = "/next/login/by-facebook";
        String GOOGLE_LOGIN = "/next/login/by-google";
        String REGISTER = "/next/users";
        String EXISTS = "/next/users/exists";
        /**
         * {email} is a placeholder here, filled per request like {id}.
         */
        String RECOVER_PASSWORD = "/next/users/{email}/request-password-recover";
        String GET_ACCOUNT = "/next/users/{id}";
        /**
         * Shares the exact path of GET_ACCOUNT, so changing GET_ACCOUNT changes both.
         */
        String UPDATE_ACCOUNT = GET_ACCOUNT;
        String AFFILIATES_VISIT = "/next/affiliates/{id}/visit";
        String AFFILIATES_PURCHASE = "/next/affiliates/purchase";
    }

    public interface BOOKING_ENDPOINTS {
        String PRE_BOOKING = "/next/pre-bookings";
        /**
         * Inside this interface the name ROOT means this field. ApiUrls.ROOT remains the
         * host-parts interface.
         */
        String ROOT = "/next/bookings";
        String DETAIL = "/next/bookings/{id}";
        String CONFIRM = "/next/bookings/{id}/confirm";
        String CANCEL = "/next/bookings/{id}/cancel";
        String GATES = "/next/bookings/{id}/gates";
        String GATE_ACTION = "/next/bookings/{id}/gate/action";
        String APPLY_PROMOCODE = "/next/bookings/{id}/apply-coupon";
        String CREATE_OVERSTAY = "/next/bookings/{id}/overstay/create";
        String CONFIRM_OVERSTAY = "/next/bookings/{id}/overstay/confirm";
        String MODIFY_CREATE = "/next/bookings/{id}/modify/create";
        String MODIFY_CONFIRM = "/next/bookings/{id}/modify/confirm";
    }

    public interface PAYMENT_ENDPOINTS {
        /**
         * Five paths below build on PAYMENT_METHOD. SETUP_INTENT in turn builds on
         * ADD_PAYMENT_METHOD_CARD, giving "/next/payments/methods/card/stripe-setup-intent".
         */
        String PAYMENT_METHOD = "/next/payments/methods";
        String ADD_PAYMENT_METHOD_PAYPAL = PAYMENT_METHOD + "/paypal";
        String ADD_PAYMENT_METHOD_CARD = PAYMENT_METHOD + "/card";
        String EDIT_PAYMENT_METHOD = PAYMENT_METHOD + "/{id}";
        String FAVORITE_PAYMENT_METHOD = PAYMENT_METHOD + "/{id}/favourite";
        String SETUP_INTENT = ADD_PAYMENT_METHOD_CARD + "/stripe-setup-intent";

        String CREATE_BOOKING_PAYMENT_INTENT = "/next/payments/intent-custom/{id}";

        String WALLET_BALANCE = "/v2/global-wallet/balance";
        String WALLET_SETTINGS = "/v2/global-wallet/wallet-setting";
        /**
         * Appends the literal segment 1, giving "/v2/global-wallet/wallet-setting/1".
         */
        String WALLET_SETTINGS_UPDATE = WALLET_SETTINGS + "/1";
        String RECHARGE_WALLET = "/v2/global-wallet/recharge";
        String WALLET_TRANSACTIONS = "/v2/global-wallet/flat-transaction";
        String GIFT_CARD = "/v2/global-wallet/coupon";
        String REDEEM_GIFT_CARD = "/v2/global-wallet/coupon-redeem";
        String WITHDRAW = "/next/payments/withdraw";
        /**
         * Built on WITHDRAW, giving "/next/payments/withdraw/intent".
         */
        String WITHDRAW_INTENT = WITHDRAW + "/intent";
    }

    public interface DISCOUNT_ENDPOINTS {
        String PROMO = "/v2/rps/ticket-promotion";
    }

    public interface REVIEWS_ENDPOINTS {
        String QUIZ_QUESTIONS = "/next/questions";
        String SEND_REVIEW = "/next/reviews";
    }

    public interface HOME_ENDPOINTS {
        /**
         * The trailing "home/1" is fixed, with no placeholder.
         */
        String MODULES_LIST = "/next/content-modules/home/1";
    }

    public interface AIRPORT_ENDPOINTS {
        String LIST = "/v12/airport";
    }
}
