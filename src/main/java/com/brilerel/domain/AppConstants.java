/*
 * Holds app-wide values: URL markers, a broadcast action, deep-link scheme, host and parameter
 * names, the supported locales with their fallback, the currency and merchant details.
 */
package com.brilerel.domain;

public final class AppConstants {
	/**
	 * Public and not final, so any code can change it at run time and every later reader sees the
	 * new value.
	 */
	public static int ITEM_LIMIT = 50;
	
	public interface SPECIAL_URLS {
		String TEL = "tel:";
		String SMS = "sms:";
		String MAIL_TO = "mailto:";
		String PLAY_STORE = "market://";
		String PLAY_STORE_HTML = "play.google.com/store/";
		String PDF_FILE = ".pdf";
	}
	
	public interface INTENT_FILTER_BROADCAST {
		String FINISH_ACTIVITY = "com.brilerel.android.finish_activity";
	}
	
	public interface DEEP_LINK {
		String BASE_SCHEME = "brilerel";
		String BOOKINGS = "bookings";
		String BOOKING = "booking";
		String PARKING = "parking";
		String MAP = "map";
		String PROFILE = "profile";
		String PAYMENT_METHODS = "paymentMethods";
		String FAVOURITES = "favourites";
		String TICKETS = "tickets";
		
		interface PARAMETERS {
			String ID = "id";
			String LATITUDE = "latitude";
			String LONGITUDE = "longitude";
			String START_DATE = "startDate";
			String END_DATE = "endDate";
			String MAP_TYPE = "mapType";
			String TAB = "tab";
		}
	}
	
	/**
	 * Constant names follow language_COUNTRY so that LanguageUtils can match the device locale
	 * against them with valueOf.
	 */
	public enum LANGUAGES_TYPE {
		en_GB, es_ES, de_DE, fr_FR, it_IT, nl_NL, pt_PT, ca_ES;
	}
	
	public interface LANGUAGES {
		LANGUAGES_TYPE defaultLanguage = LANGUAGES_TYPE.en_GB; //In case the device has another language
	}

	public enum CURRENCY {
		EURO("€", "EUR");
		private final String text;
		private final String api;
		
		CURRENCY(String s, String a) {
			this.text = s;
			this.api = a;
		}
		
		public String toString() {
			return this.text;
		}
		
		/**
		 * Returns the upper-case code EUR, while getApiText lowercases the same code to eur and
		 * toString gives the symbol.
		 */
		public String getAnalyticsText() {
			return this.api;
		}
		
		public String getApiText() {
			return this.api.toLowerCase();
		}
	}
	
	public String MerchantName = "Brilerel";
	public String MerchantCountry = "ES";
}
