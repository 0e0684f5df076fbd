/*
 * A named ArrayList of VehicleBrandListDetail, so Gson can read a top-level JSON array into this
 * concrete class without a TypeToken.
 */
package com.brilerel.domain.entities.api.vehicle;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleBrandList  extends ArrayList<VehicleBrandListDetail> implements Serializable {

    public VehicleBrandList() {
    }
}
