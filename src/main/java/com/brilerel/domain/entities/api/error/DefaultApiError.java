/*
 * Models an error body that Gson fills from an API response, where "errors" may arrive as an array
 * of strings, an array of objects or an object of field errors. getErrorString picks one message:
 * the first array entry, else "message". getErrorKey looks that message up in errorKeys to get a
 * localized string key. The other getters each read one shape of "errors": getFieldErrors reads
 * the object form, getStringErrors and getFirstFieldErrorNext read the array form, and getScaNext
 * reads a "data" object nested in the first array entry.
 */
package com.brilerel.domain.entities.api.error;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.payment.StripePaymentError;
import com.brilerel.domain.entities.api.payment.StripePaymentNextError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DefaultApiError {

    @SerializedName("code")
    private int code;

    /**
     * Secondary text that getMessage returns when "message" is null or empty.
     */
    @SerializedName("error")
    private String error;

    /**
     * Kept as a raw JsonElement because its shape varies between responses; each getter checks
     * isJsonArray before reading it.
     */
    @SerializedName("errors")
    private JsonElement errors;

    @SerializedName("message")
    private String message;

    /**
     * Top-level payment error object, returned as is by getSca; getScaNext reads a different place
     * in the body.
     */
    @SerializedName("sca")
    private StripePaymentError sca;

    /**
     * Fixed message texts exposed as public static fields; no method in this class reads them.
     */
    public static String plateError = "Watch out! This field only allows capital letters and numbers";
    public static String registerPasswordError = "This value is too short. It should have 8 characters or more.";
    public static String registerEmailDomainError = "The E-mail domain is not valid";
    public static String registerAlreadyExistError = "Have we met before? It seems that this email already exists";
    public static String registerAlreadyExistErrorNext = "User already exists";

    // Maps raw API error messages to localized string keys
    Map<String, String> errorKeys = new HashMap<String, String>(){{
        put("Denuncia ya anulada", "penalty_already_cancelled_alert");

        put("Already payed", "penalty_already_cancelled_alert");
        put("Codigo de infraccion no anulable", "penalty_wrong_infringement_code_alert");
        put("Anulacion fuera del tiempo establecido", "penalty_payment_unavailable_alert");
        put("Denuncia No existente", "penalty_non_existent_error_alert");
        put("There is no penalty expedient to cancel", "penalty_non_existent_error_alert");
        put("Park min time not exceeded", "ticket_time_limit_alert");
        put("The ticket cannot repeat with the same vehicle", "ticket_duplicated_for_one_vehicle_alert");

        put("[RepositoryNotFoundException] The object not exist", "coupon_add_non_existent_error_alert");
        put("[CouponAlreadyUsedException] Coupon has already been used...", "coupon_add_used_code_error_alert");
        put("[CouponCodeExpiredException] Coupon code has expired...", "coupon_add_invalid_code_error_alert");
        put("This value should have exactly 6 characters.", "coupon_add_non_existent_error_alert");

        put("[CreateTicketException] User has unpaid tickets from last 6 months", "unpaid_tickets_alert");
        put("[CreateTicketException] No time left in this area", "ticket_no_time_left_alert");
        put("[CreateTicketException] Zero emissions vehicle", "ticket_zero_emissiones_alert");
        put("[CreateTicketException] Rejected by contamination protocol active", "ticket_contamination_protocol_active_alert");
        put("[CreateTicketException] Rejected vehicle category A (no badge)", "ticket_vehicle_no_badge_alert");
        put("[CreateTicketException] License plate not authorized", "ticket_parking_not_authorized_alert");
        put("[CreateTicketException] Forced rotation time out", "ticket_no_time_left_alert");
        put("[CreateTicketException] Rejected", "ticket_parking_not_authorized_alert");
        put("[CreateTicketException] Blocked (mostly back listed)", "ticket_parking_not_authorized_alert");
        put("[CreateTicketException] Invalid end time for long stay zone", "ticket_no_time_left_long_term_alert");
        put("[CreateTicketException] You can not extend medical zone ticket on edge times", "ticket_no_time_left_long_term_alert");

        put("[PaymentException] Invalid credit card", "ticket_invalid_payment_alert");
        put("Invalid credit card", "ticket_invalid_payment_alert");
        put("Insufficient funds to pay with wallet", "checkout_wallet_insufficient_balance_alert");
        put("Insufficient funds to pay with card", "ticket_pay_insufficient_card_funds_error_alert");
        put("[RepositoryPaymentException] Your card has insufficient funds.", "wallet_reload_insufficient_card_funds_error_alert");
        put("[RepositoryPaymentException] Your card was declined.", "wallet_reload_insufficient_card_funds_error_alert");
        put("[PaymentException] Your card has insufficient funds.", "wallet_reload_insufficient_card_funds_error_alert");
        put("[PaymentException] Your card was declined.", "wallet_reload_insufficient_card_funds_error_alert");

        put("Invalid response for AREA Barcelona service", "ticket_create_error_alert");

        put("[CreateTicketException] ONSTREET_SPECIAL_EVENT_ERROR_MADO_PREV", "ONSTREET_SPECIAL_EVENT_ERROR_MADO_PREV");
        put("[CreateTicketException] ONSTREET_SPECIAL_EVENT_ERROR", "ONSTREET_SPECIAL_EVENT_ERROR");
    }};

    /**
     * With errors ["Park min time not exceeded"] this returns that text; an empty errors array
     * returns "" without falling back to message, and message is used only when errors is null or
     * not an array.
     */
    public String getErrorString(){
        if(errors != null && errors.isJsonArray()){
            JsonArray jArray = errors.getAsJsonArray();
            if(jArray != null && jArray.size() > 0) {
                return jArray.get(0).getAsString();
            }
        }else if(message != null){
            return message;
        }else{
            return "";
        }
        return "";
    }

    /**
     * Traced: errors ["Already payed"] gives "penalty_already_cancelled_alert"; a message absent
     * from errorKeys, or an empty one, gives "", so callers must treat "" as no known key.
     */
    public String getErrorKey(){
        String errString = getErrorString();
        if(errString != null && errString.length() > 0 && errorKeys.containsKey(errString)){
            return errorKeys.get(errString);
        }else {
            return "";
        }
    }

    /**
     * Only the object form of "errors" is converted; for null, an array, or a JsonSyntaxException
     * the caller gets an empty FieldApiErrorList.
     */
    public FieldApiErrorList getFieldErrors(){
        if(errors != null && !errors.isJsonArray()) {
            Gson gson = new Gson();
            try {
                return gson.fromJson(errors, FieldApiErrorList.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return new FieldApiErrorList();
    }

    /**
     * Returns the "message" of the first object entry that has one and skips string entries, so [
     * "x", {"message":"User already exists"} ] yields "User already exists"; "" when nothing
     * matches.
     */
    public String getFirstFieldErrorNext(){
        if(errors != null && errors.isJsonArray()) {
            JsonArray errorsArray = errors.getAsJsonArray();
            for(int i=0; i < errorsArray.size(); i++){
                if(errorsArray.get(i).isJsonObject() && errorsArray.get(i).getAsJsonObject().has("message")){
                    return errorsArray.get(i).getAsJsonObject().get("message").getAsString();
                }
            }
        }
        return "";
    }

    /**
     * Converts every entry to a string in order; an absent or non-array errors value gives an
     * empty list.
     */
    public ArrayList<String> getStringErrors(){
        if(errors != null && errors.isJsonArray()) {
            ArrayList<String> errorsArray = new ArrayList<>();
            for(int i=0; i < errors.getAsJsonArray().size(); i++){
                errorsArray.add(errors.getAsJsonArray().get(i).getAsString());
            }
            return errorsArray;
        }
        return new ArrayList<>();
    }

    public StripePaymentError getSca() {
        return sca;
    }

    public StripePaymentNextError getScaNext() {
        // Reads errors[0].data only; later entries are ignored, and null comes back when the path
        // is missing or its JSON can't be mapped.
        if(errors != null && errors.isJsonArray()){
            JsonArray jArray = errors.getAsJsonArray();
            if(jArray != null && jArray.size() > 0) {
                JsonElement error = jArray.get(0);
                if(error.isJsonObject() && error.getAsJsonObject().has("data")){
                    Gson gson = new Gson();
                    try {
                        // The nested object is turned back into JSON text and parsed again as
                        // StripePaymentNextError.
                        return gson.fromJson(error.getAsJsonObject().get("data").toString(), StripePaymentNextError.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public String getMessage() {
        // Both null and "" in message fall back to the error field, which may itself be null.
        if(message == null || message.length() <= 0){
            return error;
        }

        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
