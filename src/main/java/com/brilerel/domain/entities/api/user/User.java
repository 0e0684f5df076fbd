/*
 * Holds a user profile as mapped by Gson. The name, token and consent fields accept either a
 * snake_case or a camelCase key through SerializedName alternates. The copy constructor takes
 * every field reference from another User. setOldUser fills only the fields that are still empty
 * from an OldUser and its profile, so values that are already set always win. getCustomerType
 * reads one entry from the untyped extraInfo when Gson parsed it as a map.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class User implements Serializable {


    @SerializedName("id")
    private String id;

    @SerializedName("username")
    private String username;

    /**
     * Gson writes value when serializing and accepts alternate only when reading, so output always
     * uses first_name even if the input used firstName.
     */
    @SerializedName(value = "first_name", alternate = "firstName")
    private String firstName;

    @SerializedName(value = "last_name", alternate = "lastName")
    private String lastName;

    @SerializedName("company")
    private UserCompany company;

    @SerializedName(value = "fcm_token", alternate = "fcmToken")
    private String fcmToken;

    /**
     * Declared as Object, so by default Gson turns a JSON object here into a LinkedTreeMap, an
     * array into a list, and a primitive into a String, Double or Boolean; getCustomerType relies
     * only on the map case.
     */
    @SerializedName("extra_info")
    private Object extraInfo;

    @SerializedName("city")
    private String city;

    @SerializedName("locale")
    private String locale;

    @SerializedName("phone")
    private String phone;

    @SerializedName("phone_prefix")
    private String phonePrefix;

    @SerializedName("zip")
    private String zip;

    /**
     * The primary key is camelCase and the snake_case form is the alternate, the reverse of the
     * name and token fields, so serialized output uses commercialCommunication.
     */
    @SerializedName(value = "commercialCommunication", alternate = "commercial_communication")
    private Boolean commercialCommunication;


    public User() {
    }

    /**
     * This is a shallow copy: company and extraInfo are shared with the source, not duplicated. A
     * null source returns early and leaves every field null.
     */
    public User(User user) {
        if (user == null) return;
        this.id = user.getId();
        this.username = user.getUsername();
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.company = user.getCompany();
        this.fcmToken = user.getFcmToken();
        this.extraInfo = user.getExtraInfo();
        this.city = user.getCity();
        this.locale = user.getLocale();
        this.phone = user.getPhone();
        this.phonePrefix = user.getPhonePrefix();
        this.zip = user.getZip();
        this.commercialCommunication = user.getCommercialCommunication();
    }

    /**
     * A String field counts as empty when it is null or zero-length, and commercialCommunication
     * counts as empty only when it is null. If any checked field is empty, oldUser is
     * dereferenced, and most fields also go through oldUser.getProfile(), so both must be
     * non-null. firstName, lastName, company and extraInfo are never touched. Example: with city
     * "" and profile city "Lyon", city becomes "Lyon"; with city "Paris" it stays.
     */
    public void setOldUser(OldUser oldUser){
        if(this.id==null || this.id.length()==0) this.id = oldUser.getId();
        if(this.username==null || this.username.length()==0) this.username = oldUser.getUsername();
        if(this.city==null || this.city.length()==0) this.city = oldUser.getProfile().getCity();
        if(this.fcmToken==null || this.fcmToken.length()==0) this.fcmToken = oldUser.getFcmToken();
        if(this.locale==null || this.locale.length()==0) this.locale = oldUser.getProfile().getLocale();
        if(this.phone==null || this.phone.length()==0) this.phone = oldUser.getProfile().getPhone();
        if(this.phonePrefix==null || this.phonePrefix.length()==0) this.phonePrefix = oldUser.getProfile().getPhonePrefix();
        if(this.zip==null || this.zip.length()==0) this.zip = oldUser.getProfile().getZip();
        if(this.commercialCommunication==null) this.commercialCommunication = oldUser.getProfile().getCommercialCommunication();
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public UserCompany getCompany() {
        return company;
    }

    public void setCompany(UserCompany company) {
        this.company = company;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    /**
     * Returns the customerType entry cast to String, or null when the map lacks that key. When
     * extraInfo is null or not a map, the result is an empty string. A non-string value under the
     * key makes the cast throw ClassCastException.
     */
    public String getCustomerType() {
        if(extraInfo!=null && extraInfo instanceof LinkedTreeMap){
            return (String) ((LinkedTreeMap) extraInfo).get("customerType");
        } else {
            return "";
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public Boolean getCommercialCommunication() {
        return commercialCommunication;
    }

    public void setCommercialCommunication(Boolean commercialCommunication) {
        this.commercialCommunication = commercialCommunication;
    }
}
