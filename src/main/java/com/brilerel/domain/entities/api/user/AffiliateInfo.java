/*
 * Carries three affiliate identifiers as plain strings, bound to JSON keys by Gson's
 * @SerializedName and read or replaced through getters and setters with no validation.
 */
package com.brilerel.domain.entities.api.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AffiliateInfo implements Serializable {

    @SerializedName("affiliateId")
    private String affiliateId;

    /**
     * Its accessors come last in the class; a missing key leaves it null, like the other two
     * fields.
     */
    @SerializedName("affiliateVisitId")
    private String affiliateVisitId;

    @SerializedName("externalUserId")
    private String externalUserId;

    public String getAffiliateId() {
        return affiliateId;
    }

    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }

    public String getAffiliateVisitId() {
        return affiliateVisitId;
    }

    public void setAffiliateVisitId(String affiliateVisitId) {
        this.affiliateVisitId = affiliateVisitId;
    }
}
