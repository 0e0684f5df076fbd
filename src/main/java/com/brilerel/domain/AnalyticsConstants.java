/*
 * Holds the fixed strings the app uses with its analytics layer, plus two writable fields for the
 * current user's id and customer type. Event names sit under EVENTS and parameter keys under
 * PARAMS, with one nested interface per screen or flow. Fields declared in an interface are
 * implicitly public, static and final, so each value is a compile-time constant that Java inlines
 * into the calling code, and callers must be recompiled after a literal changes. Nothing here
 * sends an event. The string value is what leaves the app, so renaming a field changes nothing
 * downstream, while editing a literal changes the reported name.
 */
package com.brilerel.domain;

/**
 * Final, so it cannot be subclassed; every member is either a static field or a nested interface,
 * so callers never need an instance.
 */
public final class AnalyticsConstants {
	
	/**
	 * Static, writable and not final, so the process holds one copy: every reader sees the last
	 * value written, and it stays null until some code assigns it. Readers must expect null or
	 * empty; EVENTS.ERRORS names events for an empty user id.
	 */
	public static String userId;
	/**
	 * Has the same lifecycle as userId (static, writable by any caller, null until set), and
	 * nothing in this class ties the two together, so each can be set or left null on its own.
	 */
	public static String customerType;

	/**
	 * The enclosing interface name is not part of the value, so only the literal tells events
	 * apart once they are reported. Many actions come as a plain name followed by Success and
	 * Failed variants for the request's outcome, and the three must be kept in step when one is
	 * renamed.
	 */
	public interface EVENTS {
		
		interface SPLASH {
			String FirstAppLaunch = "FirstAppLaunch";
		}
		
		/**
		 * OnboardingShown and OnboardingStart are separate, so showing the flow and starting it
		 * are counted apart; the Continue events are split by location, on-street and off-street
		 * step.
		 */
		interface ONBOARDING {
			String OnboardingShown = "OnboardingShown";
			String OnboardingStart = "OnboardingStart";

			String OnboardingLocationSkip = "OnboardingLocationSkip";
			String OnboardingLocationContinue = "OnboardingLocationContinue";
			String OnboardingOnStreetContinue = "OnboardingOnStreetContinue";
			String OnboardingOffStreetContinue = "OnboardingOffStreetContinue";
		}
		
		/**
		 * The values differ from the field names: WhatsNewShow sends WhatsNewTransferShow and
		 * WhatsNewMoreInfo sends WhatsNewTransferDetails. Filters in the analytics backend must
		 * use these values, not the field names.
		 */
		interface WHATSNEW {
			String WhatsNewShow = "WhatsNewTransferShow";
			String WhatsNewClose = "WhatsNewTransferClose";
			String WhatsNewMoreInfo = "WhatsNewTransferDetails";
		}
		
		/**
		 * Map and home-screen events; several come in OnStreet and OffStreet pairs, so the same
		 * action can be split by parking mode.
		 */
		interface HOME {

			String PopUpAirport = "PopUpAirport";
			String PopUpOnStreet = "PopUpOnStreet";
			String PopUpOffStreet = "PopUpOffStreet";

			/**
			 * PopUpShown and PopUpDoNotShowAgain are separate from the three PopUp* kinds above,
			 * so a display or an opt-out is reported without saying which popup it was.
			 */
			String PopUpDoNotShowAgain = "PopUpDoNotShowAgain";
			String PopUpShown = "PopUpShown";

			String LocationRequest = "LocationRequest";
			String LocationRequestAccepted = "LocationRequestAccepted";
			String LocationRequestDenied = "LocationRequestDenied";

			String OffStreetButton = "OffStreetButton";
			String OnStreetButton = "OnStreetButton";


			String ShowFilters = "ShowFilters";

			String CurrentLocationButton = "CurrentLocationButton";

			/**
			 * Entry and exit each have their own OK-button and date-picker events, so the two ends
			 * of a time range are counted separately.
			 */
			String EnterOkButton = "EnterOkButton";
			String EnterDatePicker = "EnterDatePicker";

			String ExitOkButton = "ExitOkButton";
			String ExitDatePicker = "ExitDatePicker";
			String ExitBackButton = "ExitBackButton";

			String ShowSearchView = "ShowSearchView";

			String ShowSideMenu = "ShowSideMenu";

			String ShowTickets = "ShowTickets"; //OnStreet
			String ShowBookings = "ShowBookings"; //OffStreet
			String ShowCalendar = "ShowCalendar"; //OffStreet

			String ShowVehiclePicker = "ShowVehiclePicker";

			String LoadParkings = "LoadParkings";

