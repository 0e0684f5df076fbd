/*
 * Builds and holds the app's object graph. The Builder collects four modules, and the constructor
 * passes them to initialize, which creates one provider per binding. Each provider is built only
 * after the providers it depends on, and the getters return values from those providers. Most
 * providers are wrapped in DoubleCheck, so one component creates at most one value per binding and
 * returns that same value afterwards; the interactor executor and the refresh-token and login
 * interactors are the exceptions. Every API service is built on one shared OkHttpClient, whose
 * header interceptor reads the same DBClient that most services and several clients also receive.
 * Nothing is created until a getter first reaches it.
 */
package com.brilerel;

import android.app.Application;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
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
import com.brilerel.data.network.ApiHeadersInterceptor;
import com.brilerel.data.utils.SharedPreferencesUtils;
import com.brilerel.di.DataModule;
import com.brilerel.di.DataModule_ProvideAirportApiClientFactory;
import com.brilerel.di.DataModule_ProvideAirportApiServiceFactory;
import com.brilerel.di.DataModule_ProvideApiClientFactory;
import com.brilerel.di.DataModule_ProvideApiHeadersInterceptorFactory;
import com.brilerel.di.DataModule_ProvideBookingApiClientFactory;
import com.brilerel.di.DataModule_ProvideBookingNextApiServiceFactory;
import com.brilerel.di.DataModule_ProvideCitiesApiClientFactory;
import com.brilerel.di.DataModule_ProvideCitiesApiServiceFactory;
import com.brilerel.di.DataModule_ProvideDBClientFactory;
import com.brilerel.di.DataModule_ProvideGoogleApiClientFactory;
import com.brilerel.di.DataModule_ProvideGoogleApiServiceFactory;
import com.brilerel.di.DataModule_ProvideHomeApiClientFactory;
import com.brilerel.di.DataModule_ProvideHomeApiServiceFactory;
import com.brilerel.di.DataModule_ProvideHttpLoggingInterceptorFactory;
import com.brilerel.di.DataModule_ProvideImageProviderFactory;
import com.brilerel.di.DataModule_ProvideJobManagerFactory;
import com.brilerel.di.DataModule_ProvideOkHttpClientFactory;
import com.brilerel.di.DataModule_ProvideOnStreetApiServiceFactory;
import com.brilerel.di.DataModule_ProvideOnstreetApiClientFactory;
import com.brilerel.di.DataModule_ProvideParkingApiClientFactory;
import com.brilerel.di.DataModule_ProvideParkingApiServiceFactory;
import com.brilerel.di.DataModule_ProvideParkingNextApiServiceFactory;
import com.brilerel.di.DataModule_ProvidePaymentApiClientFactory;
import com.brilerel.di.DataModule_ProvidePaymentNextApiServiceFactory;
import com.brilerel.di.DataModule_ProvideReviewsApiClientFactory;
import com.brilerel.di.DataModule_ProvideReviewsApiServiceFactory;
import com.brilerel.di.DataModule_ProvideSharedPrefsManagerFactory;
import com.brilerel.di.DataModule_ProvideTokenManagerFactory;
import com.brilerel.di.DataModule_ProvideUserApiClientFactory;
import com.brilerel.di.DataModule_ProvideUserNextApiServiceFactory;
import com.brilerel.di.DataModule_ProvideWalletApiClientFactory;
import com.brilerel.di.DataModule_ProvideWalletApiServiceFactory;
import com.brilerel.di.DomainModule;
import com.brilerel.di.DomainModule_ProvideInteractorExecutorFactory;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRefreshTokenInteractorFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each getter below only calls get() on a provider, apart from getInteractorExecutor, which calls
 * DomainModule directly, and inject, which has an empty body.
 */
