/*
 * Holds one shared set of public boolean flags, all starting false, that mark which data sets of
 * the main screen's fragments need reloading; callers reach it through getInstance.
 */
package com.brilerel.ui.main;

public class MainActivityProperties {

    private static MainActivityProperties mInstance;
    //Flags for refresh MainActivityFragments data
    public boolean updateBookings = false;
    public boolean updateTickets = false;
    public boolean updateUnpaidPenalties = false;
    public boolean updateUserAccount = false;
    public boolean updateParkingFavorites = false;
    public boolean updatePaymentTokens = false;
    public boolean updateVehicles = false;

    protected MainActivityProperties(){}

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MainActivityProperties getInstance(){
        if(null == mInstance){
            mInstance = new MainActivityProperties();
        }
        return mInstance;
    }
}