			String ShowParkingInfo = "ShowParkingInfo";

			String ShowParkingsOverOnStreet = "ShowParkingsOverOnStreet";
			String HideParkingInfo = "HideParkingInfo";

			String HideParkingsOverOnStreet = "HideParkingsOverOnStreet";


			String TapParkingPin = "TapParkingPin";
		 	String TapParkingPinOverOnStreet = "TapParkingPinOverOnStreet";

			String ShowParkingDetail = "ShowParkingDetail";

			String StartOnStreetParking = "StartOnStreetParking"; //Onstreet
		}
		/**
		 * Unlike most groups, these field names start in lowercase, and the values match them
		 * exactly, including the lowercase start.
		 */
		interface AIRPORT{

			String showParkingsInMapButton = "showParkingsInMapButton";
			String showParkingsInListButton = "showParkingsInListButton";
		}

		/**
		 * Recent, Frequent and CurrentLocation are bare nouns sent as event names as they stand.
		 * CurrentLocation is a different string from HOME.CurrentLocationButton, so the two never
		 * merge.
		 */
		interface SEARCH {
			String CancelSearch = "CancelSearch";
			
			String Recent = "Recent";
			String Frequent = "Frequent";
			String CurrentLocation = "CurrentLocation";
			
			String SelectResult = "SelectResult";
		}
		
		interface PARKING_DETAIL {
			String ShowPhotoGallery = "ShowPhotoGallery";
			String ShowMoreReviews = "ShowMoreReviews";
			
			String Book = "Book";
			
			String AddHours = "AddHours";
			
			String ShowMultiparking = "ShowMultiparking";
			String ShowSubscriptions = "ShowSubscriptions";
			String ShowPasses = "ShowPasses";
			String ShowChangeDate = "ShowChangeDate";
			String ParkingDetailBack = "ParkingDetailBack";
		}
		
		/**
		 * Holds more than date changes: vehicle changes and the hours step (HoursContinue,
		 * HoursBack) are reported under this group too.
		 */
		interface CHANGE_DATE {
			String ChangeDate = "ChangeDate";
			String ChangeDateSuccess = "ChangeDateSuccess";
			String ChangeDateFailed = "ChangeDateFailed";
			String ChangeDateBack = "ChangeDateBack";

			String ChangeVehicle = "ChangeVehicle";


			String HoursContinue = "HoursContinue";
			String HoursBack = "HoursBack";

		}
		
		/**
		 * A pass purchase follows the same request, Success, Failed shape as other actions, with
		 * its own literals.
		 */
		interface PASSES {
			String PassesNewBook = "PassesNewBook";
			String PassesNewBookSuccess = "PassesNewBookSuccess";
			String PassesNewBookFailed = "PassesNewBookFailed";
		}
		
		interface EXTRA_INFO {
			String PersonalInfoNext = "PersonalInfoNext";
			String PersonalInfoBack = "PersonalInfoBack";
			
			String CostCenterNext = "CostCenterNext";
			String CostCenterBack = "CostCenterBack";
			
			String BookingExtraInfoBack = "BookingExtraInfoBack";
			String BookingExtraInfoNext = "BookingExtraInfoNext";
			String BookingExtraInfoEdit = "BookingExtraInfoEdit";
			String BookingExtraInfoView = "BookingExtraInfoView";
		}
		
		interface PAYMENT_INFO {
			String PaymentInfoNext = "PaymentInfoNext";
			String PaymentInfoBack = "PaymentInfoBack";
			
			String PaymentInfoSelectCard = "PaymentInfoSelectCard";
			String PaymentInfoCards = "PaymentInfoCards";
			String PaymentInfoSelectPayPal = "PaymentInfoSelectPayPal";
		}
		
		/**
		 * Pay, CreateBooking and ValidatePromoCode each come as request, Success and Failed;
		 * GetDiscount pairs only with GetDiscountSuccess.
		 */
		interface CHECKOUT {
			String Pay = "Pay";
			String PaySuccess = "PaySuccess";
			String PayFailed = "PayFailed";
			
			String CreateBooking = "CreateBooking";
			String CreateBookingSuccess = "CreateBookingSuccess";
			String CreateBookingFailed = "CreateBookingFailed";
			
			String GetDiscount = "GetDiscount";
			String GetDiscountSuccess = "GetDiscountSuccess";
			
			String ValidatePromoCode = "ValidatePromoCode";
			String ValidatePromoCodeSuccess = "ValidatePromoCodeSuccess";
			String ValidatePromoCodeFailed = "ValidatePromoCodeFailed";
			
			String AddPromoCode = "AddPromoCode";
			
