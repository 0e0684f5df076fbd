/*
 * Gson model of a parking with nested provider, airport, schedule, pass and requested-field
 * objects. The getters turn nullable Booleans from the response into plain booleans, and the list
 * fields start empty so an absent key still yields a list. Derived views sit on the raw fields:
 * passes filtered by vehicle type, and requested fields grouped by ExtraFieldType. A cancellation
 * type is parsed from its name, and airport category checks read the nested airport block. The
 * passes list is replaced, not edited, by cleanPassesList and setPasses.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.booking.BookingProductOptionsRoot;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.filters.VehicleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parking detail (GET /next/parkings/{id}) and the base of each search result. The feature flags
 * read false when the response omits them.
 */
public class ParkingListDetail implements Serializable {

    /** Names of the requested fields that a saved vehicle fills in. */
    public static final String EXTRA_FIELD_VEHICLE_BRAND = "brand";
    public static final String EXTRA_FIELD_VEHICLE_MODEL = "model";
    public static final String EXTRA_FIELD_VEHICLE_LICENSE_PLATE = "license_plate";

    /** Kinds of requested fields; each becomes its own group on the extra info screen. */
    public enum ExtraFieldType {
        /**
         * getFilteredExtraFields compares these names with ParkingFieldsRequested.getType ignoring
         * case, so "vehicle" matches VEHICLE.
         */
        VEHICLE, FLIGHT, TRAIN, FERRY, OTHER
    }

    /** Pages of the extra info screen, in the order they are shown. */
    public enum ExtraInfoType {
        PERSONAL, VEHICLE, EXTRA_FIELD, CREDIT_CARD
    }

    /** Airport categories (ParkingAirportDetail.getCategory). */
    private static final int CATEGORY_OFFICIAL = 1;
    /**
     * Any category outside these four values leaves isOfficialParking, isParkAndRide,
     * isParkAndWalk and isValet all false.
     */
    private static final int CATEGORY_PARK_AND_RIDE = 2;
    private static final int CATEGORY_PARK_AND_WALK = 3;
    private static final int CATEGORY_VALET = 4;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("full_address")
    private String fullAddress;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("info")
    private String info;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("message")
    private String message;

    /**
     * Read through isMessageActive, which treats a missing value as false. getMessage returns the
     * text whatever this flag says.
     */
    @SerializedName("message_active")
    private Boolean messageActive;

    /** In centimetres. */
    @SerializedName("max_height")
    private Integer maxHeight;

    @SerializedName("medias")
    private List<ParkingMedia> medias;

    @SerializedName("access")
    private List<ParkingAccess> access;

    @SerializedName("airport")
    private ParkingAirportDetail airport;

    @SerializedName("schedule")
    private ParkingScheduleRoot schedule;

    @SerializedName("metadata")
    private ParkingMetadata metadata;

    @SerializedName("provider")
    private ParkingProvider provider;

    @SerializedName("reviews_summary")
    private ParkingReviewsSummary reviewsSummary;

    /**
     * Starts empty, so a response without passes still gives a list. setPasses can install null,
     * which is why getFilteredPasses checks for it.
     */
    @SerializedName("passes")
    private List<ParkingPass> passes = new ArrayList<>();

    /**
     * Starts empty for the same reason; hasExtraFieldsRequested and getFilteredExtraFields still
     * guard against null.
     */
    @SerializedName("fields_requested")
    private List<ParkingFieldsRequested> fieldsRequested = new ArrayList<>();

    /** A ParkingPass.PassCancellationType name. */
    @SerializedName("cancellation_type")
    private String cancellationType;

    /**
     * The flags below stay boxed so an absent key is null. Each getter folds null into false.
     */
    @SerializedName("contactless")
    private Boolean contactless;

    @SerializedName("covered")
    private Boolean covered;

    @SerializedName("electric_car")
    private Boolean electricCar;

    @SerializedName("flexible_entry")
    private Boolean flexibleEntry;

    @SerializedName("giving_keys")
    private Boolean givingKeys;

    @SerializedName("guarded")
    private Boolean guarded;

    @SerializedName("handicapped_access")
    private Boolean handicappedAccess;

    @SerializedName("hide_schedule")
    private Boolean hideSchedule;

    @SerializedName("open_24h")
    private Boolean open24h;

    @SerializedName("security")
    private Boolean security;

    @SerializedName("use_web_socket")
    private Boolean useWebSocket;

    @SerializedName("voucher_needed")
    private Boolean voucherNeeded;

    /** Comma-separated, e.g. "application,keypad". */
    @SerializedName("vehicle_access_methods")
    private String vehicleAccessMethods;

    private BookingProductOptionsRoot productOptionsRoot;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMessageActive() {
        return messageActive != null && messageActive;
    }

    public Integer getMaxHeight() {
        return maxHeight;
    }

    /**
     * 210 cm gives "2.10 m".
     */
    public String getMaxHeightTextInM() {
        // Divides by 100.0 to keep decimals: 75 gives "0.75 m" and null gives an empty string.
        // String.format without a Locale uses the default locale, so the decimal separator can be
        // a comma.
        return (maxHeight != null) ? String.format("%.2f m", maxHeight / 100.0) : "";
    }

    public List<ParkingMedia> getMedias() {
        return medias;
    }

    public List<ParkingAccess> getAccess() {
        return access;
    }

