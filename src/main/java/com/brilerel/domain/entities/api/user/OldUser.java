/*
 * Gson-mapped user in the older stored shape: top-level id, username and messaging token, with the
 * personal data in a nested Profile. Several keys accept a second spelling through alternate
 * names, so data saved under either spelling still loads. getProfile never hands out null, so
 * callers can read profile fields without checks.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user saved in the old format, where the personal data sits in a nested profile.
 */
public class OldUser implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    /**
     * Read from either fcmToken or fcm_token.
     */
    @SerializedName(value = "fcmToken", alternate = "fcm_token")
    private String fcmToken;

    @SerializedName("profile")
    private Profile profile;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    /**
     * Never null, so User.setOldUser can read it when the stored user has no profile.
     */
    public Profile getProfile() {
        // The fallback is a fresh empty Profile on each call and is never stored, so all its
        // getters return null.
        return (profile != null) ? profile : new Profile();
    }

    public static class Profile implements Serializable {

        @SerializedName("city")
        private String city;

        @SerializedName("locale")
        private String locale;

        /**
         * Read from either phone or phoneNumber; the prefix below is kept in its own field.
         */
        @SerializedName(value = "phone", alternate = "phoneNumber")
        private String phone;

        @SerializedName(value = "phonePrefix", alternate = "phone_prefix")
        private String phonePrefix;

        @SerializedName("zip")
        private String zip;

        /**
         * Kept boxed and returned as is, so callers can tell a missing choice (null) from an
         * explicit false.
         */
        @SerializedName(value = "commercialCommunication", alternate = "commercial_communication")
        private Boolean commercialCommunication;

        public String getCity() {
            return city;
        }

        public String getLocale() {
            return locale;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhonePrefix() {
            return phonePrefix;
        }

        public String getZip() {
            return zip;
        }

        public Boolean getCommercialCommunication() {
            return commercialCommunication;
        }
    }
}