			String ChangePaymentMethod = "ChangePaymentMethod";

            String SelectPaymentMethod = "SelectPaymentMethod";

			/**
			 * Stripe and Google Pay outcomes are split three ways, separating a user cancel from
			 * an error, so a cancel is counted apart from a failure.
			 */
			String StripeExternalSuccess = "StripeExternalSuccess";
			String StripeExternalUserCanceled = "StripeExternalUserCanceled";
			String StripeExternalError = "StripeExternalError";

			String GooglePaySuccess = "GooglePaySuccess";
			String GooglePayUserCanceled = "GooglePayUserCanceled";
			String GooglePayError = "GooglePayError";

			/**
			 * The matching ticket event is ONSTREET_START_STOP.InsufficientBalanceForTicket; the
			 * two literals differ, so booking and ticket shortfalls are reported as separate
			 * events.
			 */
			String InsufficientBalanceForBooking = "InsufficientBalanceForBooking";
		}
		
		/**
		 * Side-menu entries, each prefixed Menu so they stay distinct from same-named screens such
		 * as BOOKINGS or CONTACT.
		 */
		interface MENU {
			String MenuHelp = "MenuHelp";
			String MenuContact = "MenuContact";
			String MenuInbox = "MenuInbox";
			String MenuBookings = "MenuBookings";
			String MenuPenalties = "MenuPenalties";
			String MenuTickets = "MenuTickets";
			String MenuPaymentMethods = "MenuPaymentMethods";
			String MenuCoupons = "MenuCoupons";
			String MenuMyVehicles = "MenuMyVehicles";
			String MenuFavourites = "MenuFavourites";
			String MenuMyProfile = "MenuMyProfile";
		}
		
		interface CONTACT {
			String ContactPhone = "ContactPhone";
			String ContactEmail = "ContactEmail";
			String ContactInbox = "ContactInbox";
			String ContactChat = "ContactChat";
		}
		
		/**
		 * BookingsTakeMeThere differs from BOOKING_DETAIL.TakeMeThere, so the same action is
		 * counted per screen.
		 */
		interface BOOKINGS {
			String ShowBookingDetail = "ShowBookingDetail";
			String ReviewParking = "ReviewParking";
			String RepeatBooking = "RepeatBooking";
			String BookingsTakeMeThere = "BookingsTakeMeThere";
		}
		
		/**
		 * CancelAlert and CancelAlertConfirmed are separate, so a prompt and its confirmation are
		 * counted apart; CancelBooking is likewise followed by its own Success or Failed outcome.
		 */
		interface BOOKING_DETAIL {
			String PhoneAccess = "PhoneAccess";
			String ActivateAlert = "ActivateAlert";
			String CancelAlert = "CancelAlert";
			String CancelAlertConfirmed = "CancelAlertConfirmed";
			String ShareBooking = "ShareBooking";
			String ZoomBarCode = "ZoomBarCode";
			String ZoomQRCode = "ZoomQRCode";
			String AccessModifyBooking = "AccessModifyBooking";
			String CancelBooking = "CancelBooking";
			String CancelBookingSuccess = "CancelBookingSuccess";
			String CancelBookingFailed = "CancelBookingFailed";
			String TakeMeThere = "TakeMeThere";
			String AddBookingToCalendar = "AddBookingToCalendar";
			String OpenActiveTicketAlert = "OpenActiveTicketAlert";
			String OpenReviewAlert = "OpenReviewAlert";
            String OpenBookingAlert = "OpenBookingAlert";
            String OpenExpiredTicketAlert = "OpenExpiredTicketAlert";
		}

		/**
		 * Validation failures are split by cause (stock, payment, PayPal, Google Pay, not
		 * modifiable, generic). The user's accept or cancel choice is split by whether the new
		 * price is higher, lower or the same, which gives six separate decision events.
		 */
		interface BOOKING_MODIFICATION {
			String ModifyBooking = "ModifyBooking";
			String ModifyBookingSuccess = "ModifyBookingSuccess";
			String ModifyBookingError = "ModifyBookingError";
			String ValidateModification = "ValidateModification";
			String ValidateModificationSuccess = "ValidateModificationSuccess";
			String ValidateModificationStockError = "ValidateModificationStockError";
			String ValidateModificationPaymentError = "ValidateModificationPaymentError";
			String ValidateModificationPaypalError = "ValidateModificationPaypalError";
			String ValidateModificationGooglePayError = "ValidateModificationGooglePayError";
			String ValidateModificationNotModifiableError = "ValidateModificationNotModifiableError";
			String ValidateModificationError = "ValidateModificationError";
			String AcceptHigherPriceModification = "AcceptHigherPriceModification";
			String AcceptLowerPriceModification = "AcceptLowerPriceModification";
			String AcceptSamePriceModification = "AcceptSamePriceModification";
			String CancelHigherPriceModification = "CancelHigherPriceModification";
			String CancelLowerPriceModification = "CancelLowerPriceModification";
			String CancelSamePriceModification = "CancelSamePriceModification";
		}

