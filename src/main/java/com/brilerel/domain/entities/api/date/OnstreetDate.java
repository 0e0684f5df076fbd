/*
 * Holds an API date string and turns it into a Calendar only on request, parsing with the format
 * that DateUtils.getFormatAPIV2 supplies.
 */
package com.brilerel.domain.entities.api.date;

import com.brilerel.domain.DateUtils;

import java.text.ParseException;
import java.util.Calendar;

public class OnstreetDate {

    private String date;

    /**
     * Parses on every call, so a text that doesn't match the format fails here with ParseException
     * rather than at construction.
     */
    public Calendar getCalendar() throws ParseException {
        return DateUtils.stringToCalendar(date, DateUtils.getFormatAPIV2());
    }

    public OnstreetDate(){ }

    public OnstreetDate(String date){
        this.date = date;
    }

}
