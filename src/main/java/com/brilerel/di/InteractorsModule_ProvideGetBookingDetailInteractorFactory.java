/*
 * Produces a GetBookingDetailInteractor through InteractorsModule, passing it a TokenManager and a
 * BookingApiClient. get() resolves both providers and forwards their values and the stored module
 * to the static provide method, which enforces a non-null result. create() offers a static route
 * to the constructor.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetBookingDetailInteractorFactory implements Factory<GetBookingDetailInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetBookingDetailInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    // Fields are stored as passed, and none is null-checked here.
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetBookingDetailInteractor get() {
    // The token manager is resolved first, then the API client, and both are re-read on every
    // call.
    return provideGetBookingDetailInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetBookingDetailInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetBookingDetailInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetBookingDetailInteractor provideGetBookingDetailInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideGetBookingDetailInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
