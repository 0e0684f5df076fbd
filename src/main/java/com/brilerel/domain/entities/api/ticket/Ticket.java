/*
 * Holds one ticket as read from JSON by Gson through its @SerializedName fields, and derives
 * higher-level views from the raw values. Date fields stay as raw strings and are parsed on demand
 * through OnstreetDate into Calendars. getTicketStatus combines the status text with those
 * Calendars and the device clock. getHoursCount, getMaxRatesInOneHour and getQuickTimeRates read
 * rates and maxTime, and the rate scans expect rates ordered by ascending time interval. Flat
 * vehicle and payment-token fields are regrouped on each call into new VehicleListDetail and
 * PaymentMethod objects.
 */
package com.brilerel.domain.entities.api.ticket;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.StringUtils;
import com.brilerel.domain.entities.api.date.OnstreetDate;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.api.payment.PaymentMethodDetail;
import com.brilerel.domain.entities.api.promotion.ActivePromotion;
import com.brilerel.domain.entities.api.rate.BaseRateListDetail;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Ticket implements Serializable {

    public final static String STATUS_PETITION = "6,16,10,9";

    @SerializedName("id")
    private String id;

    @SerializedName("authorizationId")
    private String authorizationId;

    @SerializedName("bonusPercent")
    private Float bonusPercent;

    @SerializedName("commissionPercent")
    private Float commissionPercent;

    @SerializedName("vatPercent")
    private Float vatPercent;

    @SerializedName("maxTime")
    private Integer maxTime;

    @SerializedName("rateBase")
    private BaseRateListDetail rateBase;

    @SerializedName("status")
    private String status;

    @SerializedName("zone")
    private TicketZone zone;

    @SerializedName("rates")
    private List<TicketRate> rates = new ArrayList<>();

    @SerializedName("to")
    private String to;

    @SerializedName("from")
    private String from;

    @SerializedName("maxEndDate")
    private String maxEndDate;

    @SerializedName("summary")
    private TicketSummary summary;

    @SerializedName("reference")
    private String reference;

    public List<Integer> getFirstHourQuickTimeRates() {
        return firstHourQuickTimeRates;
    }

    /**
     * Preset durations in the same unit as maxTime and the rate intervals, kept ascending because
     * getQuickTimeRates stops at the first value above maxTime. The getter hands out this same
     * mutable list, so a caller that edits it changes later quick-rate results.
     */
    final List<Integer> firstHourQuickTimeRates = new ArrayList<>(Arrays.asList(5, 10, 15, 20, 30, 45, 60, 90, 120,
            150, 180, 210, 240, 300, 360, 420, 480, 540, 600));

    @SerializedName("duration")
    private Integer duration;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("discriminator")
    private String discriminator;

    @SerializedName("startDates")
    private List<String> serviceStartDates = new ArrayList<>();

    @SerializedName("endDates")
    private List<String> serviceEndDates = new ArrayList<>();

    @SerializedName("configurationId")
    private String configurationId;

    @SerializedName("address")
    private String address;

    @SerializedName("vatNumber")
    private String vatNumber;

    @SerializedName("basePrice")
    private Integer basePrice;

    @SerializedName("basePriceDescription")
    private String basePriceDescription;

    @SerializedName("rateModifiers")
    private List<TicketRateModifier> rateModifiers = new ArrayList<>();

    @SerializedName("now")
    private String now;

    @SerializedName("ratePrice")
    private Integer ratePrice;

    @SerializedName("promotion")
    private ActivePromotion promotion;

    @SerializedName("paymentTokenId")
    private String paymentTokenId;

    @SerializedName("paymentTokenDiscriminator")
    private String paymentTokenDiscriminator;

    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    @SerializedName("cardBrand")
    private String cardBrand;

    @SerializedName("appliedPrice")
    private Integer appliedPrice;

    @SerializedName("largeFamily")
    private Boolean largeFamily;

    @SerializedName("vehicleType")
    private String vehicleType;

    @SerializedName("vehicleId")
    private String vehicleId;

    @SerializedName("vehicleModel")
    private String vehicleModel;

    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("vehicleBrand")
    private String vehicleBrand;

    @SerializedName("vehicleFavorite")
    private Boolean vehicleFavorite;

    /**
     * getTicketStatus matches these against the status field with exact, case-sensitive equals.
     */
    public final static String STATUS_TEXT_STARTED = "Ticket start confirmed";
    public final static String STATUS_TEXT_PAYMENT_FAILED = "Payment failed";
    public final static String STATUS_TEXT_PAYMENT_PENDING = "Payment pending";
    public final static String STATUS_TEXT_PAID = "RPS confirmed";

    /**
     * Device time taken when the object is created unless replaced through setSystemCurrentDate.
     * getTimeDifference reads it, but getTicketStatus ignores it and reads a fresh Calendar
     * instead.
     */
    private Calendar systemCurrentDate = Calendar.getInstance();

    /**
     * Derived only by getTicketStatus and never stored.
     */
    public enum TicketStatus {
        NOT_STARTED, ACTIVE, FINISHED, UNPAID;
    }
    /**
     * True only when the reference carries a ticket id that differs from this ticket's own id. A
     * null or empty reference gives false.
     */
    public boolean isExtended() {
        String referenceTicketId = getReferenceTicketId();
        return referenceTicketId != null && !referenceTicketId.equals(id);
    }
    /**
     * Returns the text after the last hyphen, so "A-B-123" gives "123". A reference with no hyphen
     * gives lastIndexOf -1 + 1 = 0, which returns the whole string. A null or empty reference
     * gives null.
     */
    public String getReferenceTicketId() {
        if (reference != null && reference.length() != 0) {
            return reference.substring(reference.lastIndexOf("-") + 1);
        } else {
            return null;
        }
    }

    /**
     * Compares every end time with a fresh device Calendar, not with systemCurrentDate. A started
     * ticket whose maxEndDate has passed matches no branch and falls to NOT_STARTED. So does a
     * paid ticket whose end equals the current millisecond exactly.
     */
    public TicketStatus getTicketStatus() {
        try {
            // The status check comes first in each clause, so a ticket whose status is not the
            // started text never parses maxEndDate. A started ticket with a null maxEndDate throws
            // here and ends in the catch below.
            if ((STATUS_TEXT_STARTED.equals(getStatus()) && (getMaxEndDateCalendar() != null && getMaxEndDateCalendar().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()))
                    || (STATUS_TEXT_PAID.equals(getStatus()) && (getToCalendar() != null && getToCalendar().getTimeInMillis() > Calendar.getInstance().getTimeInMillis()))) {
                return TicketStatus.ACTIVE;
            } else if (STATUS_TEXT_PAID.equals(getStatus()) && getToCalendar() != null && getToCalendar().getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                // Reached for a paid ticket whose to instant is strictly in the past.
                return TicketStatus.FINISHED;
            } else if (STATUS_TEXT_PAYMENT_FAILED.equals(getStatus()) || STATUS_TEXT_PAYMENT_PENDING.equals(getStatus())) {
                return TicketStatus.UNPAID;
            } else {
                return TicketStatus.NOT_STARTED;
            }
        } catch (ParseException e) {
            // Any null or unparsable date needed by the branch being tested lands here. For
            // example, a paid ticket with a null to value ends as NOT_STARTED.
            return TicketStatus.NOT_STARTED;
        }
    }

    /**
     * Passes the ticket's own modifier list rather than a new one, and leaves currentPrice unset.
     */
    public TicketModifierInfo getModifierInfo() {
        TicketModifierInfo ticketModifierInfo = new TicketModifierInfo();
        ticketModifierInfo.setRateModifiers(rateModifiers);
        ticketModifierInfo.setBasePrice(basePrice);
        return ticketModifierInfo;
    }

    /**
     * A null favorite flag becomes false so that the detail always carries a definite value.
     */
    public VehicleListDetail getVehicle() {
        VehicleListDetail vehicleListDetail = new VehicleListDetail();
        vehicleListDetail.setId(vehicleId);
        vehicleListDetail.setModel(vehicleModel);
        vehicleListDetail.setLicensePlate(licensePlate);
        vehicleListDetail.setBrand(vehicleBrand);
        if(vehicleFavorite != null){
            vehicleListDetail.setFavorite(vehicleFavorite);
        } else {
            vehicleListDetail.setFavorite(false);
        }

        return vehicleListDetail;
    }

    /**
     * Maps the raw discriminator to a TPVType constant after StringUtils.capitalize. A null value
     * or one that matches no constant gives UNDEFINED rather than an exception.
     */
    private PaymentMethod.TPVType getPaymentTypeDiscriminator() {
        if (paymentTokenDiscriminator == null) {
            return PaymentMethod.TPVType.UNDEFINED;
        }

        try {
            return PaymentMethod.TPVType.valueOf(StringUtils.capitalize(paymentTokenDiscriminator));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return PaymentMethod.TPVType.UNDEFINED;
        }
    }

    /**
     * Returns null when the discriminator gives UNDEFINED. Otherwise the result carries the raw
     * discriminator string, and card details are attached only for Stripe.
     */
    public PaymentMethod getPaymentToken() {
        if (getPaymentTypeDiscriminator() == PaymentMethod.TPVType.UNDEFINED) {
            return null;
        }

        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setTPV(paymentTokenDiscriminator);

        if (getPaymentTypeDiscriminator() == PaymentMethod.TPVType.Stripe) {
            PaymentMethodDetail paymentMethodDetail = new PaymentMethodDetail();
            paymentMethodDetail.setBrand(cardBrand);
            paymentMethodDetail.setLastFourDigits(lastFourDigits);
            paymentMethod.setDetails(paymentMethodDetail);
        }

        return paymentMethod;
    }

    /**
     * Positive when the device clock is ahead of the now value. For example, a device time of
     * 10:00:05 against a now of 10:00:00 gives 5000 ms. A missing now, a null systemCurrentDate or
     * a parse failure yields 0.
     */
    public long getTimeDifference() {
        if (now == null || systemCurrentDate == null) {
            return 0;
        }

        try {
            return systemCurrentDate.getTimeInMillis() - getNow().getCalendar().getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A null raw value is reported as a ParseException at offset 0, so callers handle one checked
     * exception for both missing and malformed dates.
     */
    public Calendar getFromCalendar() throws ParseException {
        if (from == null) {
            throw new ParseException("From value is null", 0);
        }

        Calendar calendar = Calendar.getInstance();
        // Copies the parsed instant into a new default Calendar instead of returning
        // OnstreetDate's own instance.
        calendar.setTimeInMillis(getFromDate().getCalendar().getTimeInMillis());
        return calendar;
    }

    public Calendar getToCalendar() throws ParseException {
        if (to == null)
            throw new ParseException("To value is null", 0);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getToDate().getCalendar().getTimeInMillis());
        return calendar;
    }

    /**
     * Unlike the from and to variants, this returns the Calendar obtained from OnstreetDate itself
     * rather than a new instance.
     */
    public Calendar getMaxEndDateCalendar() throws ParseException {
        if (maxEndDate == null)
            throw new ParseException("MaxEndDate value is null", 0);
        Calendar calendar = getMaxEndDate().getCalendar();
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        return calendar;
    }

    /**
     * Prefers the to value and falls back to maxEndDate when to is null. When both are null, the
     * ParseException from getMaxEndDateCalendar propagates.
     */
    public Calendar getEndDate() throws ParseException {
        if (to == null) {
            return getMaxEndDateCalendar();
        }
        return getToCalendar();
    }

    /**
     * Rounds up, so a maxTime of 90 gives 2 and a maxTime of 120 also gives 2. maxTime must be
     * set, because unboxing a null throws.
     */
    public int getHoursCount() {
        return (int) Math.ceil((double) getMaxTime() / 60);
    }

    /**
     * Counts runs of consecutive rates that fall in the same hour bucket and returns the longest
     * run, with 0 for an empty list. Only adjacent rates are grouped, so rates must be ordered.
     * For example, intervals 15, 30, 45, 60 and 90 form buckets 0, 0, 0, 1 and 1, which gives 3.
     */
    public int getMaxRatesInOneHour() {
        int result = 0, ratesInThisHour = 0;
        Integer hour = 0;

        for (TicketRate rate : rates) {
            // Bucket index is floor(interval / 60), so intervals 0 to 59 fall in bucket 0 and 60
            // to 119 in bucket 1.
            int rateHour = (int) Math.floor((double) rate.getTimeInterval() / (double) 60);

            if (rateHour == hour) {
                ratesInThisHour++;
            } else {
                if (ratesInThisHour > result) {
                    result = ratesInThisHour;
                }
                ratesInThisHour = 1;
                hour = rateHour;
            }
        }

        if (ratesInThisHour > result) {
            result = ratesInThisHour;
        }

        return result;
    }

    /**
     * For each preset up to maxTime, picks the rate nearest to it and keeps each rate once. For
     * example, with maxTime 60 and intervals 20, 40, 60 and 80, presets 5 to 30 all pick 20. At 30
     * the tie with 40 keeps the earlier 20 because the test is a strict less-than. Preset 45 picks
     * 40 and preset 60 picks 60, which gives [20, 40, 60], and the final pass then adds nothing.
     * An empty rates list returns an empty list, and maxTime must be non-null.
     */
    public List<TicketRate> getQuickTimeRates() {
        List<TicketRate> quickTimeRates = new ArrayList<>();
        TicketRate candidate;
        int distance;

        for (int timeQuickRate : firstHourQuickTimeRates) {
            if (timeQuickRate > maxTime) {
                //Quick time rates are ascending, so stop at the first one above maxTime
                break;
            }
            distance = -1;
            candidate = null;

            //Get the rate whose time interval is closest to the quick time rate
            for (TicketRate rate : rates) {
                int currentDistance = Math.abs(timeQuickRate - rate.getTimeInterval());
                // The early break assumes the rates ascend by interval. With unordered rates, a
                // nearer rate later in the list could be missed.
                if (distance == -1 || currentDistance < distance) {
                    //Store new candidate
                    distance = currentDistance;
                    candidate = rate;
                } else if (currentDistance > distance) {
                    //Distance is growing, the closest rate was already found
                    break;
                }
            }

            // The nearest rate can lie above maxTime when the preset sits close to maxTime, so it
            // is checked again here. Duplicates are filtered with contains.
            if (candidate != null && candidate.getTimeInterval() <= maxTime && !quickTimeRates.contains(candidate)) {
                quickTimeRates.add(candidate);
            }
        }

        //Add the last rate within maxTime that is not yet included
        for (int i = rates.size() - 1; i >= 0; i--) {
            // Skips null entries and entries that are already included. At most one rate is added,
            // because the loop breaks after the first addition.
            if (rates.get(i) != null && rates.get(i).getTimeInterval() <= maxTime && !quickTimeRates.contains(rates.get(i))) {
                quickTimeRates.add(rates.get(i));
                break;
            }
        }

        return quickTimeRates;
    }

    /**
     * Parses only the first raw start date and returns null when the list is null or empty.
     */
    public OnstreetDate getFirstServiceStartDate() {
        if (serviceStartDates != null && serviceStartDates.size() > 0) {
            return new OnstreetDate(serviceStartDates.get(0));
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public Float getBonusPercent() {
        return bonusPercent;
    }

    public void setBonusPercent(Float bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public Float getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(Float commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public Float getVatPercent() {
        return vatPercent;
    }

    public void setVatPercent(Float vatPercent) {
        this.vatPercent = vatPercent;
    }

    public Integer getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(Integer maxTime) {
        this.maxTime = maxTime;
    }

    public BaseRateListDetail getRateBase() {
        return rateBase;
    }

    public void setRateBase(BaseRateListDetail rateBase) {
        this.rateBase = rateBase;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TicketZone getZone() {
        return zone;
    }

    public void setZone(TicketZone zone) {
        this.zone = zone;
    }

    public List<TicketRate> getRates() {
        return rates;
    }

    public void setRates(List<TicketRate> rates) {
        this.rates = rates;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }
    /**
     * These raw getters return the stored strings without parsing them, so they never throw.
     */
    public String getToValue() {
        return to;
    }

    public String getFromValue() {
        return from;
    }

    public String getMaxEndDateValue() {
        return maxEndDate;
    }

    /**
     * Wraps the raw string in a new OnstreetDate on each call, even when the value is null. The
     * Calendar variants above check for null first.
     */
    public OnstreetDate getToDate() {
        return new OnstreetDate(to);
    }

    public OnstreetDate getFromDate() {
        return new OnstreetDate(from);
    }

    public OnstreetDate getMaxEndDate() {
        return new OnstreetDate(maxEndDate);
    }

    public void setMaxEndDate(String maxEndDate) {
        this.maxEndDate = maxEndDate;
    }

    public TicketSummary getSummary() {
        return summary;
    }

    public void setSummary(TicketSummary summary) {
        this.summary = summary;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public List<String> getServiceStartDates() {
        return serviceStartDates;
    }

    public void setServiceStartDates(List<String> serviceStartDates) {
        this.serviceStartDates = serviceStartDates;
    }

    public List<String> getServiceEndDates() {
        return serviceEndDates;
    }

    public void setServiceEndDates(List<String> serviceEndDates) {
        this.serviceEndDates = serviceEndDates;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public Integer getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public List<TicketRateModifier> getRateModifiers() {
        return rateModifiers;
    }

    public void setRateModifiers(List<TicketRateModifier> rateModifiers) {
        this.rateModifiers = rateModifiers;
    }

    public OnstreetDate getNow() {
        return new OnstreetDate(now);
    }

    public void setNow(String now) {
        this.now = now;
    }

    public Calendar getSystemCurrentDate() {
        return systemCurrentDate;
    }

    public void setSystemCurrentDate(Calendar systemCurrentDate) {
        this.systemCurrentDate = systemCurrentDate;
    }

    public String getBasePriceDescription() {
        return basePriceDescription;
    }

    public void setBasePriceDescription(String basePriceDescription) {
        this.basePriceDescription = basePriceDescription;
    }

    public Integer getRatePrice() {
        return ratePrice;
    }

    public void setRatePrice(Integer ratePrice) {
        this.ratePrice = ratePrice;
    }

    public ActivePromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ActivePromotion promotion) {
        this.promotion = promotion;
    }

    public String getPaymentTokenId() {
        return paymentTokenId;
    }

    public void setPaymentTokenId(String paymentTokenId) {
        this.paymentTokenId = paymentTokenId;
    }

    public Integer getAppliedPrice() {
        return appliedPrice;
    }

    public void setAppliedPrice(Integer appliedPrice) {
        this.appliedPrice = appliedPrice;
    }

    /**
     * The literal "none" is reported as an empty string, and any other value, including null, is
     * returned unchanged.
     */
    public String getVehicleType() {
        if("none".equals(vehicleType)){
            return "";
        } else {
            return vehicleType;
        }
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public Boolean getLargeFamily() {
        return largeFamily;
    }

    public void setLargeFamily(Boolean largeFamily) {
        this.largeFamily = largeFamily;
    }
}
