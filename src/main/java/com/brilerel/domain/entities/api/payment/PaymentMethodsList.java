/*
 * Wraps the JSON "items" array of stored payment methods and offers lookups over it: by id, by
 * gateway type via PaymentMethod.getTPV, and as filtered sublists. Each lookup scans the list in
 * order and returns the first match. Only contains checks for a null list; the other lookups need
 * items to be non-null.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsList {

    @SerializedName("items")
    private List<PaymentMethod> items;


    public PaymentMethodsList() {
        items = new ArrayList<>();
    }

    /**
     * Takes the source's own list rather than a copy, so changes through either wrapper show in
     * both.
     */
    public PaymentMethodsList(PaymentMethodsList paymentsList) {
        items = paymentsList.getItems();
    }

    /**
     * Matches by id only, so a different object with the same id counts as contained. equals is
     * called on the argument's id, so that id must be non-null. A null items list gives false.
     */
    public boolean contains(PaymentMethod paymentMethod){
        boolean result = false;

        if(items != null){
            for (PaymentMethod method : items) {
                if (paymentMethod.getId().equals(method.getId())) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Calls equals on paymentMethodId, so the argument must be non-null. Items whose id is null
     * simply do not match.
     */
    public boolean containsPaymentMethod(String paymentMethodId){
        boolean result = false;

        for(PaymentMethod method : items){
            if(paymentMethodId.equals(method.getId())){
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the first item with the given id, or null when none matches.
     */
    public PaymentMethod getPaymentMethod(String paymentMethodId){
        PaymentMethod result = null;

        for(PaymentMethod method : items){
            if(paymentMethodId.equals(method.getId())){
                result = method;
                break;
            }
        }

        return result;
    }

    public List<PaymentMethod> getItems() { return items; }

    public void setItems(List<PaymentMethod> items) {
        this.items = items;
    }

    /**
     * Returns the first item whose tpv maps to Paypal, or null if none does. Each getTPV call
     * prints a stack trace for an item whose tpv is unrecognized.
     */
    public PaymentMethod getPaypalPaymentMethod(){
        for(int i = 0; i < items.size(); i++){
            PaymentMethod item = items.get(i);
            if(item.getTPV() == PaymentMethod.TPVType.Paypal) {
                return item;
            }
        }
        return null;
    }

    public PaymentMethod getWalletPaymentMethod(){
        for(int i = 0; i < items.size(); i++){
            PaymentMethod item = items.get(i);
            if(item.getTPV() == PaymentMethod.TPVType.Wallet) {
                return item;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as getPaypalPaymentMethod but reports only whether a match exists.
     */
    public boolean hasPaypal(){
        for(int i = 0; i < items.size(); i++){
            PaymentMethod item = items.get(i);
            if(item.getTPV() == PaymentMethod.TPVType.Paypal) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the one type in a single-element list and delegates. Passing UNDEFINED therefore
     * returns the items whose tpv is missing or unrecognized.
     */
    public List<PaymentMethod> getCustomList(PaymentMethod.TPVType type){
        ArrayList<PaymentMethod.TPVType> list = new ArrayList<>();
        list.add(type);
        return getCustomList(list);
    }

    /**
     * Keeps the original order and adds each matching item once. For example, items whose getTPV
     * gives Stripe, Paypal, Stripe, filtered with [Stripe], return the first and third. An empty
     * type list returns an empty list.
     */
    public List<PaymentMethod> getCustomList(List<PaymentMethod.TPVType> tpvTypeList){
        List<PaymentMethod> result = new ArrayList<>();

        for(int i = 0; i < items.size(); i++){
            PaymentMethod item = items.get(i);
            if(tpvTypeList.contains(item.getTPV())) {
                result.add(item);
            }
        }

        return result;
    }

}
