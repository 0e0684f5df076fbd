/*
 * Supplies a GetBookingGatesInteractor built by InteractorsModule from a TokenManager and a
 * BookingApiClient. The module and the two providers are held from construction. Each get() draws
 * one value from each provider and passes them through the static provide method, which also suits
 * callers that already have the dependencies.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetBookingGatesInteractorFactory implements Factory<GetBookingGatesInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetBookingGatesInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetBookingGatesInteractor get() {
    // Providers are consulted on each call, so any reuse of the token manager or client depends on
    // their own scoping.
    return provideGetBookingGatesInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetBookingGatesInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetBookingGatesInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetBookingGatesInteractor provideGetBookingGatesInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // A null result from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGetBookingGatesInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