		/**
		 * Card and PayPal each have detail, delete and add events. Only PayPal's add has Success
		 * and Failed here; card saving outcomes are under ADD_CARD.
		 */
		interface PAYMENT_METHODS {
			String ShowPaymentMethodsSelector = "ShowPaymentMethodsSelector";
			String PickWallet = "PickWallet";
			String PickCard = "PickCard";
			
			String CardDetail = "CardDetail";
			String MarkPaymentMethodAsDefault = "MarkPaymentMethodAsDefault";
			String MarkPaymentMethodAsDefaultSuccess = "MarkPaymentMethodAsDefaultSuccess";
			String MarkPaymentMethodAsDefaultFailed = "MarkPaymentMethodAsDefaultFailed";
			String DeleteCard = "DeleteCard";
			String DeleteCardSuccess = "DeleteCardSuccess";
			String DeleteCardFailed = "DeleteCardFailed";
			
			String AddCard = "AddCard";
			
			String PickPayPal = "PickPayPal";
			
			String PayPalDetail = "PayPalDetail";
			String DeletePayPal = "DeletePayPal";
			String DeletePayPalSuccess = "DeletePayPalSuccess";
			String DeletePayPalFailed = "DeletePayPalFailed";
			
			String AddPayPal = "AddPayPal";
			String AddPayPalSuccess = "AddPayPalSuccess";
			String AddPayPalFailed = "AddPayPalFailed";

			String PickAdd = "PickAdd";

			String WalletDetail = "WalletDetail";
		}
		
		/**
		 * AddByCameraOk and AddByCameraCancel report how the camera step ended, separately from
		 * SaveCard's own outcome.
		 */
		interface ADD_CARD {
			String AddByCamera = "AddByCamera";
			String AddByCameraOk = "AddByCameraOk";
			String AddByCameraCancel = "AddByCameraCancel";
			String SaveCard = "SaveCard";
			String SaveCardSuccess = "SaveCardSuccess";
			String SaveCardFailed = "SaveCardFailed";
			String AddCardBack = "AddCardBack";
		}
		
		interface FAVOURITES {
			String GetFavourites = "GetFavourites";
			String GetFavouritesSuccess = "GetFavouritesSuccess";
			String GetFavouritesFailed = "GetFavouritesFailed";
			String SelectFavourite = "SelectFavourite";
			String AddFavourite = "AddFavourite";
			String AddFavouriteSuccess = "AddFavouriteSuccess";
			String AddFavouriteFailed = "AddFavouriteFailed";
			String DeleteFavourite = "DeleteFavourite";
			String DeleteFavouriteSuccess = "DeleteFavouriteSuccess";
			String DeleteFavouriteFailed = "DeleteFavouriteFailed";
		}
		
		/**
		 * The ProfileCommercialComms* events mirror LEGAL_TERMS.CommercialComms* with a Profile
		 * prefix, so consent changes made here are not merged with those under LEGAL_TERMS.
		 */
		interface PROFILE {
			String ProfileSave = "ProfileSave";
			String ProfileSaveSuccess = "ProfileSaveSuccess";
			String ProfileSaveFailed = "ProfileSaveFailed";
			
			String PersonalInformation = "PersonalInformation";
			String Company = "Company";
			
			String ProfileCommercialCommsAccepted = "ProfileCommercialCommsAccepted";
			String ProfileCommercialCommsDeclined = "ProfileCommercialCommsDeclined";
			String ProfileCommercialCommsShowDetail = "ProfileCommercialCommsShowDetail";
			
			String Coupons = "Coupons";
			
			String Logout = "Logout";
			String LogoutConfirm = "LogoutConfirm";
			String LogoutCancel = "LogoutCancel";
		}
		
		/**
		 * PresentationLegalTerms and RegisterLegalTerms are different literals, so the same legal
		 * terms link is reported per screen.
		 */
		interface PRESENTATION {
			String ShowPresentationFlow = "ShowPresentationFlow";
			String PresentationLogin = "PresentationLogin";
			String PresentationRegister = "PresentationRegister";
			String PresentationClose = "PresentationClose";
			String PresentationLegalTerms = "PresentationLegalTerms";
		}
		
