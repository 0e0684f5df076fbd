/*
 * Hands the main screen's view and presenter to Dagger. The view is captured once in the
 * constructor and returned by provideView. providePresenter receives that same view through the
 * graph, together with 29 other dependencies that this module does not bind itself, so they must
 * come from the component's other modules or from the component it depends on. Neither method
 * carries a scope annotation, so Dagger may call providePresenter again for each request rather
 * than reusing one presenter.
 */
package com.brilerel.di.core.main;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityZonesListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetZoneInteractor;
import com.brilerel.domain.interactors.cities.GetRestrictedAreasInteractor;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;
import com.brilerel.domain.interactors.home.GetHomeModulesListInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.domain.interactors.payment.CheckActivePromotionInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.AffiliatesVisitInteractor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;
import com.brilerel.presentation.main.MainPresenter;
import com.brilerel.presentation.main.MainView;

import dagger.Module;
import dagger.Provides;

/**
 * Has no no-argument constructor, so Dagger cannot create this module itself; the caller must
 * build it with the view and give it to the component's builder before building.
 */
@Module
public class MainModule {

    /**
     * Set once by the constructor and never reassigned; it is the only MainView binding this
     * module supplies.
     */
    private MainView view;

    /**
     * Nothing is checked here, so a null view is accepted. The failure only shows when the view is
     * provided, because the generated view factory rejects a null return with a
     * NullPointerException.
     */
    public MainModule(MainView view) {
        this.view = view;
    }

    /**
     * Returns the stored reference itself, so consumers of MainView in this graph, including the
     * presenter built below, all see the object passed to the constructor.
     */
    @Provides
    public MainView provideView(){
        return view;
    }

    /**
     * Dagger matches these parameters by type, not by name or position, so their order here only
     * fixes the argument order of the generated presenter factory.
     */
    @Provides
    public MainPresenter providePresenter(
            MainView mainView,
            DBClient dbClient,
            ParkingSocketApiClient parkingSocketApiClient,
            InteractorExecutor executor,
            GetRidePathInteractor getRidePathInteractor,
            GetParkingListInteractor getParkingListInteractor,
            GetBookingListInteractor getBookingListInteractor,
            GetParkingFavoriteListInteractor getParkingFavoriteListInteractor,
            GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor,
            GetOnstreetZoneInteractor getOnstreetZoneInteractor,
            GetOnstreetZoneSegmentsInteractor getOnstreetZoneSegmentsInteractor,
            GetOnstreetTicketListInteractor getOnstreetTicketListInteractor,
            GetOnstreetCitiesInteractor getOnstreetCitiesInteractor,
            GetRestrictedAreasInteractor getRestrictedAreasInteractor,
            GetOnstreetCityDetailInteractor getOnstreetCityDetailInteractor,
            GetOnstreetCityZonesListInteractor getOnstreetCityZonesListInteractor,
            GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
            GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
            GetUserAccountInteractor getUserAccountInteractor,
            CreateOnstreetTicketInteractor createOnstreetTicketInteractor,
            GetWalletBalanceInteractor getWalletBalanceInteractor,
            CheckActivePromotionInteractor checkPromotionZoneInteractor,
            GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor,
            FacebookLoginInteractor facebookLoginInteractor,
            GoogleLoginInteractor googleLoginInteractor,
            GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
            GetAirportsListInteractor getAirportsListInteractor,
            RefreshTokenInteractor refreshTokenInteractor,
            AffiliatesVisitInteractor affiliatesVisitInteractor,
            GetHomeModulesListInteractor getHomeModulesListInteractor
    ){
        // Arguments follow the MainPresenter constructor's order, which differs from the parameter
        // list above. For example, the ticket-list, cities and city-detail interactors come before
        // the zone interactor here, and zone segments moves after restricted areas. Because the
        // types differ, a misplaced argument usually fails to compile, but a new dependency has to
        // be added both to the parameters and to this call.
        return new MainPresenter(
                mainView,
                dbClient,
                parkingSocketApiClient,
                executor,
                getRidePathInteractor,
                getParkingListInteractor,
                getBookingListInteractor,
                getParkingFavoriteListInteractor,
                getParkingsBestPassesListInteractor,
                getOnstreetTicketListInteractor,
                getOnstreetCitiesInteractor,
                getOnstreetCityDetailInteractor,
                getOnstreetZoneInteractor,
                getRestrictedAreasInteractor,
                getOnstreetZoneSegmentsInteractor,
                getOnstreetCityZonesListInteractor,
                getOnstreetVehiclesListInteractor,
                getPaymentTokensListInteractor,
                getUserAccountInteractor,
                createOnstreetTicketInteractor,
                getWalletBalanceInteractor,
                checkPromotionZoneInteractor,
                getOnstreetUserPenaltiesListInteractor,
                facebookLoginInteractor,
                googleLoginInteractor,
                getOnstreetCitySchedulesInteractor,
                getAirportsListInteractor,
                refreshTokenInteractor,
                affiliatesVisitInteractor,
                getHomeModulesListInteractor
        );
    }
}
