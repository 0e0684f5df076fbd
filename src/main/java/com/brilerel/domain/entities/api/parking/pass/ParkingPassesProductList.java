/*
 * Gson-mapped group of pass products tagged with a product type, used when flattening socket
 * results into passes.
 */
package com.brilerel.domain.entities.api.parking.pass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParkingPassesProductList implements Serializable {

    public enum PassProductType{
        pass,
        subscription,
        eventpass,
        UNDEFINED
    }

    @SerializedName("type")
    private String type;

    @SerializedName("products")
    private List<ParkingPassProduct> products = new ArrayList<>();

    public PassProductType getProductType(){
        try {
            // Matched exactly, unlike ParkingPass.getPassType: no case or underscore
            // normalisation, so Pass or event_pass give UNDEFINED, as does null.
            return PassProductType.valueOf(this.type);
        } catch (IllegalArgumentException | NullPointerException e){
            e.printStackTrace();
            return PassProductType.UNDEFINED;
        }
    }

    public List<ParkingPassProduct> getProducts() {
        return products;
    }

}