		interface REGISTER {
			String Register = "Register";
			String RegisterSuccess = "RegisterSuccess";
			String RegisterFailed = "RegisterFailed";
			String RegisterLegalTerms = "RegisterLegalTerms";
			String RegisterBack = "RegisterBack";
		}
		
		/**
		 * RememberPassword here is the tap on the login screen; the request and its outcomes are
		 * under REMEMBER with different literals.
		 */
		interface LOGIN {
			String Login = "Login";
			String LoginSuccess = "LoginSuccess";
			String LoginFailed = "LoginFailed";
			String RememberPassword = "RememberPassword";
			String LoginBack = "LoginBack";
		}
		
		interface REVIEW {
			String SendReview = "SendReview";
			String SendReviewSuccess = "SendReviewSuccess";
			String SendReviewFailed = "SendReviewFailed";
		}
		
		interface REMEMBER {
			String RememberPasswordRequest = "RememberPasswordRequest";
			String RememberPasswordSuccess = "RememberPasswordSuccess";
			String RememberPasswordFailed = "RememberPasswordFailed";
			String RememberPasswordBack = "RememberPasswordBack";
		}
		
		/**
		 * Each step of the rating prompt has its own event, from shown through like or dislike to
		 * send, close or thanks.
		 */
		interface RATER {
			String RaterShown = "RaterShown";
			String RaterLikeApp = "RaterLikeApp";
			String RaterDislikeApp = "RaterDislikeApp";
			String RaterClose = "RaterClose";
			String RaterSend = "RaterSend";
			String RaterThanks = "RaterThanks";
		}
		
		/**
		 * Follows the same request, Success, Failed shape as LOGIN with its own literals, so
		 * provider logins are counted apart from LOGIN.Login; GOOGLE_SIGN_IN below does the same.
		 */
		interface FACEBOOK {
			String FacebookLogin = "FacebookLogin";
			String FacebookLoginSuccess = "FacebookLoginSuccess";
			String FacebookLoginFailed = "FacebookLoginFailed";
		}

		interface GOOGLE_SIGN_IN {
			String GoogleLogin = "GoogleLogin";
			String GoogleLoginSuccess = "GoogleLoginSuccess";
			String GoogleLoginFailed = "GoogleLoginFailed";
		}
		
		/**
		 * InboxMessageDetailDelete and InboxMessageDetailDeleteConfirm separate the prompt from
		 * its confirmation, and InboxDeleteMessage is a third, separate delete event.
		 */
		interface INBOX {
			String InboxLoadMessages = "InboxLoadMessages";
			String InboxLoadMessagesSuccess = "InboxLoadMessagesSuccess";
			String InboxLoadMessagesFailed = "InboxLoadMessagesFailed";
			
			String InboxSelectMessage = "InboxSelectMessage";
			String InboxMessageDetail = "InboxMessageDetail";
			
			String InboxMessageDetailDelete = "InboxMessageDetailDelete";
			String InboxMessageDetailDeleteConfirm = "InboxMessageDetailDeleteConfirm";
			String InboxDeleteMessage = "InboxDeleteMessage";
		}
		
		/**
		 * Searches have two request events, by expedient or by license plate, but share one set of
		 * outcomes. SearchPenaltySuccess, SearchPenaltyNoResults and SearchPenaltyFailed therefore
		 * do not say which search ran.
		 */
		interface PENALTY {
			String ShowUnpaidPenaltyButton = "ShowUnpaidPenaltyButton";
			String PayPenalty = "PayPenalty";
			String PayPenaltySuccess = "PayPenaltySuccess";
			String PayPenaltyFailed = "PayPenaltyFailed";
			
			String SelectPenaltyCity = "SelectPenaltyCity";
			
			String CreatePenalty = "CreatePenalty";
			String CreatePenaltySuccess = "CreatePenaltySuccess";
			String CreatePenaltyFailed = "CreatePenaltyFailed";
			
			String SearchPenaltyByExpedient = "SearchPenaltyByExpedient";
			String SearchPenaltiesByLicensePlate = "SearchPenaltiesByLicensePlate";
			String SearchPenaltySuccess = "SearchPenaltySuccess";
			String SearchPenaltyNoResults = "SearchPenaltyNoResults";
			String SearchPenaltyFailed = "SearchPenaltyFailed";
			
			String PayedPenaltyDetails = "PayedPenaltyDetails";
			
			String ActivePenaltiesButton = "ActivePenaltiesButton";
			String PayedPenaltiesButton = "PayedPenaltiesButton";
			
