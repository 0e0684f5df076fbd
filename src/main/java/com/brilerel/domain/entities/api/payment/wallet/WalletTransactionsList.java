/*
 * Wraps the JSON "items" array of wallet transactions. The constructor starts with an empty list,
 * so a missing key yields an empty list.
 */
package com.brilerel.domain.entities.api.payment.wallet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WalletTransactionsList {

    @SerializedName("items")
    private List<WalletTransaction> items;

    public WalletTransactionsList() {
        items = new ArrayList<>();
    }

    public List<WalletTransaction> getItems() {
        return items;
    }

}
