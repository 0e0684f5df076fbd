/*
 * Gson-mapped payload that carries a parking id and its passes, grouped first by product type and
 * then by product. getPasses flattens the groups into a single new list of passes. It keeps only
 * groups whose type parses to pass or eventpass. For each kept product it calls
 * ParkingPassProduct.getPasses, which stamps that product's type onto the passes.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassProduct;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesProductList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SocketBestPassReceivedObject implements Serializable {

    @SerializedName("parkingId")
    private String parkingId;
    @SerializedName("passes")
    private List<ParkingPassesProductList> passesList = new ArrayList<>();

    public String getParkingId() {
        return parkingId;
    }

    public List<ParkingPass> getPasses(){
        List<ParkingPass> passList = new ArrayList<>();

        // Gson leaves the field null when the JSON value is an explicit null, which replaces the
        // empty default; the result is then an empty list.
        if(passesList!=null) {
            for (ParkingPassesProductList passesProductList : passesList) {
                // Subscription, UNDEFINED and unrecognised group types are skipped.
                if (passesProductList.getProductType() == ParkingPassesProductList.PassProductType.pass ||
                        passesProductList.getProductType() == ParkingPassesProductList.PassProductType.eventpass) {

                    for (ParkingPassProduct productList : passesProductList.getProducts()) {
                        passList.addAll(productList.getPasses());
                    }
                }
            }
        }

        return passList;
    }


}