			String ClickUnpaidPenaltyButton = "ClickUnpaidPenaltyButton";
			String CloseUnpaidPenalty = "CloseUnpaidPenalty";
			String CancelUnpaidPenalty = "CancelUnpaidPenalty";

			String PenaltyPaymentMethodSelected = "PenaltyPaymentMethodSelected";
		}
		
		/**
		 * GetVehiclesNoResults is separate from GetVehiclesSuccess, so an empty vehicle list is
		 * counted apart from a non-empty one.
		 */
		interface VEHICLE {
			String GetVehicles = "GetVehicles";
			String GetVehiclesSuccess = "GetVehiclesSuccess";
			String GetVehiclesFailed = "GetVehiclesFailed";
			String GetVehiclesNoResults = "GetVehiclesNoResults";
			
			String PickVehicle = "PickVehicle";
			
			String VehicleList = "VehicleList";
			
			String VehiclePickerBack = "VehiclePickerBack";
			
			String AddVehicle = "AddVehicle";
			String AddVehicleSuccess = "AddVehicleSuccess";
			String AddVehicleFailed = "AddVehicleFailed";
			
			String UpdateVehicleDetail = "UpdateVehicleDetail";
			String UpdateVehicleDetailSuccess = "UpdateVehicleDetailSuccess";
			String UpdateVehicleDetailFailed = "UpdateVehicleDetailFailed";
			
			String MarkVehicleAsDefault = "MarkVehicleAsDefault";
			String MarkVehicleAsDefaultSuccess = "MarkVehicleAsDefaultSuccess";
			String MarkVehicleAsDefaultFailed = "MarkVehicleAsDefaultFailed";
			
			String DeleteVehicle = "DeleteVehicle";
			String DeleteVehicleSuccess = "DeleteVehicleSuccess";
			String DeleteVehicleFailed = "DeleteVehicleFailed";
		}
		
		/**
		 * CreateFailedWithUnpaidTickets is separate from CreateTicketFailed, so a refusal caused
		 * by unpaid tickets is counted on its own.
		 */
		interface ONSTREET_RATES {
			String GetBaseRates = "GetBaseRates";
			String GetBaseRatesSuccess = "GetBaseRatesSuccess";
			String GetBaseRatesFailed = "GetBaseRatesFailed";
			
			String GetSegments = "GetSegments";
			String GetSegmentsSuccess = "GetSegmentsSuccess";
			String GetSegmentsFailed = "GetSegmentsFailed";
			String SelectBaseRate = "SelectBaseRate";
			String SelectSegment = "SelectSegment";
			String ChangeVehicleForTicket = "ChangeVehicleForTicket";
			
			String CreateTicket = "CreateTicket";
			String CreateTicketSuccess = "CreateTicketSuccess";
			String CreateTicketFailed = "CreateTicketFailed";
			String CreateFailedWithUnpaidTickets = "CreateFailedWithUnpaidTickets";
			
			String ExtendTicket = "ExtendTicket";
			String ExtendTicketSuccess = "ExtendTicketSuccess";
			String ExtendTicketFailed = "ExtendTicketFailed";

			String PayUnpaidTicketButton = "PayUnpaidTicketButton";
		}
		
		/**
		 * The rate wheel reports only duration changes, in the usual request, Success, Failed
		 * shape.
		 */
		interface ONSTREET_RATE_WHEEL {
			String SetTicketDuration = "SetTicketDuration";
			String SetTicketDurationSuccess = "SetTicketDurationSuccess";
			String SetTicketDurationFailed = "SetTicketDurationFailed";
		}
		
		/**
		 * PayNowButton and PayLaterButton record the payment choice before StartTicket.
		 * StopUnpaidTicket is separate from StopTicket and its outcomes.
		 */
		interface ONSTREET_START_STOP {
			String PayNowButton = "PayNowButton";
			String PayLaterButton = "PayLaterButton";
			
			String StartTicket = "StartTicket";
			String StartTicketSuccess = "StartTicketSuccess";
			String StartTicketFailed = "StartTicketFailed";
			
			String TicketDetailButton = "TicketDetailButton";
			
			String TicketLocationButton = "TicketLocationButton";
			
			String StopTicket = "StopTicket";
			String StopTicketSuccess = "StopTicketSuccess";
			String StopTicketFailed = "StopTicketFailed";
			String StopUnpaidTicket = "StopUnpaidTicket";
			
			String RechargeButton = "RechargeButton";
			String ChangePaymentMethodButton = "ChangePaymentMethodButton";
			String ChangeCardForTicket = "ChangeCardForTicket";

			String InsufficientBalanceForTicket = "InsufficientBalanceForTicket";
		}
		
