/*
 * Maps the device's default locale to one of the supported language constants, falling back to the
 * configured default, and offers small text and locale helpers.
 */
package com.brilerel.domain;

import java.util.Locale;

public class LanguageUtils {
    
    public static String getLanguage() {
        
        // Builds language_COUNTRY, such as es_ES; valueOf needs an exact constant name, so es_MX,
        // or a locale without a country that yields es_, falls back to en_GB.
        String localeLanguage = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        
        try {
            String correctEnumField = AppConstants.LANGUAGES_TYPE.valueOf(localeLanguage).name();
            return correctEnumField;
        } catch (IllegalArgumentException iae) {
            return AppConstants.LANGUAGES.defaultLanguage.name();
        }
        
    }
    
    public static AppConstants.LANGUAGES_TYPE getLanguageType() {
        
        String localeLanguage = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        
        try {
            return AppConstants.LANGUAGES_TYPE.valueOf(localeLanguage);
        } catch (IllegalArgumentException iae) {
            return AppConstants.LANGUAGES.defaultLanguage;
        }
        
    }
    
    public static String getDefaultLocaleCountry() {
        return Locale.getDefault().getCountry();
    }
    
    public static String removeHTMLTags(String html) {
        // Deletes each run from '<' through the next '>'; entities such as &amp; are left
        // unchanged.
        String removedHTML = html.replaceAll("\\<[^>]*>", "");
        return removedHTML;
    }
    
    public static String getDefaultPhonePrefixPreferences() {
        return "GB,ES,DE,FR,IT,NL,PT";
    }
}
