/*
 * Gson-mapped access code: the code string plus its type, read as an AccessType enum.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class BookingInfoAccessCode  implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;

    public static enum AccessType {
        DEFAULT, ACCESS_PHONE, QRCODE, QRCODE_BOX, BARCODE, BARCODE_AENA, BARCODE_MARCOPOLO, ACCESS_CODE, INDIGO, LICENSE_PLATE, KEYPAD, DIGICODE
    }

    /**
     * Upper-cases with Locale.ROOT before matching, so "qrcode" gives QRCODE; null or unknown text
     * prints a stack trace and yields DEFAULT.
     */
    public AccessType getType() {
        try {
            return AccessType.valueOf(type.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return AccessType.DEFAULT;
        }
    }

    public String getCode() {
        return code;
    }
}
