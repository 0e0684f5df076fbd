/*
 * Converts between date strings, millisecond values and Calendar objects, and builds the default
 * start and end times of the search filter. Each pattern has a per-thread SimpleDateFormat that
 * its getter hands out, so every call from one thread gets the same formatter instance. Parsing
 * first passes the text through removeTimeZone, which compares the given format by identity with
 * this thread's API V2 formatter. Formatted output has its dots removed. The filter start is the
 * next quarter hour, shifted to the reference zone when the device is behind it, plus a fixed
 * number of hours, and the end adds a further duration to that start.
 */
package com.brilerel.domain;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
	public static final int MIN_FILTER_DURATION = 1; //In hours
	/**
	 * Not final: changing it alters every end date that getDefaultEndFilterDate produces
	 * afterwards.
	 */
	public static int DEFAULT_FILTER_DURATION = 2; //In hours
	/**
	 * Hours added by getDefaultStartFilterDate on top of the next quarter-hour slot; also
	 * changeable at run time.
	 */
	public static int START_FILTER_ADDED_HOURS = 2; //In hours
	/**
	 * Zone ID resolved by TimeZone.getTimeZone in getReferenceTimezoneCalendar; the filter start
	 * is moved forward to this zone when the device's raw offset is smaller.
	 */
	private static String REFERENCE_TIME_ZONE = "Europe/Madrid";

	//Formats
	private static String DATE_FORMAT_API = "yyyy-MM-dd HH:mm";
	/**
	 * The trailing Z parses and prints a numeric offset such as +0100, which is why removeTimeZone
	 * keeps the '+' suffix only for this format.
	 */
	private static String DATE_FORMAT_API_V2 = "yyyy-MM-dd HH:mm:ssZ";
	
	//API V2 dates without timezone
	private static String DATE_FORMAT_API_V2_NO_TIMEZONE = "yyyy-MM-dd HH:mm:ss";
	private static String DATE_FORMAT_HH_MM = "HH:mm";
	private static String DATE_FORMAT_DD_MMM_YYYY_HH_MM = "dd MMM yyyy, HH:mm";
	private static String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
	private static String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
	private static String DATE_FORMAT_DD_MMM_HH_MM = "dd MMM, HH:mm";
	private static String DATE_FORMAT_DD_MMM = "dd MMM";
	private static String DATE_FORMAT_EE_DD_MMM__HH_MM = "EE, dd MMM, HH:mm";
	/**
	 * The embedded newline puts the day and the month on separate lines of the output.
	 */
	private static String DATE_FORMAT_DD_LINE_MMM = "dd\nMMM";
	private static String DATE_FORMAT_EEEE_DD_MMM = "EEEE, dd MMM";
	private static String DATE_FORMAT_EEEE_DD_MMM_YYYY = "EEEE, dd MMM yyyy";
	private static String DATE_FORMAT_EEEE_HH_MM = "EEEE, HH:mm";
	
	
	//SimpleDateFormat is not thread safe, so one instance is kept per thread
	private static ThreadLocal dateFormatAPI = new ThreadLocal(){
		// Runs once per thread, on its first get(), so the locale is the default one at that
		// moment; a later change of the default locale does not reach formatters already created
		// on that thread.
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_API, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormatAPIV2 = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_API_V2, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormatAPIV2NoTimezone = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_API_V2_NO_TIMEZONE, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_HH_MM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_HH_MM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_MMM_YYYY_HH_MM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_MMM_YYYY_HH_MM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_MMM_YYYY = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_MMM_YYYY, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_MM_YYYY = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_MMM_HH_MM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_MMM_HH_MM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_MMM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_MMM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_EE_DD_MMM__HH_MM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_EE_DD_MMM__HH_MM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_DD_LINE_MMM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_DD_LINE_MMM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_EEEE_DD_MMM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_EEEE_DD_MMM, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_EEEE_DD_MMM_YYYY = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_EEEE_DD_MMM_YYYY, Locale.getDefault());
		}
	};

	private static ThreadLocal dateFormat_EEEE_HH_MM = new ThreadLocal(){
		@Override protected synchronized Object initialValue() {
			return new SimpleDateFormat(DATE_FORMAT_EEEE_HH_MM, Locale.getDefault());
		}
	};
	
	/**
	 * get() runs initialValue when this thread has no value yet, so each call from one thread
	 * returns the same instance; that instance must not be handed to another thread.
	 */
	public static DateFormat getFormatAPI() {
		if(dateFormatAPI.get() != null)
			return (DateFormat) dateFormatAPI.get();

		return new SimpleDateFormat(DATE_FORMAT_API, Locale.getDefault());
	}


	/**
	 * The per-thread instance matters here: removeTimeZone recognises this format by reference, so
	 * only an object obtained from this getter on the same thread keeps its offset suffix when
	 * parsing.
	 */
	public static DateFormat getFormatAPIV2() {
		if(dateFormatAPIV2.get() != null)
			return (DateFormat) dateFormatAPIV2.get();

		return new SimpleDateFormat(DATE_FORMAT_API_V2, Locale.getDefault());
	}


	public static DateFormat getFormatAPIV2NoTimezone() {
		if(dateFormatAPIV2NoTimezone.get() != null)
			return (DateFormat) dateFormatAPIV2NoTimezone.get();

		return new SimpleDateFormat(DATE_FORMAT_API_V2_NO_TIMEZONE, Locale.getDefault());
	}

	public static DateFormat getFormat_HH_MM() {
		if(dateFormat_HH_MM.get() != null)
			return (DateFormat) dateFormat_HH_MM.get();

		return new SimpleDateFormat(DATE_FORMAT_HH_MM, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_MMM_YYYY_HH_MM() {
		if(dateFormat_DD_MMM_YYYY_HH_MM.get() != null)
			return (DateFormat) dateFormat_DD_MMM_YYYY_HH_MM.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_MMM_YYYY_HH_MM, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_MMM_HH_MM() {
		if(dateFormat_DD_MMM_HH_MM.get() != null)
			return (DateFormat) dateFormat_DD_MMM_HH_MM.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_MMM_HH_MM, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_MMM_YYYY() {
		if(dateFormat_DD_MMM_YYYY.get() != null)
			return (DateFormat) dateFormat_DD_MMM_YYYY.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_MMM_YYYY, Locale.getDefault());
	}
	
	public static DateFormat getFormat_EE_DD_MMM__HH_MM() {
		if(dateFormat_EE_DD_MMM__HH_MM.get() != null)
			return (DateFormat) dateFormat_EE_DD_MMM__HH_MM.get();

		return new SimpleDateFormat(DATE_FORMAT_EE_DD_MMM__HH_MM, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_MM_YYYY() {
		if(dateFormat_DD_MM_YYYY.get() != null)
			return (DateFormat) dateFormat_DD_MM_YYYY.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_MMM() {
		if(dateFormat_DD_MMM.get() != null)
			return (DateFormat) dateFormat_DD_MMM.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_MMM, Locale.getDefault());
	}
	
	public static DateFormat getFormat_DD_LINE_MMM() {
		if(dateFormat_DD_LINE_MMM.get() != null)
			return (DateFormat) dateFormat_DD_LINE_MMM.get();

		return new SimpleDateFormat(DATE_FORMAT_DD_LINE_MMM, Locale.getDefault());
	}

	public static DateFormat getFormat_EEEE_DD_MMM() {
		if(dateFormat_EEEE_DD_MMM.get() != null)
			return (DateFormat) dateFormat_EEEE_DD_MMM.get();

		return new SimpleDateFormat(DATE_FORMAT_EEEE_DD_MMM, Locale.getDefault());
	}

	public static DateFormat getFormat_EEEE_DD_MMM_YYYY() {
		if(dateFormat_EEEE_DD_MMM_YYYY.get() != null)
			return (DateFormat) dateFormat_EEEE_DD_MMM_YYYY.get();

		return new SimpleDateFormat(DATE_FORMAT_EEEE_DD_MMM_YYYY, Locale.getDefault());
	}

	public static DateFormat getFormat_EEEE_HH_MM() {
		if(dateFormat_EEEE_HH_MM.get() != null)
			return (DateFormat) dateFormat_EEEE_HH_MM.get();

		return new SimpleDateFormat(DATE_FORMAT_EEEE_DD_MMM_YYYY, Locale.getDefault());
	}

	/**
	 * Shifts the instant so that, read in currentTimezone, it shows the clock time the original
	 * instant showed in correctTimezone; the returned calendar uses the device's default zone.
	 */
	public static Calendar changeTimezoneOfDate(Date date, TimeZone currentTimezone, TimeZone correctTimezone) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		
		long millis = cal.getTimeInMillis();
		// Both offsets are taken at the original instant and include daylight saving. Example:
		// current offset +2h and correct offset 0 subtract 2h from millis.
		millis -= ((long) currentTimezone.getOffset(millis) - correctTimezone.getOffset(millis));
		Calendar correctCalendar = Calendar.getInstance();
		correctCalendar.setTimeInMillis(millis);
		
		return correctCalendar;
	}
	
	/**
	 * A null string returns 0 instead of parsing; any other text is cleaned by removeTimeZone and
	 * must then match the format from its start, or parse throws ParseException.
	 */
	public static long stringToMillis(String dateString, DateFormat format) throws ParseException {
		if (dateString == null) return 0;
		
		dateString = removeTimeZone(dateString, format);

		Calendar start = Calendar.getInstance();
		start.setTime(format.parse(dateString));

		return start.getTimeInMillis();
	}
	
	/**
	 * A null string leaves the calendar at the current time rather than failing, unlike
	 * stringToMillis, which returns 0.
	 */
	public static Calendar stringToCalendar(String dateString, DateFormat format) throws ParseException {
		Calendar cal = Calendar.getInstance();
		if (dateString != null) {
			cal.setTime(format.parse(removeTimeZone(dateString, format)));
		}
		return cal;
	}
	
	/**
	 * Parses with inputFormat and prints with outputFormat; a null input formats the current time.
	 * Dots are removed from the output, for example those some locales put after month
	 * abbreviations.
	 */
	public static String stringToOtherDateString(String dateString, DateFormat inputFormat, DateFormat outputFormat) throws ParseException {
		Calendar cal = Calendar.getInstance();
		if (dateString != null) {
			cal.setTime(inputFormat.parse(removeTimeZone(dateString, inputFormat)));
		}
		return outputFormat.format(cal.getTime()).replace(".", "");
	}
	
	/**
	 * Formats the instant with the formatter's own zone and locale, then strips dots as the other
	 * formatting helpers do.
	 */
	public static String millisToDateString(long millis, DateFormat format) throws ParseException {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		
		return format.format(cal.getTime()).replace(".", "");
	}
	
	public static String calendarToDateString(Calendar calendar, DateFormat format) {
		return format.format(calendar.getTime()).replace(".", "");
	}
	
	/**
	 * Null gives an empty string. Commas are stripped as well as dots, so the dd MMM, HH:mm
	 * pattern comes out as day, month and time separated only by spaces.
	 */
	public static String calendarToFilterDateString(Calendar calendar) throws ParseException {
		String output = "";
		if(calendar != null) {
			output = getFormat_DD_MMM_HH_MM().format(calendar.getTime()).replace(".", "").replace(",", "");
		}
		return output;
	}
	
	/**
	 * Changes and returns the calendar from getNextValidFilterDate; with the default of 2 hours, a
	 * next slot of 10:15 becomes 12:15.
	 */
	public static Calendar getDefaultStartFilterDate() {
		Calendar output = DateUtils.getNextValidFilterDate();
		output.add(Calendar.HOUR, START_FILTER_ADDED_HOURS);
	
		return output;
	}
	
	/**
	 * Returns the next quarter-hour boundary strictly after the current minute, with seconds
	 * cleared, after an optional shift toward the reference zone.
	 */
	public static Calendar getNextValidFilterDate() {
		Calendar now = Calendar.getInstance();
		
		Calendar referenceTimezoneCalendar = DateUtils.getReferenceTimezoneCalendar();
		
		//Shift the time when the device timezone is behind the reference timezone
		if(now.getTimeZone().getRawOffset() < referenceTimezoneCalendar.getTimeZone().getRawOffset()) {
			// Raw offsets leave daylight saving out. Example: a device at raw offset 0 against the
			// reference zone's +1h gains one hour; a device at or ahead of the reference offset is
			// not shifted.
			now.add(Calendar.MILLISECOND, referenceTimezoneCalendar.getTimeZone().getRawOffset() - now.getTimeZone().getRawOffset());
		}
		
		// Minute of the possibly shifted time, from 0 to 59.
		int actualMinute = now.get(Calendar.MINUTE);
		
		//Round up to the next quarter of an hour
		float addMinutes = 60f / (float) actualMinute;
		// Dividing 60 by the minute tells which quarter it lies in, and each branch gives the
		// minutes left to that quarter's end. Minute 7 gives 8.57, last branch, 15-7=8, so :15;
		// minute 20 gives 3, 30-20=10, so :30; minute 50 gives 1.2, 60-50=10, so the next hour.
		// Minute 0 divides to infinity and takes the last branch, 15.
		if(addMinutes <= 1) {
			actualMinute = 0;
		} else if(addMinutes < 4f/3f) {
			actualMinute = 60 - actualMinute;
		} else if(addMinutes < 2f) {
			actualMinute = 45 - actualMinute;
		} else if(addMinutes < 4f) {
			actualMinute = 30 - actualMinute;
		} else {
			actualMinute = 15 - actualMinute;
		}
		
		// A zero means the minute already sat on a quarter, such as 15 (60/15 is 4, then 15-15);
		// the time still moves a full 15 minutes, here to :30.
		now.add(Calendar.MINUTE, actualMinute != 0 ? actualMinute : 15);
		// Clears seconds and milliseconds so the result lands exactly on the boundary.
		DateUtils.resetCalendarSeconds(now);
		
		return now;
	}
	
	/**
	 * Only the zone is set; the instant is still the current time, so callers use the result for
	 * its zone and offsets.
	 */
	public static Calendar getReferenceTimezoneCalendar() {
		Calendar referenceTimezoneCalendar = Calendar.getInstance();
		referenceTimezoneCalendar.setTimeZone(TimeZone.getTimeZone(DateUtils.REFERENCE_TIME_ZONE));
		
		return referenceTimezoneCalendar;
	}
	
	/**
	 * Copies the start's instant into a new calendar, leaving startDate unchanged, then adds
	 * DEFAULT_FILTER_DURATION hours; the copy uses the default zone, not the zone of startDate.
	 */
	public static Calendar getDefaultEndFilterDate(Calendar startDate) {		
		Calendar default_endCal = Calendar.getInstance();
		default_endCal.setTimeInMillis(startDate.getTimeInMillis());
		default_endCal.add(Calendar.HOUR, DEFAULT_FILTER_DURATION);
		
		return default_endCal;
	}
	
	//Replaces the 'T' separator and strips a '+' timezone suffix unless the format is the one that parses it
	private static String removeTimeZone(String dateString, DateFormat format) {
		// Every 'T' becomes a space, turning ISO-style text with a T separator into the
		// space-separated form the patterns here expect.
		String output = dateString.replace("T", " ");
		
		// The '+' must sit past index 0 to count, and the suffix is cut for every format except
		// this thread's API V2 instance, checked by reference. Example: text ending 10:00:00+0100
		// parsed with the no-timezone format becomes text ending 10:00:00.
		if(output.lastIndexOf("+") > 0 && format != getFormatAPIV2())
			output = output.substring(0, output.lastIndexOf("+"));
		
		return output;
	}

	/**
	 * Changes the calendar in place; minutes and larger fields are left as they are.
	 */
	public static void resetCalendarSeconds(Calendar calendar) {
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}
}
