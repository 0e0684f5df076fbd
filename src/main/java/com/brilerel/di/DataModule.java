/*
 * Wires the app's data layer for Dagger: it builds one OkHttpClient, turns it into Retrofit
 * service interfaces for three base URLs, and wraps those services in the domain-level API
 * clients. Dependencies run from the Application to SharedPreferencesUtils to DBClient, and that
 * DBClient then feeds the base URL lookups, the headers interceptor and several clients. Every
 * provider is marked @Singleton, so within one component each object is built once, and the base
 * URLs read through DBClient are fixed at that moment. Every Retrofit shares the same
 * OkHttpClient, so its interceptors and timeouts apply to every service, Google included.
 */
package com.brilerel.di;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.agreement.api.AirportApiService;
import com.brilerel.data.agreement.api.CitiesApiService;
import com.brilerel.data.agreement.api.GoogleApiService;
import com.brilerel.data.agreement.api.OnStreetApiService;
import com.brilerel.data.agreement.api.ParkingApiService;
import com.brilerel.data.agreement.api.WalletApiService;
import com.brilerel.data.agreement.api.next.BookingNextApiService;
import com.brilerel.data.agreement.api.next.HomeNextApiService;
import com.brilerel.data.agreement.api.next.ParkingNextApiService;
import com.brilerel.data.agreement.api.next.PaymentNextApiService;
import com.brilerel.data.agreement.api.next.ReviewsNextApiService;
import com.brilerel.data.agreement.api.next.UserNextApiService;
import com.brilerel.data.database.models.impl.DBClientImp;
import com.brilerel.data.imageprovider.ImageProviderImp;
import com.brilerel.data.network.AirportApiClientImp;
import com.brilerel.data.network.ApiClientImp;
import com.brilerel.data.network.ApiHeadersInterceptor;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.data.network.BookingApiClientImp;
import com.brilerel.data.network.CitiesApiClientImp;
import com.brilerel.data.network.GoogleApiClientImp;
import com.brilerel.data.network.HomeApiClientImp;
import com.brilerel.data.network.OnstreetApiClientImp;
import com.brilerel.data.network.ParkingApiClientImp;
import com.brilerel.data.network.PaymentApiClientImp;
import com.brilerel.data.network.ReviewsApiClientImp;
import com.brilerel.data.network.TokenManagerImp;
import com.brilerel.data.network.UserApiClientImp;
import com.brilerel.data.network.WalletApiClientImp;
import com.brilerel.data.utils.SharedPreferencesUtils;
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
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class DataModule {

    /**
     * Names of request headers that the timeout interceptor reads; a caller sets one to a whole
     * number of seconds, for example CONNECT_TIMEOUT with value 5, to override that timeout for a
     * single call.
     */
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    /**
     * Builds a new Retrofit on every call, bound to whatever root URL ApiUrls derives from
     * DBClient at that moment, with the shared client and a Gson converter; the parking and
     * airport services come from it. Retrofit rejects a base URL that does not end in a slash, so
     * a malformed stored root fails here, at first injection of a dependent service.
     */
    private Retrofit getBrilerelApiRetrofit(OkHttpClient okHttpClient, DBClient dbClient) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.getRootUrl(dbClient))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Used by the wallet, on-street and cities services. It uses the same root URL, client and
     * converter as getBrilerelApiRetrofit, with a separate Retrofit per call.
     */
    private Retrofit getBrilerelOnStreetApiRetrofit(OkHttpClient okHttpClient, DBClient dbClient) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.getRootUrl(dbClient))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Same construction, but against ApiUrls.getNextApiUrl; the parking-next, booking, user,
     * payment, reviews and home services are all created from this helper.
     */
    private Retrofit getBrilerelNextApiRetrofit(OkHttpClient okHttpClient, DBClient dbClient) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.getNextApiUrl(dbClient))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Built on the Application itself; DBClient below is built on this object, so the
     * preference-backed chain starts here.
     */
    @Provides
    @Singleton
    public SharedPreferencesUtils provideSharedPrefsManager(Application application) {
        return new SharedPreferencesUtils(application);
    }

    /**
     * The one DBClient instance is shared by the URL lookups, the headers interceptor and the
     * parking, cities and on-street clients, so they all read the same stored state.
     */
    @Provides
    @Singleton
    public DBClient provideDBClient(SharedPreferencesUtils sharedPreferencesUtils) {
        return new DBClientImp(sharedPreferencesUtils);
    }

    /**
     * Because this provider is a singleton, getRootUrl is consulted once per component; a
     * Retrofit's base URL is fixed once built, so a later change to the stored value does not
     * reach an already created service.
     */
    @Provides
    @Singleton
    public ParkingApiService provideParkingApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelApiRetrofit(okHttpClient, dbClient)
                .create(ParkingApiService.class);
    }

    /**
     * Each next-API provider calls the helper separately, so every service gets its own Retrofit,
     * all with identical settings.
     */
    @Provides
    @Singleton
    public ParkingNextApiService provideParkingNextApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(ParkingNextApiService.class);
    }

    @Provides
    @Singleton
    public BookingNextApiService provideBookingNextApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(BookingNextApiService.class);
    }
    @Provides
    @Singleton
    public UserNextApiService provideUserNextApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(UserNextApiService.class);
    }

    @Provides
    @Singleton
    public PaymentNextApiService providePaymentNextApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(PaymentNextApiService.class);
    }

    @Provides
    @Singleton
    public WalletApiService provideWalletApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelOnStreetApiRetrofit(okHttpClient, dbClient)
                .create(WalletApiService.class);
    }

    /**
     * Returns the next-API reviews interface, built from the next URL rather than the root URL.
     */
    @Provides
    @Singleton
    public ReviewsNextApiService provideReviewsApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(ReviewsNextApiService.class);
    }

    @Provides
    @Singleton
    public OnStreetApiService provideOnStreetApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelOnStreetApiRetrofit(okHttpClient, dbClient)
                .create(OnStreetApiService.class);
    }

    @Provides
    @Singleton
    public AirportApiService provideAirportApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelApiRetrofit(okHttpClient, dbClient)
                .create(AirportApiService.class);
    }

    @Provides
    @Singleton
    public HomeNextApiService provideHomeApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelNextApiRetrofit(okHttpClient, dbClient)
                .create(HomeNextApiService.class);
    }

    @Provides
    @Singleton
    public CitiesApiService provideCitiesApiService(OkHttpClient okHttpClient, DBClient dbClient) {
        return getBrilerelOnStreetApiRetrofit(okHttpClient, dbClient)
                .create(CitiesApiService.class);
    }

    /**
     * Built without DBClient: the base URL comes from ApiUrls.getGoogleUrl() alone, while requests
     * still pass through the shared OkHttpClient and therefore through the headers and timeout
     * interceptors.
     */
    @Provides
    @Singleton
    public GoogleApiService provideGoogleApiService(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(ApiUrls.getGoogleUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(GoogleApiService.class);
    }

    /**
     * Level.BODY makes this interceptor log the headers and full bodies of each request and
     * response it sees.
     */
    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    /**
     * Receives the singleton DBClient, the same instance the base URL lookups read.
     */
    @Provides
    @Singleton
    public ApiHeadersInterceptor provideApiHeadersInterceptor(DBClient dbClient) {
        return new ApiHeadersInterceptor(dbClient);
    }

    // Per-request timeouts (in seconds) can be overridden through request headers
    public Interceptor getTimeoutInterceptor() {
        // Every call returns a new anonymous interceptor; provideOkHttpClient calls this once, so
        // the client holds a single instance.
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                // Starts from the chain's current values, which are the client's settings (connect
                // and read from ApiUrls.getTimeoutInSeconds, write left at OkHttp's default)
                // unless an earlier interceptor changed them.
                int connectTimeout = chain.connectTimeoutMillis();
                int readTimeout = chain.readTimeoutMillis();
                int writeTimeout = chain.writeTimeoutMillis();

                // request.header returns null when a header is absent, and TextUtils.isEmpty
                // treats null and an empty string alike, so either case keeps the current timeout.
                String connectNew = request.header(DataModule.CONNECT_TIMEOUT);
                String readNew = request.header(DataModule.READ_TIMEOUT);
                String writeNew = request.header(DataModule.WRITE_TIMEOUT);

                // A present value is parsed as whole seconds and turned into milliseconds:
                // READ_TIMEOUT "45" becomes 45000. A value that is not an integer makes
                // Integer.valueOf throw NumberFormatException, which escapes intercept; a value
                // above 2147483 seconds exceeds int range and wraps when cast.
                connectTimeout = !TextUtils.isEmpty(connectNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(connectNew)) : connectTimeout;
                readTimeout = !TextUtils.isEmpty(readNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(readNew)) : readTimeout;
                writeTimeout = !TextUtils.isEmpty(writeNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(writeNew)) : writeTimeout;

                // The new timeouts apply only to this call's chain; the request itself is passed
                // on unchanged, override headers included.
                return chain
                        .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                        .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                        .proceed(request);
            }
        };
    }

    /**
     * Application interceptors run in the order they are added, so the headers interceptor handles
     * each request before the timeout interceptor reads the override headers.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, ApiHeadersInterceptor apiHeadersInterceptor) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Read and connect timeouts share the one value from ApiUrls.getTimeoutInSeconds; the
        // timeout interceptor can override either per call.
        okHttpClientBuilder.addInterceptor(apiHeadersInterceptor)
                .addInterceptor(getTimeoutInterceptor())
                .readTimeout(ApiUrls.getTimeoutInSeconds(), TimeUnit.SECONDS)
                .connectTimeout(ApiUrls.getTimeoutInSeconds(), TimeUnit.SECONDS);

        return okHttpClientBuilder.build();
    }

    @Provides
    @Singleton
    public ImageProvider provideImageProvider() {
        return new ImageProviderImp();
    }

    /**
     * Configured with the application context and otherwise the Configuration.Builder defaults.
     */
    @Provides
    @Singleton
    public JobManager provideJobManager(Application application) {
        Configuration.Builder builder = new Configuration.Builder(application.getApplicationContext());
        return new JobManager(builder.build());
    }

    /**
     * The token manager receives the shared DBClient together with the executor and both the
     * refresh-token and login interactors.
     */
    @Provides
    @Singleton
    public TokenManager provideTokenManager(DBClient dbClient, InteractorExecutor interactorExecutor, RefreshTokenInteractor refreshTokenInteractor, LoginInteractor loginInteractor) {
        return new TokenManagerImp(dbClient, interactorExecutor, refreshTokenInteractor, loginInteractor);
    }

    @Provides
    @Singleton
    public ApiClient provideApiClient() {
        return new ApiClientImp();
    }

    /**
     * The web key is read from the google_maps_web_key string resource through the injected
     * Context and handed to the client together with the service.
     */
    @Provides
    @Singleton
    public GoogleApiClient provideGoogleApiClient(GoogleApiService googleApiService, Context context) {
        return new GoogleApiClientImp(googleApiService, context.getString(R.string.google_maps_web_key));
    }

    /**
     * The parking client gets both parking services, one on the root URL and one on the next URL,
     * plus DBClient.
     */
    @Provides
    @Singleton
    public ParkingApiClient provideParkingApiClient(DBClient dbClient, ParkingApiService parkingApiService, ParkingNextApiService parkingNextApiService) {
        return new ParkingApiClientImp(dbClient, parkingApiService, parkingNextApiService);
    }

    @Provides
    @Singleton
    public UserApiClient provideUserApiClient(UserNextApiService userNextApiService) {
        return new UserApiClientImp(userNextApiService);
    }

    @Provides
    @Singleton
    public BookingApiClient provideBookingApiClient(BookingNextApiService bookingNextApiService) {
        return new BookingApiClientImp(bookingNextApiService);
    }

    @Provides
    @Singleton
    public PaymentApiClient providePaymentApiClient(PaymentNextApiService paymentNextApiService) {
        return new PaymentApiClientImp(paymentNextApiService);
    }

    @Provides
    @Singleton
    public WalletApiClient provideWalletApiClient(WalletApiService walletApiService) {
        return new WalletApiClientImp(walletApiService);
    }

    @Provides
    @Singleton
    public ReviewsApiClient provideReviewsApiClient(ReviewsNextApiService reviewsNextApiService) {
        return new ReviewsApiClientImp(reviewsNextApiService);
    }

    /**
     * The cities and on-street clients also receive DBClient alongside their service.
     */
    @Provides
    @Singleton
    public CitiesApiClient provideCitiesApiClient(DBClient dbClient, CitiesApiService citiesApiService) {
        return new CitiesApiClientImp(dbClient, citiesApiService);
    }

    @Provides
    @Singleton
    public OnstreetApiClient provideOnstreetApiClient(DBClient dbClient, OnStreetApiService onStreetApiService) {
        return new OnstreetApiClientImp(dbClient, onStreetApiService);
    }

    @Provides
    @Singleton
    public AirportApiClient provideAirportApiClient(AirportApiService airportApiService) {
        return new AirportApiClientImp(airportApiService);
    }

    @Provides
    @Singleton
    public HomeApiClient provideHomeApiClient(HomeNextApiService homeNextApiService) {
        return new HomeApiClientImp(homeNextApiService);
    }
}