    public ParkingAirportDetail getAirport() {
        return airport;
    }

    public void setAirport(ParkingAirportDetail airport) {
        this.airport = airport;
    }

    public ParkingScheduleRoot getSchedule() {
        return schedule;
    }

    public ParkingMetadata getMetadata() {
        return metadata;
    }

    /**
     * Never null: a parking without provider gets an empty one, which is not Indigo.
     */
    public ParkingProvider getProvider() {
        // Builds a fresh empty provider on every call when none was parsed. Changes made to the
        // returned object are not kept.
        return (provider != null) ? provider : new ParkingProvider();
    }

    public ParkingReviewsSummary getReviewsSummary() {
        return reviewsSummary;
    }

    /**
     * Returns exactly what getReviewsSummary returns, including null.
     */
    public ParkingReviewsSummary getReviewsSummaryObject() {
        return getReviewsSummary();
    }

    public List<ParkingPass> getPasses() {
        return passes;
    }

    public void setPasses(List<ParkingPass> passes) {
        this.passes = passes;
    }

    /**
     * The passes for the given vehicle type.
     */
    public List<ParkingPass> getFilteredPasses(VehicleType vehicleType) {
        // Always returns a new list, empty when passes is null or nothing matches.
        List<ParkingPass> result = new ArrayList<>();
        if (passes != null) {
            for (ParkingPass pass : passes) {
                // A null vehicle type id matches no pass, and vehicleType itself must be non-null.
                // A pass whose vehicle type id is null is never added.
                if (vehicleType.getId() != null && vehicleType.getId().equals(pass.getVehicleTypeId())) result.add(pass);
            }
        }
        return result;
    }

    /**
     * Empties the passes before a new best-pass request for other dates.
     */
    public void cleanPassesList() {
        // Assigns a new list rather than clearing the old one. A list obtained earlier from
        // getPasses keeps its old entries.
        passes = new ArrayList<>();
    }

    public List<ParkingFieldsRequested> getFieldsRequested() {
        return fieldsRequested;
    }

    public boolean hasExtraFieldsRequested() {
        // False for both a null and an empty list.
        return fieldsRequested != null && fieldsRequested.size() > 0;
    }

    public List<ParkingFieldsRequested> getFilteredExtraFields(ExtraFieldType type) {
        List<ParkingFieldsRequested> result = new ArrayList<>();
        if (fieldsRequested != null) {
            for (ParkingFieldsRequested field : fieldsRequested) {
                // A field with a null type never matches, because equalsIgnoreCase returns false
                // for null. The type argument must be non-null.
                if (type.name().equalsIgnoreCase(field.getType())) result.add(field);
            }
        }
        return result;
    }

    public void setProductOptionsRoot(BookingProductOptionsRoot productOptionsRoot) {
        this.productOptionsRoot = productOptionsRoot;
    }

    public ParkingPass.PassCancellationType getCancellationType() {
        try {
            // Enum.valueOf is case-sensitive: a name that is not exactly a constant throws
            // IllegalArgumentException, and a null name throws NullPointerException. Both cases
            // are mapped to UNDEFINED below.
            return ParkingPass.PassCancellationType.valueOf(cancellationType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return ParkingPass.PassCancellationType.UNDEFINED;
        }
    }

    public boolean getContactless() {
        return contactless != null && contactless;
    }

    public boolean getCovered() {
        return covered != null && covered;
    }

    public boolean getElectricCar() {
        return electricCar != null && electricCar;
    }

    public boolean getFlexibleEntry() {
        return flexibleEntry != null && flexibleEntry;
    }

    public boolean getGivingKeys() {
        return givingKeys != null && givingKeys;
    }

    public boolean getGuarded() {
        return guarded != null && guarded;
    }

    public boolean getHandicappedAccess() {
        return handicappedAccess != null && handicappedAccess;
    }

    public boolean getHideSchedule() {
        return hideSchedule != null && hideSchedule;
    }

    public boolean getOpen24h() {
        return open24h != null && open24h;
    }

    public boolean getSecurity() {
        return security != null && security;
    }

    public boolean getUseWebSocket() {
        return useWebSocket != null && useWebSocket;
    }

    public boolean getVoucherNeeded() {
        return voucherNeeded != null && voucherNeeded;
    }

    public String getVehicleAccessMethods() {
        return vehicleAccessMethods;
    }

    public boolean isIndigo() {
        // Goes through getProvider, so a parking without a provider gives false instead of
        // failing.
        return getProvider().isIndigo();
    }

    public boolean isAirport() {
        // Depends only on the airport block being present. The category checks below need its
        // category too.
        return airport != null;
    }

    public boolean isOfficialParking() {
        return isAirportCategory(CATEGORY_OFFICIAL);
    }

    public boolean isParkAndRide() {
        return isAirportCategory(CATEGORY_PARK_AND_RIDE);
    }

    public boolean isParkAndWalk() {
        return isAirportCategory(CATEGORY_PARK_AND_WALK);
    }

    public boolean isValet() {
        return isAirportCategory(CATEGORY_VALET);
    }

    private boolean isAirportCategory(int category) {
        // Each link is checked for null before the Integer is unboxed for the comparison; a
        // category of 2 makes isParkAndRide true and the other three false.
        return airport != null && airport.getCategory() != null && airport.getCategory() == category;
    }
}