public final class DaggerBrilerelComponent implements BrilerelComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<DBClient> provideDBClientProvider;

  private Provider<SharedPreferencesUtils> provideSharedPrefsManagerProvider;

  private Provider<JobManager> provideJobManagerProvider;

  /**
   * Unlike most fields, this provider is not wrapped in DoubleCheck, so each get() runs
   * DomainModule's method again with the memoized JobManager.
   */
  private Provider<InteractorExecutor> provideInteractorExecutorProvider;

  private Provider<ApiHeadersInterceptor> provideApiHeadersInterceptorProvider;

  /**
   * Not memoized: each get() asks InteractorsModule for a value again, always built on the single
   * memoized UserApiClient.
   */
  private Provider<RefreshTokenInteractor> provideRefreshTokenInteractorProvider;

  /**
   * Not memoized, for the same reason as the refresh-token provider; both are handed to the
   * TokenManager factory as providers rather than as values.
   */
  private Provider<LoginInteractor> provideLoginInteractorProvider;

  private Provider<TokenManager> provideTokenManagerProvider;

  /**
   * Set at the end of a chain that starts with the logging and header interceptors; every
   * ...ApiService provider in initialize is built from this one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GoogleApiService> provideGoogleApiServiceProvider;

  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  private Provider<UserNextApiService> provideUserNextApiServiceProvider;

  private Provider<UserApiClient> provideUserApiClientProvider;

  private Provider<ParkingApiService> provideParkingApiServiceProvider;

  private Provider<ParkingNextApiService> provideParkingNextApiServiceProvider;

  private Provider<ParkingApiClient> provideParkingApiClientProvider;

  private Provider<BookingNextApiService> provideBookingNextApiServiceProvider;

  private Provider<BookingApiClient> provideBookingApiClientProvider;

  private Provider<PaymentNextApiService> providePaymentNextApiServiceProvider;

  private Provider<PaymentApiClient> providePaymentApiClientProvider;

  private Provider<WalletApiService> provideWalletApiServiceProvider;

  private Provider<WalletApiClient> provideWalletApiClientProvider;

  private Provider<ReviewsNextApiService> provideReviewsApiServiceProvider;

  private Provider<ReviewsApiClient> provideReviewsApiClientProvider;

  private Provider<OnStreetApiService> provideOnStreetApiServiceProvider;

  private Provider<OnstreetApiClient> provideOnstreetApiClientProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AirportApiService> provideAirportApiServiceProvider;

  private Provider<AirportApiClient> provideAirportApiClientProvider;

  private Provider<HomeNextApiService> provideHomeApiServiceProvider;

  private Provider<HomeApiClient> provideHomeApiClientProvider;

  private Provider<CitiesApiService> provideCitiesApiServiceProvider;

  private Provider<CitiesApiClient> provideCitiesApiClientProvider;

  private Provider<ImageProvider> provideImageProvider;

  /**
   * Kept as a field, unlike the other modules, because getInteractorExecutor calls DomainModule
   * itself after construction instead of going through a stored provider. The other modules are
   * reached only through the factories created in initialize.
   */
  private final DomainModule domainModule;

  /**
   * Private, so only Builder.build calls it. By then build has rejected a missing BrilerelModule
   * and filled in defaults for the other three, so no parameter is null here.
   */
  private DaggerBrilerelComponent(BrilerelModule brilerelModuleParam,
      DataModule dataModuleParam,
      DomainModule domainModuleParam,
      InteractorsModule interactorsModuleParam) {
    this.domainModule = domainModuleParam;
    // Runs inside the constructor, so every provider field is assigned before any getter can be
    // called. Assigning a provider creates no objects yet; objects appear on the first get().
    initialize(brilerelModuleParam, dataModuleParam, domainModuleParam, interactorsModuleParam);
  }

  /**
   * Starts a fresh Builder; each build() from it yields an independent component with its own
   * cached values.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the Provider objects passed to create(). A dependency therefore has to be
   * assigned before the statement that hands it on. Moving a statement above its inputs would pass
   * null, which would only fail at the first get(). DoubleCheck.provider wraps a factory so that
   * the first get() creates the value under a lock and later calls return the same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BrilerelModule brilerelModuleParam,
      final DataModule dataModuleParam,
      final DomainModule domainModuleParam,
      final InteractorsModule interactorsModuleParam) {
    // Application and Context both come from BrilerelModule, the one module the builder cannot
    // create a default for.
    this.provideApplicationProvider =
        DoubleCheck.provider(BrilerelModule_ProvideApplicationFactory.create(brilerelModuleParam));

    this.provideContextProvider =
        DoubleCheck.provider(BrilerelModule_ProvideContextFactory.create(brilerelModuleParam));

    // Depends on no other binding, only on DataModule, so it can be built at any point.
    this.provideApiClientProvider =
        DoubleCheck.provider(DataModule_ProvideApiClientFactory.create(dataModuleParam));

    // Application feeds SharedPreferencesUtils, which in turn feeds DBClient. For example, a first
    // getDBClient() creates Application, then the prefs utility, then DBClient, and all three are
    // cached from then on.
    this.provideSharedPrefsManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideSharedPrefsManagerFactory.create(
                dataModuleParam, provideApplicationProvider));

    this.provideDBClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideDBClientFactory.create(
                dataModuleParam, provideSharedPrefsManagerProvider));

    // JobManager needs only Application. It is memoized, so the executor provider below shares it
    // even though the executor itself is recreated on each get().
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideJobManagerFactory.create(
                dataModuleParam, provideApplicationProvider));

    // No DoubleCheck wrapper here, so every consumer that calls get() receives what DomainModule
    // returns at that moment.
    this.provideInteractorExecutorProvider =
        DomainModule_ProvideInteractorExecutorFactory.create(
            domainModuleParam, provideJobManagerProvider);

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            DataModule_ProvideHttpLoggingInterceptorFactory.create(dataModuleParam));

    // The header interceptor takes DBClient, so building the OkHttpClient below also builds
    // DBClient and its prefs chain if they do not exist yet.
    this.provideApiHeadersInterceptorProvider =
        DoubleCheck.provider(
            DataModule_ProvideApiHeadersInterceptorFactory.create(
                dataModuleParam, provideDBClientProvider));

    // Held in a local because most of the services below reuse it; it is copied into the field
    // further down. Example: a first getGoogleApiClient() creates the logging interceptor,
    // DBClient, the header interceptor, this client, the Google service and Context, then the
    // Google client.
    Provider<OkHttpClient> provideOkHttpClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpClientFactory.create(
                dataModuleParam,
                provideHttpLoggingInterceptorProvider,
                provideApiHeadersInterceptorProvider));

    // Like most services below, it takes both the shared OkHttpClient and the shared DBClient.
    Provider<UserNextApiService> provideUserNextApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserNextApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    // The refresh-token and login interactors below both take this single UserApiClient. Through
    // them, so does TokenManager, and getUserApiClient returns the same instance.
    Provider<UserApiClient> provideUserApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserApiClientFactory.create(
                dataModuleParam, provideUserNextApiServiceProvider));

    this.provideRefreshTokenInteractorProvider =
        InteractorsModule_ProvideRefreshTokenInteractorFactory.create(
            interactorsModuleParam, provideUserApiClientProvider);

    this.provideLoginInteractorProvider =
        InteractorsModule_ProvideLoginInteractorFactory.create(
            interactorsModuleParam, provideUserApiClientProvider);

    // TokenManager is memoized, but two of its four inputs, the refresh and login interactor
    // providers, are not. Its executor provider also creates a fresh value on each get().
    this.provideTokenManagerProvider =
        DoubleCheck.provider(
            DataModule_ProvideTokenManagerFactory.create(
                dataModuleParam,
                provideDBClientProvider,
                provideInteractorExecutorProvider,
                provideRefreshTokenInteractorProvider,
                provideLoginInteractorProvider));

    this.provideOkHttpClientProvider = provideOkHttpClientProvider;

    // The only service built from OkHttpClient alone, without DBClient.
    this.provideGoogleApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideGoogleApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider));

    // Also takes Context from BrilerelModule, so this client cannot be built without the required
    // module.
    this.provideGoogleApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideGoogleApiClientFactory.create(
                dataModuleParam, provideGoogleApiServiceProvider, provideContextProvider));

    this.provideUserNextApiServiceProvider = provideUserNextApiServiceProvider;

    this.provideUserApiClientProvider = provideUserApiClientProvider;

    this.provideParkingApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideParkingApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideParkingNextApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideParkingNextApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    // Combines two services, ParkingApiService and ParkingNextApiService, with DBClient. A first
    // getParkingApiClient() therefore builds both services on the one OkHttpClient.
    this.provideParkingApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideParkingApiClientFactory.create(
                dataModuleParam,
                provideDBClientProvider,
                provideParkingApiServiceProvider,
                provideParkingNextApiServiceProvider));

    // The local-then-field pattern lets the next client factory take this provider directly; the
    // field and the local are the same object.
    Provider<BookingNextApiService> provideBookingNextApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideBookingNextApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideBookingNextApiServiceProvider = provideBookingNextApiServiceProvider;

    Provider<BookingApiClient> provideBookingApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideBookingApiClientFactory.create(
                dataModuleParam, provideBookingNextApiServiceProvider));

    this.provideBookingApiClientProvider = provideBookingApiClientProvider;

    Provider<PaymentNextApiService> providePaymentNextApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvidePaymentNextApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.providePaymentNextApiServiceProvider = providePaymentNextApiServiceProvider;

    Provider<PaymentApiClient> providePaymentApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvidePaymentApiClientFactory.create(
                dataModuleParam, providePaymentNextApiServiceProvider));

    this.providePaymentApiClientProvider = providePaymentApiClientProvider;

    Provider<WalletApiService> provideWalletApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideWalletApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideWalletApiServiceProvider = provideWalletApiServiceProvider;

    Provider<WalletApiClient> provideWalletApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideWalletApiClientFactory.create(
                dataModuleParam, provideWalletApiServiceProvider));

    this.provideWalletApiClientProvider = provideWalletApiClientProvider;

    Provider<ReviewsNextApiService> provideReviewsApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideReviewsApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideReviewsApiServiceProvider = provideReviewsApiServiceProvider;

    Provider<ReviewsApiClient> provideReviewsApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideReviewsApiClientFactory.create(
                dataModuleParam, provideReviewsApiServiceProvider));

    this.provideReviewsApiClientProvider = provideReviewsApiClientProvider;

    this.provideOnStreetApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideOnStreetApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    // Like the cities client further down, it receives DBClient directly as well as through its
    // service.
    this.provideOnstreetApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideOnstreetApiClientFactory.create(
                dataModuleParam, provideDBClientProvider, provideOnStreetApiServiceProvider));

    this.provideAirportApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideAirportApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideAirportApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideAirportApiClientFactory.create(
                dataModuleParam, provideAirportApiServiceProvider));

    // The field name omits "Next", but the type bound here is HomeNextApiService; getHomeApiClient
    // is built on it.
    Provider<HomeNextApiService> provideHomeApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideHomeApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideHomeApiServiceProvider = provideHomeApiServiceProvider;

    this.provideHomeApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideHomeApiClientFactory.create(
                dataModuleParam, provideHomeApiServiceProvider));

    Provider<CitiesApiService> provideCitiesApiServiceProvider =
        DoubleCheck.provider(
            DataModule_ProvideCitiesApiServiceFactory.create(
                dataModuleParam, provideOkHttpClientProvider, provideDBClientProvider));

    this.provideCitiesApiServiceProvider = provideCitiesApiServiceProvider;

    this.provideCitiesApiClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideCitiesApiClientFactory.create(
                dataModuleParam, provideDBClientProvider, provideCitiesApiServiceProvider));

    // Needs nothing but DataModule; it is placed last and depends on nothing built above.
    this.provideImageProvider =
        DoubleCheck.provider(DataModule_ProvideImageProviderFactory.create(dataModuleParam));
  }

  @Override
  public Application getApplication() {
    // Application and Context are memoized, so repeated calls return the objects BrilerelModule
    // produced the first time.
    return provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public ApiClient getApiClient() {
    return provideApiClientProvider.get();
  }

  @Override
  public TokenManager getTokenManager() {
    // A first call can build most of the graph. It creates DBClient, JobManager, OkHttpClient, the
    // user service and UserApiClient before TokenManager itself.
    return provideTokenManagerProvider.get();
  }

  @Override
  public DBClient getDBClient() {
    // Returns the same DBClient that the header interceptor and the services received, since one
    // memoized provider feeds all of them.
    return provideDBClientProvider.get();
  }

  @Override
  public GoogleApiClient getGoogleApiClient() {
    return provideGoogleApiClientProvider.get();
  }

  @Override
  public UserApiClient getUserApiClient() {
    return provideUserApiClientProvider.get();
  }

  @Override
  public ParkingApiClient getParkingApiClient() {
    // Cached after the first call; later calls return the same ParkingApiClient for the life of
    // this component.
    return provideParkingApiClientProvider.get();
  }

  @Override
  public BookingApiClient getBookingApiClient() {
    return provideBookingApiClientProvider.get();
  }

  @Override
  public PaymentApiClient getPaymentApiClient() {
    return providePaymentApiClientProvider.get();
  }

  @Override
  public WalletApiClient getWalletApiClient() {
    return provideWalletApiClientProvider.get();
  }

  @Override
  public ReviewsApiClient getReviewsApiClient() {
    return provideReviewsApiClientProvider.get();
  }

  @Override
  public OnstreetApiClient getOnstreetApiClient() {
    return provideOnstreetApiClientProvider.get();
  }

  @Override
  public AirportApiClient getAirportApiClient() {
    return provideAirportApiClientProvider.get();
  }

  @Override
  public HomeApiClient getHomeApiClient() {
    return provideHomeApiClientProvider.get();
  }

  @Override
  public CitiesApiClient getCitiesApiClient() {
    return provideCitiesApiClientProvider.get();
  }

  @Override
  public ImageProvider getImageProvider() {
    return provideImageProvider.get();
  }

  @Override
  public JobManager getJobManager() {
    // The memoized JobManager; getInteractorExecutor and the executor provider both draw on this
    // one instance.
    return provideJobManagerProvider.get();
  }

  @Override
  public InteractorExecutor getInteractorExecutor() {
    // Skips provideInteractorExecutorProvider and calls DomainModule's static factory method with
    // this component's DomainModule and the memoized JobManager. As with that provider, nothing is
    // cached here.
    return DomainModule_ProvideInteractorExecutorFactory.provideInteractorExecutor(
        domainModule, provideJobManagerProvider.get());
  }

  @Override
  public void inject(BrilerelApp application) {
  }

  /**
   * BrilerelModule is required. DataModule, DomainModule and InteractorsModule fall back to
   * no-argument instances when not set.
   */
  public static final class Builder {
    /**
     * Required. build() throws if this is still null, because Application and Context can only
     * come from this module.
     */
    private BrilerelModule brilerelModule;

    /**
     * Optional; build() puts a no-argument DataModule here if none was set.
     */
    private DataModule dataModule;

    private DomainModule domainModule;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    public Builder brilerelModule(BrilerelModule brilerelModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a setter cannot be used
      // to clear a module. Calling a setter again replaces the earlier module.
      this.brilerelModule = Preconditions.checkNotNull(brilerelModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      // Same null rule as brilerelModule. A DataModule passed here replaces the default that
      // build() would otherwise create.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      // The module stored here is also kept by the component, for getInteractorExecutor.
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      // Supplies the factories for the refresh-token and login interactors.
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Throws IllegalStateException when BrilerelModule is missing. Defaults are stored back into
     * the builder, so a second build() reuses the same module instances, but it creates a new
     * component with its own memoized values.
     */
    public BrilerelComponent build() {
      if (brilerelModule == null) {
        throw new IllegalStateException(BrilerelModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // The arguments follow the constructor's parameter order. All four are non-null here, which
      // is the precondition the private constructor relies on.
      return new DaggerBrilerelComponent(brilerelModule, dataModule, domainModule, interactorsModule);
    }
  }
}
