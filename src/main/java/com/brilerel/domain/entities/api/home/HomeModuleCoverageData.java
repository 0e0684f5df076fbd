/*
 * Payload of a coverage home module, wrapping its "coverage" object; HomeModule.getCoverageData
 * builds it from the module's data.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeModuleCoverageData implements Serializable {

    @SerializedName("coverage")
    private HomeModuleCoverage coverage;

    public HomeModuleCoverage getCoverage() {
        return coverage;
    }

}
