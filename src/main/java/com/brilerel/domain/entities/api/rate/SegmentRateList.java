/*
 * Wraps the JSON "items" array of SegmentRateListDetail entries. The list starts empty, so a
 * payload without the key still gives an empty list instead of null.
 */
package com.brilerel.domain.entities.api.rate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SegmentRateList implements Serializable {

    @SerializedName("items")
    private List<SegmentRateListDetail> items = new ArrayList<>();

    public SegmentRateList() {}

    public SegmentRateList(List<SegmentRateListDetail> items) {
        this.items = items;
    }

    public List<SegmentRateListDetail> getItems() {
        return items;
    }

    public void setItems(List<SegmentRateListDetail> items) {
        this.items = items;
    }
}
