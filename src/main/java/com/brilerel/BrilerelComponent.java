/*
 * Declares the dependency graph that turns the bindings of BrilerelModule, DataModule and
 * DomainModule into ready objects for the rest of the app. Each getter returns the object the
 * modules provide for that type: the application and its context, the interactor executor, the
 * database client, the token manager, the API clients, the job manager and the image provider.
 * Code elsewhere reaches these through BrilerelApp.component() rather than building them itself.
 */
package com.brilerel;

import android.app.Application;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.di.DataModule;
import com.brilerel.di.DomainModule;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.AirportApiClient;
import com.brilerel.domain.agreement.network.ApiClient;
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
import com.brilerel.domain.interactors.base.InteractorExecutor;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings from the three modules are created once per component instance.
 * BrilerelApp builds one instance and hands it out through component().
 */
@Singleton
@Component(modules = {BrilerelModule.class, DataModule.class, DomainModule.class})
public interface BrilerelComponent {
    // Resolved through BrilerelModule, whose factory throws instead of returning null.
    Application getApplication();

    // Also resolved through BrilerelModule and null-checked by its factory in the same way as the
    // Application.
    Context getContext();

    InteractorExecutor getInteractorExecutor();

    DBClient getDBClient();

    TokenManager getTokenManager();

    ApiClient getApiClient();

    HomeApiClient getHomeApiClient();

    ParkingApiClient getParkingApiClient();

    AirportApiClient getAirportApiClient();

    OnstreetApiClient getOnstreetApiClient();

    GoogleApiClient getGoogleApiClient();

    CitiesApiClient getCitiesApiClient();

    UserApiClient getUserApiClient();

    PaymentApiClient getPaymentApiClient();

    BookingApiClient getBookingApiClient();

    ReviewsApiClient getReviewsApiClient();

    WalletApiClient getWalletApiClient();

    JobManager getJobManager();

    ImageProvider getImageProvider();

    // Called once from BrilerelApp.setupAppComponent, right after the component is built.
    void inject(BrilerelApp app);
}
