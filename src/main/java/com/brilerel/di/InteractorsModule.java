/*
 * Builds each domain interactor the app injects by handing it the matching network API client and,
 * for most of them, a TokenManager as well. Dagger reads the return type of every @Provides
 * method, resolves the parameter types from the component's graph, and calls the method each time
 * that interactor type is requested. None of the methods carries a scope annotation, so each
 * injection site gets a newly constructed interactor, while the clients and TokenManager passed in
 * are whatever instances their own bindings produce. The methods keep no state and need no
 * particular call order.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.AirportApiClient;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.GoogleApiClient;
import com.brilerel.domain.agreement.network.HomeApiClient;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.booking.ApplyBookingPromoCodeInteractor;
import com.brilerel.domain.interactors.booking.CancelBookingInteractor;
import com.brilerel.domain.interactors.booking.ConfirmBookingInteractor;
import com.brilerel.domain.interactors.booking.ConfirmBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;
import com.brilerel.domain.interactors.booking.overstay.ConfirmBookingOverstayInteractor;
import com.brilerel.domain.interactors.booking.overstay.CreateBookingOverstayInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityZonesListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetZoneInteractor;
import com.brilerel.domain.interactors.cities.GetRestrictedAreasInteractor;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;
import com.brilerel.domain.interactors.home.GetHomeModulesListInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetPenaltyCreditCardInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.CheckActivePromotionInteractor;
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.DeletePaymentTokenInteractor;
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;
import com.brilerel.domain.interactors.payment.SetFavouritePaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;
import com.brilerel.domain.interactors.reviews.GetQuizQuestionsInteractor;
import com.brilerel.domain.interactors.reviews.SendReviewInteractor;
import com.brilerel.domain.interactors.user.AffiliatesPurchaseInteractor;
import com.brilerel.domain.interactors.user.AffiliatesVisitInteractor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;
import com.brilerel.domain.interactors.user.RegisterInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.interactors.user.UserExistsInteractor;

import dagger.Module;
import dagger.Provides;

/**
 * The class declares no fields and no constructor, so Dagger can create the module itself through
 * the implicit public no-argument constructor. Adding a constructor with parameters would mean the
 * component has to be handed a module instance explicitly.
 */
@Module
public class InteractorsModule {
    //Google
    @Provides
    public GetRidePathInteractor provideGetRidePathInteractor(GoogleApiClient apiClient) {
        // Only the GoogleApiClient goes into this interactor and no TokenManager is passed. If the
        // interactor's constructor gains a parameter, this call and the method's parameter list
        // must change together, so Dagger can supply the new dependency.
        return new GetRidePathInteractor(apiClient);
    }

    //Parking
    @Provides
    public GetParkingListInteractor provideGetParkingListInteractor(ParkingApiClient apiClient) {
        // The parking providers come in two shapes. The list, multiparking, detail and both
        // best-pass interactors receive only the ParkingApiClient. The three favourite interactors
        // further down also receive the TokenManager.
        return new GetParkingListInteractor(apiClient);
    }

    @Provides
    public GetMultiparkingInteractor provideGetMultiparkingInteractor(ParkingApiClient apiClient) {
        return new GetMultiparkingInteractor(apiClient);
    }

    /**
     * Same wiring as the list and multiparking providers: one ParkingApiClient and nothing else.
     */
    @Provides
    public GetParkingDetailInteractor provideGetParkingDetailInteractor(ParkingApiClient apiClient) {
        return new GetParkingDetailInteractor(apiClient);
    }

    /**
     * The method name says BestPass, but the bound type is GetParkingBestPassListInteractor.
     * Dagger ignores method names, so renaming this method has no effect on injection sites.
     */
    @Provides
    public GetParkingBestPassListInteractor provideGetParkingBestPassInteractor(ParkingApiClient parkingApiClient) {
        return new GetParkingBestPassListInteractor(parkingApiClient);
    }

    /**
     * The returned type name GetgetMultipleParkingsBestPassListInteractor is used exactly as
     * declared. Injection sites must request that type; the method name
     * provideGetParkingsBestPassesListInteractor plays no part in lookup.
     */
    @Provides
    public GetgetMultipleParkingsBestPassListInteractor provideGetParkingsBestPassesListInteractor(ParkingApiClient parkingApiClient) {
        return new GetgetMultipleParkingsBestPassListInteractor(parkingApiClient);
    }

