package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Read through HomeModule.getSpecialOffersData. cards stays empty when "card_list" is absent.
 */
public class HomeModuleSpecialOffersData implements Serializable {

    @SerializedName("card_list")
    private List<HomeModuleSpecialOffersCard> cards = new ArrayList<>();

    public List<HomeModuleSpecialOffersCard> getCards() {
        return cards;
    }

}
