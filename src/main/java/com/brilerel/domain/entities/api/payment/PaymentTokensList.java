/*
 * Holds the list of a user's payment tokens and answers lookups over it. Lookups by id compare
 * token ids with equals and stop at the first hit. Lookups by kind go through
 * PaymentToken.getDiscriminator, which re-parses each token's string on every call. Results follow
 * the list's order.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentTokensList {

    @SerializedName("items")
    private List<PaymentToken> items = new ArrayList<>();;

    public PaymentTokensList(){}

    /**
     * Takes the other list's items reference rather than copying it, so both objects share one
     * list and a change made through either is seen by both.
     */
    public PaymentTokensList(PaymentTokensList oldPaymentTokensList) {
        items = oldPaymentTokensList.getItems();
    }

    /**
     * Matches by id, not by object identity; a null items list gives false.
     */
    public boolean contains(PaymentToken paymentToken) {
        if (items != null)
            for (PaymentToken payment : items) {
                if (paymentToken.getId().equals(payment.getId()))
                    return true;
            }
        return false;
    }

    /**
     * Takes a bare id rather than a token and calls equals on the argument, so an item with a null
     * id simply does not match.
     */
    public boolean containsPaymentToken(String pi){
        for(PaymentToken nt : items)
            if(pi.equals(nt.getId()))
                return true;

        return false;
    }

    public PaymentToken getPaymentToken(String paymentToken){
        for(PaymentToken nt : items)
            if(paymentToken.equals(nt.getId()))
                return nt;

        return null;
    }

    public List<PaymentToken> getItems() {
        return items;
    }

    public void setItems(List<PaymentToken> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "PaymentTokensList{" +
                "items=" + items +
                '}';
    }

    /**
     * Returns the first Paypal-kind token in list order, or null if there is none.
     */
    public PaymentToken getPaypalPaymentToken(){
        for (int i = 0; i < items.size(); i++) {
            PaymentToken paymentToken = items.get(i);
            if(paymentToken.getDiscriminator() == PaymentToken.DiscriminatorType.Paypal){
                return paymentToken;
            }
        }
        return null;
    }

    public PaymentToken getWalletPaymentToken(){
        for (int i = 0; i < items.size(); i++) {
            PaymentToken paymentToken = items.get(i);
            if(paymentToken.getDiscriminator() == PaymentToken.DiscriminatorType.Wallet){
                return paymentToken;
            }
        }
        return null;
    }

    public boolean hasPaypal(){
        for (int i = 0; i < items.size(); i++) {
            PaymentToken paymentToken = items.get(i);
            if(paymentToken.getDiscriminator() == PaymentToken.DiscriminatorType.Paypal){
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the single type in a one-element list and delegates to the list overload.
     */
    public List<PaymentToken> getCustomList(PaymentToken.DiscriminatorType type) {
        ArrayList<PaymentToken.DiscriminatorType> temp = new ArrayList<>();
        temp.add(type);
        return getCustomList(temp);
    }

    /**
     * Builds a new list on each call holding the tokens whose kind is in types, in their original
     * order; an empty types list gives an empty result.
     */
    public List<PaymentToken> getCustomList(List<PaymentToken.DiscriminatorType> types) {

        List<PaymentToken> paymentTokens = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            PaymentToken paymentToken = items.get(i);

            if(types.contains(paymentToken.getDiscriminator())){
                paymentTokens.add(paymentToken);
            }
        }

        return paymentTokens;
    }
}
