/*
 * Dagger factory that builds a GetBookingDiscountInteractor from a TokenManager and a
 * BookingApiClient through InteractorsModule.provideGetBookingDiscountInteractor. get() resolves
 * the token manager before the API client and calls the module again on every call, so it keeps no
 * instance of its own. The static helper takes both dependencies directly. A null result from the
 * module becomes a NullPointerException carrying the quoted message.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.GetBookingDiscountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetBookingDiscountInteractorFactory implements Factory<GetBookingDiscountInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetBookingDiscountInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetBookingDiscountInteractor get() {
    // The providers are asked in argument order, so the TokenManager is obtained before the
    // BookingApiClient.
    return Preconditions.checkNotNull(
        module.provideGetBookingDiscountInteractor(tokenManagerProvider.get(), apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only records the module and providers; nothing is built here.
   */
  public static InteractorsModule_ProvideGetBookingDiscountInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetBookingDiscountInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetBookingDiscountInteractor provideGetBookingDiscountInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetBookingDiscountInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