    /**
     * From here on, the parking favourite interactors take the TokenManager first and the client
     * second. This follows their constructors' parameter order, which the call has to match to
     * compile.
     */
    @Provides
    public GetParkingFavoriteListInteractor provideGetParkingFavoriteListInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        return new GetParkingFavoriteListInteractor(tokenManager, apiClient);
    }

    /**
     * Built from the same TokenManager and ParkingApiClient pair as the favourite list provider
     * above.
     */
    @Provides
    public AddParkingFavoriteInteractor provideAddParkingFavoriteInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        return new AddParkingFavoriteInteractor(tokenManager, apiClient);
    }

    /**
     * Completes the favourite trio: list, add and delete all get the same two kinds of dependency.
     */
    @Provides
    public DeleteParkingFavoriteInteractor provideDeleteParkingFavoriteInteractor(TokenManager tokenManager, ParkingApiClient apiClient) {
        return new DeleteParkingFavoriteInteractor(tokenManager, apiClient);
    }

    //User
    @Provides
    public RegisterInteractor provideRegisterInteractor(UserApiClient apiClient) {
        // The user group mixes both shapes. Registration, the plain, Facebook and Google logins,
        // password recovery and token refresh get only the UserApiClient. Account, existence-check
        // and affiliate interactors get the TokenManager as well.
        return new RegisterInteractor(apiClient);
    }

    @Provides
    public LoginInteractor provideLoginInteractor(UserApiClient apiClient) {
        // LoginInteractor is built from the UserApiClient alone, with no TokenManager argument.
        return new LoginInteractor(apiClient);
    }

    @Provides
    public RecoverPasswordInteractor provideRecoverPasswordInteractor(UserApiClient apiClient) {
        // Like registration and login, password recovery is wired with only the UserApiClient.
        return new RecoverPasswordInteractor(apiClient);
    }

    @Provides
    public RefreshTokenInteractor provideRefreshTokenInteractor(UserApiClient apiClient) {
        // RefreshTokenInteractor is given the UserApiClient but not the TokenManager. Any
        // TokenManager it needs has to reach it some other way than through this provider.
        return new RefreshTokenInteractor(apiClient);
    }

    @Provides
    public GetUserAccountInteractor provideGetUserAccountInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        // First user provider that passes the TokenManager, ahead of the UserApiClient, matching
        // the constructor's parameter order.
        return new GetUserAccountInteractor(tokenManager, apiClient);
    }

    @Provides
    public UpdateUserAccountInteractor provideUpdateUserAccountInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        // Reading and updating the account are separate interactor types, each with its own
        // binding, but they are wired identically.
        return new UpdateUserAccountInteractor(tokenManager, apiClient);
    }

    @Provides
    public FacebookLoginInteractor provideFacebookLoginInteractor(UserApiClient apiClient) {
        // Mirrors LoginInteractor's wiring: a single UserApiClient.
        return new FacebookLoginInteractor(apiClient);
    }

    @Provides
    public GoogleLoginInteractor provideGoogleLoginInteractor(UserApiClient apiClient) {
        // Same single-client shape as the Facebook login provider above.
        return new GoogleLoginInteractor(apiClient);
    }

    @Provides
    public UserExistsInteractor provideUserExistsInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        // Unlike the login interactors, UserExistsInteractor also receives the TokenManager.
        return new UserExistsInteractor(tokenManager, apiClient);
    }

    @Provides
    public AffiliatesVisitInteractor provideAffiliatesVisitInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        // The two affiliate interactors are bound separately. Each gets the TokenManager and the
        // UserApiClient.
        return new AffiliatesVisitInteractor(tokenManager, apiClient);
    }

    @Provides
    public AffiliatesPurchaseInteractor provideAffiliatesPurchaseInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        // Same pair of dependencies as the visit provider directly above.
        return new AffiliatesPurchaseInteractor(tokenManager, apiClient);
    }

    //Booking
    @Provides
    public GetBookingListInteractor provideGetBookingListInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Every booking provider in this group takes the same two arguments, TokenManager then
        // BookingApiClient, and builds a new interactor around whatever instances Dagger resolves
        // for those types.
        return new GetBookingListInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetBookingDetailInteractor provideGetBookingDetailInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        return new GetBookingDetailInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateBookingInteractor provideCreateBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Creating and confirming a booking are separate interactor types. A caller that needs
        // both must inject each one.
        return new CreateBookingInteractor(tokenManager, apiClient);
    }

    @Provides
    public ConfirmBookingInteractor provideConfirmBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        return new ConfirmBookingInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateBookingModifyInteractor provideCreateBookingModifyInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // The modify flow also has separate create and confirm interactors, each bound by its own
        // method.
        return new CreateBookingModifyInteractor(tokenManager, apiClient);
    }

    /**
     * The method name provideModifyBookingInteractor does not match the returned
     * ConfirmBookingModifyInteractor. Injection sites request the type, so this binding is what
     * they receive when they ask for ConfirmBookingModifyInteractor.
     */
    @Provides
    public ConfirmBookingModifyInteractor provideModifyBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        return new ConfirmBookingModifyInteractor(tokenManager, apiClient);
    }

    @Provides
    public CancelBookingInteractor provideCancelBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Cancellation uses the same TokenManager and BookingApiClient pair as the rest of the
        // booking group.
        return new CancelBookingInteractor(tokenManager, apiClient);
    }

    @Provides
    public ApplyBookingPromoCodeInteractor provideApplyBookingPromoCodeInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Applying a promo code goes through the BookingApiClient, not the payment or wallet
        // client.
        return new ApplyBookingPromoCodeInteractor(tokenManager, apiClient);
    }

    /**
     * The method name refers to a modification state, while the bound type is
     * GetBookingModificationBestPassInteractor. Only the return type matters for injection.
     */
    @Provides
    public GetBookingModificationBestPassInteractor provideGetBookingModificationStateInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        return new GetBookingModificationBestPassInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetBookingGatesInteractor provideGetBookingGatesInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // The gate interactors come from the booking gates subpackage but still use the
        // BookingApiClient.
        return new GetBookingGatesInteractor(tokenManager, apiClient);
    }

    @Provides
    public SendBookingGateActionInteractor provideSendBookingGateActionInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Same two dependencies as the gate list provider above.
        return new SendBookingGateActionInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateBookingOverstayInteractor provideCreateBookingOverstayInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // The overstay interactors come from the booking overstay subpackage and follow the same
        // create-then-confirm split as bookings and modifications.
        return new CreateBookingOverstayInteractor(tokenManager, apiClient);
    }

    @Provides
    public ConfirmBookingOverstayInteractor provideConfirmBookingOverstayInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Wired exactly like the overstay create provider.
        return new ConfirmBookingOverstayInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreatePreBookingInteractor provideCreatePreBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        // Pre-booking also gets the TokenManager and BookingApiClient pair.
        return new CreatePreBookingInteractor(tokenManager, apiClient);
    }

    //Payment
    @Provides
    public SetupStripeIntentInteractor provideSetupStripeIntentInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        // The payment group pairs the TokenManager with the PaymentApiClient.
        return new SetupStripeIntentInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetPaymentMethodsListInteractor provideGetPaymentMethodsListInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        // Listing payment methods uses the same PaymentApiClient as the intent setup above.
        return new GetPaymentMethodsListInteractor(tokenManager, apiClient);
    }

    /**
     * The method name mentions a payment token, while the bound type is
     * AddPaymentMethodInteractor. Callers must inject AddPaymentMethodInteractor.
     */
    @Provides
    public AddPaymentMethodInteractor provideAddPaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        return new AddPaymentMethodInteractor(tokenManager, apiClient);
    }

    /**
     * Here too the method name says token and the returned type says method. Dagger resolves
     * UpdatePaymentMethodAliasInteractor through this binding regardless of the name.
     */
    @Provides
    public UpdatePaymentMethodAliasInteractor provideUpdatePaymentTokenAliasInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        return new UpdatePaymentMethodAliasInteractor(tokenManager, apiClient);
    }

    /**
     * Same name difference: this binding serves requests for SetFavouritePaymentMethodInteractor.
     */
    @Provides
    public SetFavouritePaymentMethodInteractor provideSetFavouritePaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        return new SetFavouritePaymentMethodInteractor(tokenManager, apiClient);
    }

    @Provides
    public DeletePaymentTokenInteractor provideDeletePaymentTokenInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        // For deletion, the type name and method name both say token, unlike the add, alias and
        // favourite providers.
        return new DeletePaymentTokenInteractor(tokenManager, apiClient);
    }

    //Wallet
    @Provides
    public GetGiftCardsListInteractor provideGetGiftCardsListInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // The wallet group pairs the TokenManager with the WalletApiClient for gift cards,
        // balance, recharge, transactions and settings.
        return new GetGiftCardsListInteractor(tokenManager, apiClient);
    }

    @Provides
    public RedeemGiftCardInteractor provideRedeemGiftCardInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // Redeeming and listing gift cards are separate bindings that share the same dependency
        // types.
        return new RedeemGiftCardInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetWalletBalanceInteractor provideGetWalletBalanceInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // Balance retrieval goes through the WalletApiClient, not the PaymentApiClient.
        return new GetWalletBalanceInteractor(tokenManager, apiClient);
    }

    @Provides
    public RechargeWalletInteractor provideRechargeWalletInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // Recharging the wallet uses the WalletApiClient as well.
        return new RechargeWalletInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetWalletTransactionsInteractor provideGetWalletTransactionsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        return new GetWalletTransactionsInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetWalletSettingsInteractor provideGetWalletSettingsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // The wallet settings flow has separate get, create and update interactors, each bound
        // once and all wired the same way.
        return new GetWalletSettingsInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateWalletSettingsInteractor provideCreateWalletSettingsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        // Same TokenManager and WalletApiClient pair as the settings getter.
        return new CreateWalletSettingsInteractor(tokenManager, apiClient);
    }

    @Provides
    public UpdateWalletSettingsInteractor provideUpdateWalletSettingsInteractor(TokenManager tokenManager, WalletApiClient apiClient) {
        return new UpdateWalletSettingsInteractor(tokenManager, apiClient);
    }

    /**
     * Although it sits under the wallet heading, this interactor is built with the
     * PaymentApiClient, not the WalletApiClient. The parameter type, not the section comment,
     * decides which client it gets.
     */
    @Provides
    public CreateBookingPaymentIntentInteractor provideCreateBookingPaymentIntentInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        return new CreateBookingPaymentIntentInteractor(tokenManager, apiClient);
    }

    /**
     * Like the booking payment intent above, the withdraw interactor takes the PaymentApiClient
     * despite its place in the wallet section.
     */
    @Provides
    public PaymentWithdrawInteractor providePaymentWithdrawInteractor(TokenManager tokenManager, PaymentApiClient apiClient) {
        return new PaymentWithdrawInteractor(tokenManager, apiClient);
    }

    //Review
    @Provides
    public GetQuizQuestionsInteractor provideGetQuizListInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        // The method name says quiz list, but the bound type is GetQuizQuestionsInteractor, built
        // with the TokenManager and the ReviewsApiClient.
        return new GetQuizQuestionsInteractor(tokenManager, apiClient);
    }

    @Provides
    public SendReviewInteractor provideSendReviewInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        // Sending a review uses the same ReviewsApiClient as fetching the quiz questions.
        return new SendReviewInteractor(tokenManager, apiClient);
    }

    //Cities
    @Provides
    public GetOnstreetCitiesInteractor provideGetOnstreetCitiesInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        // All five city providers pass the TokenManager and the CitiesApiClient, even though
        // several of the interactors are named for on-street data.
        return new GetOnstreetCitiesInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetCityDetailInteractor provideGetOnstreetCityDetailInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        return new GetOnstreetCityDetailInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetCityZonesListInteractor provideGetOnstreetCityZonesListInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        // City zone lists and single-zone lookups are separate interactor types, both served by
        // the CitiesApiClient.
        return new GetOnstreetCityZonesListInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetZoneInteractor provideGetOnstreetZoneInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        return new GetOnstreetZoneInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetRestrictedAreasInteractor provideGetRestrictedAreasInteractor(TokenManager tokenManager, CitiesApiClient apiClient) {
        // Restricted areas are also fetched through the CitiesApiClient.
        return new GetRestrictedAreasInteractor(tokenManager, apiClient);
    }

    //Onstreet
    @Provides
    public GetOnstreetZoneSegmentsInteractor provideGetOnstreetZoneSegmentsInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // The on-street group pairs the TokenManager with the OnstreetApiClient. Zone segments and
        // city schedules go through this client rather than through the CitiesApiClient used
        // above.
        return new GetOnstreetZoneSegmentsInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetCitySchedulesInteractor provideGetOnstreetCitySchedulesInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new GetOnstreetCitySchedulesInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetVehiclesListInteractor provideGetOnstreetVehiclesListInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // The vehicle interactors for listing, creating, favouriting, editing and unfavouriting
        // are five separate bindings built the same way.
        return new GetOnstreetVehiclesListInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateOnstreetVehicleInteractor provideCreateOnstreetVehicleInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new CreateOnstreetVehicleInteractor(tokenManager, apiClient);
    }

    @Provides
    public ChangeOnstreetVehicleFavoriteInteractor provideChangeOnstreetVehicleFavoriteInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Changing and deleting a vehicle favourite use two different interactor types, each
        // injected on its own.
        return new ChangeOnstreetVehicleFavoriteInteractor(tokenManager, apiClient);
    }

    @Provides
    public ChangeOnstreetVehicleInfoInteractor provideChangeOnstreetVehicleInfoInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new ChangeOnstreetVehicleInfoInteractor(tokenManager, apiClient);
    }

    @Provides
    public DeleteOnstreetVehicleFavoriteInteractor provideDeleteOnstreetVehicleFavoriteInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new DeleteOnstreetVehicleFavoriteInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetTicketListInteractor provideGetOnstreetTicketListInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // The ticket interactors cover list, single ticket, create, rate update, start, stop and
        // unpaid payment. Each gets its own instance per injection.
        return new GetOnstreetTicketListInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetTicketInteractor provideGetOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new GetOnstreetTicketInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateOnstreetTicketInteractor provideCreateOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new CreateOnstreetTicketInteractor(tokenManager, apiClient);
    }

    @Provides
    public UpdateOnstreetTicketRateInteractor provideUpdateOnstreetTicketRateInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new UpdateOnstreetTicketRateInteractor(tokenManager, apiClient);
    }

    @Provides
    public StartOnstreetTicketInteractor provideStartOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Start and stop are separate interactors. A screen that does both must inject both types.
        return new StartOnstreetTicketInteractor(tokenManager, apiClient);
    }

    @Provides
    public StopOnstreetTicketInteractor provideStopOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new StopOnstreetTicketInteractor(tokenManager, apiClient);
    }

    @Provides
    public PayUnpaidOnstreetTicketInteractor providePayUnpaidOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Paying an unpaid ticket goes through the OnstreetApiClient, not the PaymentApiClient.
        return new PayUnpaidOnstreetTicketInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetPenaltiesListInteractor provideGetOnstreetPenaltiesListInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Penalty lookups are split by type: a general list, the user's list, a single penalty, by
        // licence plate and by expedient. All are wired identically.
        return new GetOnstreetPenaltiesListInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetUserPenaltiesListInteractor provideGetOnstreetUserPenaltiesListInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new GetOnstreetUserPenaltiesListInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetPenaltyInteractor provideGetOnstreetPenaltyInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new GetOnstreetPenaltyInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetPenaltyByLicensePlateInteractor provideGetOnstreetPenaltyByLicensePlateInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // The licence-plate and expedient lookups are distinct types, so each needs its own
        // @Provides method even though the bodies match.
        return new GetOnstreetPenaltyByLicensePlateInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetPenaltyByExpedientInteractor provideGetOnstreetPenaltyByExpedientInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new GetOnstreetPenaltyByExpedientInteractor(tokenManager, apiClient);
    }

    @Provides
    public CreateOnstreetPenaltyInteractor provideCreateOnstreetPenaltyInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Creating a penalty and updating its credit card both use the OnstreetApiClient.
        return new CreateOnstreetPenaltyInteractor(tokenManager, apiClient);
    }

    @Provides
    public UpdateOnstreetPenaltyCreditCardInteractor provideUpdateOnstreetPenaltyCreditCardInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        return new UpdateOnstreetPenaltyCreditCardInteractor(tokenManager, apiClient);
    }

    @Provides
    public GetOnstreetTicketInfoInteractor provideGetOnstreetTicketInfoInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // Ticket info is a separate interactor from the single-ticket getter, with the same
        // dependencies.
        return new GetOnstreetTicketInfoInteractor(tokenManager, apiClient);
    }

    @Provides
    public CheckActivePromotionInteractor provideCheckActivePromotionInteractor(TokenManager tokenManager, OnstreetApiClient apiClient) {
        // CheckActivePromotionInteractor is imported from the payment package but built here with
        // the OnstreetApiClient, so the on-street client is what it receives.
        return new CheckActivePromotionInteractor(tokenManager, apiClient);
    }

    //Airport
    @Provides
    public GetAirportsListInteractor provideGetAirportsListInteractor(AirportApiClient apiClient) {
        // Like the parking list providers, the airport list interactor takes only its API client
        // and no TokenManager.
        return new GetAirportsListInteractor(apiClient);
    }

    //Home
    @Provides
    public GetHomeModulesListInteractor provideGetHomeModulesListInteractor(TokenManager tokenManager, HomeApiClient apiClient) {
        // The home modules interactor receives the TokenManager and the HomeApiClient.
        return new GetHomeModulesListInteractor(tokenManager, apiClient);
    }

}
