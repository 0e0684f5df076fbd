/*
 * Yields a GetBookingListInteractor from InteractorsModule, which is given a TokenManager and a
 * BookingApiClient. get() pulls both values from their providers each time and delegates, with the
 * held module, to the static provide method, whose null check stops a null interactor from
 * reaching consumers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetBookingListInteractorFactory implements Factory<GetBookingListInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetBookingListInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    // References are kept as given, so a null provider is only noticed when get() dereferences it.
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetBookingListInteractor get() {
    return provideGetBookingListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetBookingListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetBookingListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetBookingListInteractor provideGetBookingListInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGetBookingListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