		/**
		 * The List-prefixed buttons differ from ONSTREET_START_STOP.TicketDetailButton and
		 * TicketLocationButton, so each screen's taps stay separate.
		 */
		interface ONSTREET_TICKET_LIST {
			String ShowTicketStartStop = "ShowTicketStartStop";
			String ShowUnpaidTicket = "ShowUnpaidTicket";
			String ShowTicketDetail = "ShowTicketDetail";
			
			String GetTickets = "GetTickets";
			String GetTicketsSuccess = "GetTicketsSuccess";
			String GetTicketsFailed = "GetTicketsFailed";
			
			String TicketListDetailButton = "TicketListDetailButton";
			String TicketListLocationButton = "TicketListLocationButton";
			String TicketListExtendButton = "TicketListExtendButton";
		}
		
		interface ONSTREET_TICKET_CHECKOUT {
			String PayTicket = "PayTicket";
			String PayTicketSuccess = "PayTicketSuccess";
			String PayTicketFailed = "PayTicketFailed";
			
			String PayUnpaidTicketFromDetail = "PayUnpaidTicketFromDetail";
			String PayUnpaidTicket = "PayUnpaidTicket";
			String PayUnpaidTicketSuccess = "PayUnpaidTicketSuccess";
			String PayUnpaidTicketFailed = "PayUnpaidTicketFailed";
			
			String PayTicketFromDetail = "StopTicketFromDetail";
			String StopTicketFromDetail = "StopTicketFromDetail";
		}
		
		/**
		 * CloseTicketSuccess and ShowTicketSuccess record the opening and closing of the result
		 * screen.
		 */
		interface ONSTREET_TICKET_SUCCESS {
			String CloseTicketSuccess = "CloseTicketSuccess";
			String ShowTicketSuccess = "ShowTicketSuccess";
		}
		
		/**
		 * Fetching coupons lives here and redeeming them lives in ADD_COUPON, each with its own
		 * outcomes.
		 */
		interface COUPONS {
			String GetCoupons = "GetCoupons";
			String GetCouponsSuccess = "GetCouponsSuccess";
			String GetCouponsFailed = "GetCouponsFailed";
			
			String AddCouponButton = "AddCouponButton";
		}
		
		interface ADD_COUPON {
			String RedeemCoupon = "RedeemCoupon";
			String RedeemCouponSuccess = "RedeemCouponSuccess";
			String RedeemCouponFailed = "RedeemCouponFailed";
		}
		
		/**
		 * SetPaymentMethod differs from CHECKOUT.SelectPaymentMethod and
		 * PAYMENT_METHODS.MarkPaymentMethodAsDefault, since each has its own literal.
		 */
		interface WALLET {
			String RechargeWallet = "RechargeWallet";
			String RechargeWalletSuccess = "RechargeWalletSuccess";
			String RechargeWalletFailed = "RechargeWalletFailed";
			
			String SetPaymentMethod = "SetPaymentMethod";
			String SetPaymentMethodSuccess = "SetPaymentMethodSuccess";
			String SetPaymentMethodFailed = "SetPaymentMethodFailed";
		}

		/**
		 * Consent events here have no Legal or Profile prefix on the comms names, which keeps them
		 * apart from the PROFILE variants.
		 */
		interface LEGAL_TERMS {
			String LegalTermsShowDetail = "LegalTermsShowDetail";
			String LegalTermsAccepted = "LegalTermsAccepted";

			String CommercialCommsShowDetail = "CommercialCommsShowDetail";
			String CommercialCommsAccepted = "CommercialCommsAccepted";
			String CommercialCommsDeclined = "CommercialCommsDeclined";
		}

		interface ADVERTISING {

			String PurchaseAdShown = "PurchaseAdShown";
			String PurchaseAdClosed = "PurchaseAdClosed";
			String PurchaseAdClicked = "PurchaseAdClicked";

		}

		/**
		 * Game outcomes are split by game and by result, for example EasterEggPongWin against
		 * EasterEggPongLose.
		 */
		interface EASTER_EGG {
			String EasterEggFound = "EasterEggFound";
			String EasterEggSnakeOver = "EasterEggSnakeOver";
			String EasterEggPongLose = "EasterEggPongLose";
			String EasterEggPongWin = "EasterEggPongWin";
		}
		/**
		 * Unlike every other group, these values are short tokens rather than readable names, so
		 * they must be kept exactly as given. Login and Register reuse field names from LOGIN and
		 * REGISTER but hold different values, so the enclosing group decides which string is sent.
		 */
		interface ADJUST {
			String Login = "o6yd62";
			String Register = "dmopee";
			String Booking = "fauo7w";
			String Cancelbooking = "gt3mg8";
			String Modifybooking = "g0i2bz";
			String AddPaymentMethod = "fm2xly";

		}
		/**
		 * Its values use snake_case, unlike the CamelCase names elsewhere, and its parameter keys
		 * are in PARAMS.ADM.
		 */
		interface ADM{

