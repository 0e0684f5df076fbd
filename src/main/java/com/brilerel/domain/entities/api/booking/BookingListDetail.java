/*
 * Models one booking parsed from JSON by Gson and answers questions about it, mostly by reading
 * the first entry of the items list through getItem. Status flags and remaining times come from
 * that item's status monitor and fall back to false or 0 when the monitor or the value is absent.
 * Progress and period checks instead parse the item's start and end date strings with DateUtils
 * and compare them with the current clock. Metadata and payment details are stored untyped and
 * converted into BookingMetadata and BookingPaymentDetails on every call, and fee amounts are
 * picked out of the fees list by discriminator.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brilerel.domain.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BookingListDetail implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("items")
    private List<BookingInfo> itemsList = new ArrayList<>();

    @SerializedName("token")
    private String token;

    @SerializedName("state")
    private String state;

    @SerializedName("total")
    private Double total;

    @SerializedName("total_net_price")
    private Double totalNetPrice;

    @SerializedName("total_vat")
    private Double totalVat;

    @SerializedName("is_cancellable")
    private Boolean isCancellable;

    @SerializedName("discounts")
    private List<BookingDiscount> discountsList = new ArrayList<>();

    @SerializedName("is_modifiable")
    private Boolean isModifiable;

    /**
     * Held as a plain Object so any JSON shape deserializes; getMetadata re-parses it into
     * BookingMetadata.
     */
    @SerializedName("metadata")
    private Object metadata;

    @SerializedName("revenue_net_price")
    private Double revenueNetPrice;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("has_review")
    private Boolean hasReview;

    @SerializedName("review_token")
    private String reviewToken;

    @SerializedName("payment_details")
    private Object paymentDetails;

    @SerializedName("fees")
    private List<BookingFees> feesList = new ArrayList<>();

    /**
     * Never returns null: an empty or null list yields a fresh, empty BookingInfo, which lets
     * every other accessor chain calls without its own item check. The empty object is rebuilt on
     * each call, so changes made to it are not kept.
     */
    public BookingInfo getItem() {
        if (this.itemsList != null && this.itemsList.size() > 0) {
            return itemsList.get(0);
        } else {
            return new BookingInfo();
        }
    }

    public boolean isParkbee() {
        // False when the parking or its provider id is missing; otherwise the id is compared with
        // one fixed value.
        return getItem().getParking() != null && getItem().getParking().getProviderId() != null && getItem().getParking().getProviderId() == 329;
    }

    /**
     * The flag selects which of two fixed provider ids to compare against, and the result is false
     * when parking or provider id is absent.
     */
    public boolean isZenPark(boolean alternative) {
        if (getItem().getParking() != null && getItem().getParking().getProviderId() != null) {
            if (alternative) {
                return getItem().getParking().getProviderId() == 789;
            } else {
                return getItem().getParking().getProviderId() == 969;
            }
        }

        return false;
    }

    public boolean canHaveOverstay() {
        if (getItem().mayHaveOverstay() != null) {
            return getItem().mayHaveOverstay();
        }

        return false;
    }

    public boolean hasGatesControl() {
        if (getItem().getParking() != null && getItem().getParking().getHasGatesControl() != null) {
            return getItem().getParking().getHasGatesControl();
        }

        return false;
    }

    /**
     * This and the following time getters return the status monitor value as stored, or 0 when the
     * monitor or the value is null, so 0 also stands for unknown.
     */
    public long getRemainingTimeToOpenGateInMillis() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getRemainingTimeToOpenGates() != null) {
            return getItem().getStatusMonitor().getRemainingTimeToOpenGates();
        }

        return 0;
    }

    public long getRemainingBookingExtraTimeInMillis() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getRemainingBookingExtraTime() != null) {
            return getItem().getStatusMonitor().getRemainingBookingExtraTime();
        }

        return 0;
    }

    public long getRemainingBookingTimeInMillis() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getRemainingBookingTime() != null) {
            return getItem().getStatusMonitor().getRemainingBookingTime();
        }

        return 0;
    }

    public long getTotalOverstayTimeInMillis() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getTotalOverstayTime() != null) {
            return getItem().getStatusMonitor().getTotalOverstayTime();
        }

        return 0;
    }

    public long getConsumedBookingExtraTimeInMillis() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getConsumedBookingExtraTime() != null) {
            return getItem().getStatusMonitor().getConsumedBookingExtraTime();
        }

        return 0;
    }

    /**
     * Percentage of the booking still left, as (end - now) / (end - start) * 100, truncated to
     * int. Example: a two-hour booking with 30 minutes to go gives 30/120*100 = 25. A date that
     * fails to parse gives 0.
     */
    public int getBookingProgress() {
        try {
            float remainingTime = DateUtils.stringToMillis(getEndBookingDate(), DateUtils.getFormatAPI()) - Calendar.getInstance().getTimeInMillis();
            float totalTime = DateUtils.stringToMillis(getEndBookingDate(), DateUtils.getFormatAPI()) - DateUtils.stringToMillis(getStartBookingDate(), DateUtils.getFormatAPI());

            return (int) ((remainingTime/totalTime)*100);
        } catch (ParseException e) {
            e.printStackTrace();

            return 0;
        }
    }

    public int getBookingExtraTimeProgress() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().getRemainingBookingExtraTime() != null
                && getItem().getStatusMonitor().getTotalBookingExtraTime() != null) {
            // The cast to float forces floating-point division; e.g. 900000 remaining of 3600000
            // total gives 0.25*100 = 25.
            return (int) ((float)getItem().getStatusMonitor().getRemainingBookingExtraTime()/getItem().getStatusMonitor().getTotalBookingExtraTime()*100);
        }

        return 0;
    }

    public boolean isOverstayPendingPayment() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().isOverstayPendingPayment() != null) {
            return getItem().getStatusMonitor().isOverstayPendingPayment();
        }

        return false;
    }

    public boolean isOverstayPeriod() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().isOverstayPeriod() != null) {
            return getItem().getStatusMonitor().isOverstayPeriod();
        }

        return false;
    }

    public boolean isInExtraTime() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().isInExtraTime() != null) {
            return getItem().getStatusMonitor().isInExtraTime();
        }

        return false;
    }

    public boolean canOpenGates() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().canOpenGates() != null) {
            return getItem().getStatusMonitor().canOpenGates();
        }

        return false;
    }

    public boolean isOngoing() {
        return getItem().getOnGoing() != null && getItem().getOnGoing();
    }

    public boolean isInsideBookingPeriod() {
        // Anything other than CONFIRMED is never inside the period. For a confirmed booking the
        // status monitor's own flag wins when present; otherwise now must lie strictly between
        // start and end, and a parse failure counts as outside.
        if (getState() == State.CONFIRMED) {
            if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().isBookingPeriod() != null) {
                return getItem().getStatusMonitor().isBookingPeriod();
            }

            try {
                return DateUtils.stringToMillis(getEndBookingDate(), DateUtils.getFormatAPI()) > Calendar.getInstance().getTimeInMillis()
                        && DateUtils.stringToMillis(getStartBookingDate(), DateUtils.getFormatAPI()) < Calendar.getInstance().getTimeInMillis();
            } catch (ParseException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isBookingFinishedProperly() {
        if (getItem().getStatusMonitor() != null && getItem().getStatusMonitor().isBookingFinishedProperly() != null) {
            return getItem().getStatusMonitor().isBookingFinishedProperly();
        }

        return false;
    }

    public boolean isActive() {
        return isActive != null && isActive;
    }

    /**
     * Spaces become underscores and the text is upper-cased with Locale.ROOT, so "overstay pending
     * payment" maps to OVERSTAY_PENDING_PAYMENT. A null state or unknown text is caught and
     * becomes UNDEFINED.
     */
    public BookingListDetail.State getState() {
        try {
            return BookingListDetail.State.valueOf(state.replace(" ", "_").toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            return BookingListDetail.State.UNDEFINED;
        }
    }

    public BookingInfoAccessCode.AccessType getAccessType() {
        // Reads the list directly rather than through getItem; DEFAULT covers an empty list and a
        // missing access code.
        if (this.itemsList != null && itemsList.size() > 0 && itemsList.get(0).getAccessCode() != null) {
            return itemsList.get(0).getAccessCode().getType();
        } else {
            return BookingInfoAccessCode.AccessType.DEFAULT;
        }
    }

    public String getAccessUrl() {
        // Strips every backslash from the access code, so escaped slashes such as "a\/b" become
        // "a/b"; with no access code the result is "".
        return this.getAccessCode().replace("\\", "");
    }

    /**
     * True only for a confirmed, inactive booking with no review yet (a null hasReview counts as
     * none), a non-null review token, and an end date later than one month before now.
     */
    public boolean isAvailableForReview() {
        if (getState() == BookingListDetail.State.CONFIRMED && !isActive()) {
            if (hasReview == null || !hasReview) {
                if (reviewToken != null) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        // Cutoff is now minus one calendar month: a booking that ended 20 days ago
                        // passes, one that ended 40 days ago does not.
                        calendar.add(Calendar.MONTH, -1);

                        return DateUtils.stringToMillis(getEndBookingDate(), DateUtils.getFormatAPI()) > calendar.getTimeInMillis();
                    } catch (ParseException e) {
                        e.printStackTrace();

                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /** Getters **/
    public String getId() {
        return id;
    }

    public String getEndBookingDate() {
        return getItem().getEndDate();
    }

    public String getStartBookingDate() {
        return getItem().getStartDate();
    }

    public String getGateOperationStartDate() {
        return getItem().getGateOperationStartDate();
    }

    public Double getTotal() {
        return total;
    }

    public String getBookingCode() {
        // Falls back to "" when the first item has no voucher.
        if (this.getItem() != null && this.getItem().getVoucher() != null) {
            return this.getItem().getVoucher().getCode();
        } else {
            return "";
        }
    }

    public Double getTotalNetPrice() {
        return totalNetPrice;
    }

    public Double getTotalVat() {
        return totalVat;
    }

    public Boolean getCancellable() {
        // Null flags from JSON read as false here and in getModifiable.
        return isCancellable != null && isCancellable;
    }

    public Boolean getModifiable() {
        return isModifiable != null && isModifiable;
    }

    public String getAccessCode() {
        if (this.itemsList != null && itemsList.size() > 0 && itemsList.get(0).getAccessCode() != null) {
            return itemsList.get(0).getAccessCode().getCode();
        } else {
            return "";
        }
    }

    /**
     * Round-trips the untyped metadata: Gson turns it back into a JSON tree, then into a string,
     * then parses that as BookingMetadata. A new Gson is built on each call and nothing is cached;
     * null metadata or a JsonSyntaxException both give null.
     */
    public BookingMetadata getMetadata() {
        if (this.metadata != null) {
            Gson gson = new Gson();

            try {
                String metadataString = gson.toJsonTree(this.metadata).toString();
                return GsonInstrumentation.fromJson(gson, metadataString, BookingMetadata.class);
            } catch (JsonSyntaxException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public Double getRevenueNetPrice() {
        return revenueNetPrice;
    }

    public List<BookingInfo> getItemsList() {
        return itemsList;
    }

    public String getToken() {
        return token;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public List<BookingDiscount> getDiscountsList() {
        return discountsList;
    }

    public List<BookingFees> getFeesList() {
        return feesList;
    }

    /**
     * Returns the total of the first fee whose discriminator equals "administration_fee", or 0.0
     * if none matches; equals on the literal keeps a null discriminator from throwing.
     */
    public Double getAdministrationFee() {
        for (BookingFees bookingFees: feesList) {
            if ("administration_fee".equals(bookingFees.getDiscriminator())) {
                return bookingFees.getTotal();
            }
        }

        return 0.0;
    }

    /**
     * Same lookup as getAdministrationFee, keyed on "paypal_fee".
     */
    public Double getPaypalFee() {
        for (BookingFees bookingFees: feesList) {
            if ("paypal_fee".equals(bookingFees.getDiscriminator())) {
                return bookingFees.getTotal();
            }
        }

        return 0.0;
    }

    /**
     * Same JSON round trip as getMetadata, producing BookingPaymentDetails; a parse error is
     * printed and the method falls through to return null.
     */
    public BookingPaymentDetails getPaymentDetails() {
        if (paymentDetails != null) {
            Gson gson = new Gson();
            try {
                String paymentDetailsJson = gson.toJsonTree(this.paymentDetails).toString();
                return GsonInstrumentation.fromJson(gson, paymentDetailsJson, BookingPaymentDetails.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }

        return null;
    }

    public enum State {
        /**
         * UNDEFINED is the value getState returns for missing or unrecognised state text.
         */
        CONFIRMED, CANCELED, OVERSTAY_PENDING_PAYMENT, OVERSTAY_REJECTED, OVERSTAY_CONFIRMED, UNDEFINED
    }

    /**
     * Non-static inner class holding two serialized payment intent values, exposed read-only.
     */
    public class BookingPaymentIntentInfo {

        @SerializedName("payment_intent_id")
        private String paymentIntentId;

        @SerializedName("client_secret")
        private String clientSecret;

        public String getPaymentIntentId() {
            return paymentIntentId;
        }

        public String getClientSecret() {
            return clientSecret;
        }
    }
}
