/*
 * Holds one rate segment from JSON: ids, a name, a colour, descriptions and a raw geometry made of
 * nested number lists. getLines turns that geometry into SegmentRateGeometryLine objects on first
 * use and caches them in the lines field. getColor adds "#" to the stored colour the same way the
 * base rate entries do.
 */
package com.brilerel.domain.entities.api.rate;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.domain.LocationPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SegmentRateListDetail implements Serializable {

    @SerializedName("configurationId")
    private String configurationId;
    @SerializedName("rateBaseId")
    private String rateBaseId;
    @SerializedName("segmentId")
    private String id;
    @SerializedName("segmentName")
    private String name;
    @SerializedName("rateBaseColour")
    private String color;
    @SerializedName("rateDescription")
    private String priceDescription;
    @SerializedName("scheduleDescription")
    private String scheduleDescription;
    /**
     * Each outer element is one line made of two points, and each point is a list of numbers. For
     * example, [[a, b], [c, d]] gives a start of (a, b) and an end of (c, d).
     */
    @SerializedName("geometry")
    private List<List<List<Double>>> geometry;

    private List<SegmentRateGeometryLine> lines;

    public SegmentRateListDetail() {}

    /**
     * Rebuilds the list whenever the cache is null or empty, so a null geometry yields an empty
     * list and is rebuilt on every call. Each geometry element must hold at least two points of at
     * least two numbers each. Only those first two points and first two numbers are read.
     */
    public List<SegmentRateGeometryLine> getLines() {
        if (lines == null || lines.size() == 0) {

            lines = new ArrayList<>();

            if (geometry != null) {
                for (List<List<Double>> point : geometry) {
                    LocationPoint start = new LocationPoint(point.get(0).get(0), point.get(0).get(1));
                    LocationPoint end = new LocationPoint(point.get(1).get(0), point.get(1).get(1));
                    SegmentRateGeometryLine line = new SegmentRateGeometryLine(start, end);
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /**
     * A non-empty colour without "#" gets the prefix, and the prefixed value is stored back, so
     * the prefix is never added twice.
     */
    public String getColor() {
        if (color != null && color.length() > 0 && !color.startsWith("#"))
            color = "#" + color;
        return color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRateBaseId() {
        return rateBaseId;
    }

    public void setRateBaseId(String rateBaseId) {
        this.rateBaseId = rateBaseId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public void setPriceDescription(String priceDescription) {
        this.priceDescription = priceDescription;
    }

    public String getScheduleDescription() {
        return scheduleDescription;
    }

    public void setScheduleDescription(String scheduleDescription) {
        this.scheduleDescription = scheduleDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }
}