			String openScreen= "open_screen";
			String interaction= "interaction";

		}

		/**
		 * The first value is EmptyUserID while the rest match their lowercase-first field names,
		 * so filters must match each literal exactly.
		 */
		interface ERRORS{
			String emptyUserId = "EmptyUserID";
            String emptyUserIdLogin = "emptyUserIdLogin";
            String emptyUserIdLoginFacebook = "emptyUserIdLoginFacebook";
            String emptyUserIdLoginGoogle = "emptyUserIdLoginGoogle";
            String emptyUserIdRefreshToken = "emptyUserIdRefreshToken";
		}
	}
	
	/**
	 * Parameter keys sent with events. PARAMS.ADM and the top level overlap: parkingId, city,
	 * bookingId, vehicleType and parkingName hold the same value in both, so a parameter set with
	 * either constant lands under the same key.
	 */
	public interface PARAMS {

		interface ADM{

			String margin = "margin";
			String status = "status";
			String purchaseDay = "purchaseDay";
			String purchaseHour = "purchaseHour";

			String parkingName = "parkingName";
            String parkingId = "parkingId";
			String city = "city";
			String bookingId = "bookingId";
			String country = "country";

			String datesInOut = "datesInOut";
			String bookingDuration = "bookingDuration";
            String countResults = "countResults";
            String productId = "productId";
            String productNetPrice = "productNetPrice";
			String parkArea = "parkArea";
			String parkRegion = "parkRegion";
			String parkingLocation = "parkingLocation";
			String parkingCity = "parkingCity";
			String parkingCountry = "parkingCountry";
			String searchInitiator = "searchInitiator";
			String bookingStatus = "bookingStatus";
			String bookingDurationSearch = "bookingDurationSearch";
			/**
			 * The key is sent exactly as spelled, daysIdAdvance, so any backend lookup must use
			 * this spelling.
			 */
			String daysIdAdvance = "daysIdAdvance";
			String terminalId = "terminalId";
			String airportId = "airportId";
			String parkingOrigin = "parkingOrigin";
			String subscriptionType = "subscriptionType";
			String subscriptionDuration = "subscriptionDuration";
			String parkingFeatures = "parkingFeatures";
			String purchaseNetRevenue = "purchaseNetRevenue";
			String searchType = "searchType";
			String vehicleType = "vehicleType";
			String interactionAction = "interactionAction";
			String interactionType = "interactionType";
			String interactionLink = "interactionLink";
			String errorMessage = "errorMessage";

		}

		//Bookings
		String parkingId = "parkingId";
		/**
		 * startDate and endDate are separate keys, unlike the single datesInOut key in PARAMS.ADM,
		 * so a booking's range is sent here as two entries.
		 */
		String startDate = "startDate";
		String endDate = "endDate";
		String vehicleType = "vehicleType";
		String vehicleId = "vehicleId";
		
		String coupon = "coupon";
		
		//Modify Booking
		String bookingId = "bookingId";
		
		//Passes
		String passId = "passId";
		
		//FavouriteSearch
		String name = "name";
		/**
		 * name and field are plain words with no prefix, so an event carrying them has just one
		 * slot for each.
		 */
		String field = "field";
		
		/**
		 * cityId is a different key from city below, so both can appear in one payload without one
		 * replacing the other.
		 */
		String cityId = "cityId";
		
		//OnStreet
		String zoneId = "zoneId";
		String ticketId = "ticketId";
		String rateId = "rateId";
		String duration = "duration";
		String penaltyId = "penaltyId";
		String city = "city";
		String text = "text";
		
		//Deeplinks
		String source = "source";
		String medium = "medium";
		String campaign = "campaign";
		String brand = "brand";
		
		/**
		 * type carries no qualifier and is distinct from vehicleType above and from
		 * PARAMS.ADM.searchType.
		 */
		String type = "type";

		//Location
		String latitude = "latitude";
		/**
		 * latitude and longitude are separate keys, so a location is sent as two entries rather
		 * than one combined value.
		 */
		String longitude = "longitude";
		
		String segmentId = "segmentId";
		
		String amount = "amount";
		
		/**
		 * zone and zoneId are different keys, so both can be present on the same event.
		 */
		String zone = "zone";
		String configurationId = "configurationId";
		String parkingName = "parkingName";
	}
}
