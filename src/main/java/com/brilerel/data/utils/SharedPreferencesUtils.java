/*
 * Hands out three private SharedPreferences files, called general, secured and security here, with
 * an editor for each, and can clear them. The preference objects are cached in static fields, so
 * the first call in the process opens each file, and every later instance and caller gets that
 * same object whatever context it passes. The no-argument forms use the application context of the
 * Application given to the constructor.
 */
package com.brilerel.data.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    private static final String SECURED_NAME = "brilerelSecured";
    private static final String UNSECURED_NAME = "brilerelGeneral";
    private static final String SECURITY_NAME = "security";

    /**
     * Static, so a single cached object per file is shared by all instances.
     */
    private static SharedPreferences securedPreferences;
    private static SharedPreferences unsecuredPreferences;
    private static SharedPreferences securityPreferences;

    private Application application;

    public SharedPreferencesUtils(Application application) {
        this.application = application;
    }

    public SharedPreferences getUnsecuredPreferences(Context context) {
        if(unsecuredPreferences == null) unsecuredPreferences = context.getSharedPreferences(UNSECURED_NAME, Context.MODE_PRIVATE);
        return unsecuredPreferences;
    }
    public SharedPreferences getUnsecuredPreferences() {
        return getUnsecuredPreferences(application.getApplicationContext());
    }

    public SharedPreferences.Editor getUnsecuredEditor(Context context) {
        return getUnsecuredPreferences(context).edit();
    }
    public SharedPreferences.Editor getUnsecuredEditor() {
        return getUnsecuredEditor(application.getApplicationContext());
    }


    public SharedPreferences getSecuredPreferences(Context context) {
        // A null context on the first call leaves the cache empty and returns null; once the cache
        // is filled, the context is ignored.
        if(securedPreferences == null && context != null) securedPreferences = context.getSharedPreferences(SECURED_NAME, Context.MODE_PRIVATE);
        return securedPreferences;
    }
    public SharedPreferences getSecuredPreferences() {
        return getSecuredPreferences(application.getApplicationContext());
    }

    public SharedPreferences.Editor getSecuredEditor(Context context) {
        return getSecuredPreferences(context).edit();
    }
    public SharedPreferences.Editor getSecuredEditor() {
        return getSecuredEditor(application.getApplicationContext());
    }


    public SharedPreferences getEncryptionPreferences(Context context) {
        if(securityPreferences == null && context != null) securityPreferences = context.getSharedPreferences(SECURITY_NAME, Context.MODE_PRIVATE);
        return securityPreferences;
    }
    public SharedPreferences getEncryptionPreferences() {
        return getEncryptionPreferences(application.getApplicationContext());
    }

    public SharedPreferences.Editor getEncryptionEditor(Context context) {
        return getEncryptionPreferences(context).edit();
    }
    public SharedPreferences.Editor getEncryptionEditor() {
        return getEncryptionEditor(application.getApplicationContext());
    }



    /**
     * Clears the secured and general files; the security file is left as it is.
     */
    public void clearAllData(){
        deletePreferences(getSecuredPreferences());
        deletePreferences(getUnsecuredPreferences());
    }

    /**
     * Only the secured file is cleared, so general settings stay.
     */
    public void clearUserData(){
        deletePreferences(getSecuredPreferences());
    }

    private void deletePreferences(SharedPreferences sharedPreferences){
        // commit writes synchronously, so the data is gone by the time this returns.
        if(sharedPreferences != null) sharedPreferences.edit().clear().commit();
    }

}
