/*
 * Builds the JSON body for creating a booking: an "items" list of booking entries plus an optional
 * pre-booking id. The constructor seeds the list with one empty item, so callers fill the item at
 * index 0 through its setters and append requested field values as id and value pairs. Both nested
 * classes are inner (non-static) classes, so each item and each field value holds a reference to
 * its enclosing BookingCreation, and creating one requires an outer instance.
 */
package com.brilerel.domain.entities.business.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookingCreation implements Serializable {

    @SerializedName("items")
    private List<BookingCreationItem> item;

    @SerializedName("pre_booking_id")
    private String preBookingId;

    /**
     * Exactly one item exists after construction; setItem replaces the whole list, including that
     * seeded item.
     */
    public BookingCreation(){
        this.item = new ArrayList<>();
        this.item.add(new BookingCreationItem());
    }

    public void setItem(List<BookingCreationItem> item) {
        this.item = item;
    }

    public List<BookingCreationItem> getItem() {
        return item;
    }

    public void setPreBookingId(String preBookingId) {
        this.preBookingId = preBookingId;
    }

    public class BookingCreationItem implements Serializable {

        @SerializedName("token")
        private String token;

        @SerializedName("start_date")
        private String startDate;

        @SerializedName("end_date")
        private String endDate;

        @SerializedName("product_id")
        private String productId;

        /**
         * Starts empty so addFieldRequested can append without a null check; setting it to null
         * through the setter makes the next append throw.
         */
        @SerializedName("field_requested_values")
        private List<FieldRequested> fieldRequestedValues = new ArrayList<>();

        /**
         * Defaults to true and has no setter here, so every item built through this class is sent
         * as personal.
         */
        @SerializedName("is_personal")
        private Boolean isPersonal = true;

        public void setToken(String token) {
            this.token = token;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setFieldRequestedValues(List<FieldRequested> fieldRequestedValues) {
            this.fieldRequestedValues = fieldRequestedValues;
        }

        public void addFieldRequested(String field, String value) {
            this.fieldRequestedValues.add(new FieldRequested(field, value));
        }
    }

    public class FieldRequested implements Serializable {

        /**
         * The field argument is stored as the id, serialized under field_requested_id.
         */
        public FieldRequested(String field, String value) {
            this.id = field;
            this.value = value;
        }

        @SerializedName("field_requested_id")
        private String id;

        @SerializedName("field_requested_value")
        private String value;

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
