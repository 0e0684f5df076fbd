/*
 * Supplies a GetBookingModificationBestPassInteractor, obtained from
 * InteractorsModule.provideGetBookingModificationStateInteractor with a TokenManager and a
 * BookingApiClient. get() resolves both providers, token manager first, and delegates with the
 * stored module to the static provide method, which rejects a null result. create() wraps the
 * constructor.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetBookingModificationStateInteractorFactory implements Factory<GetBookingModificationBestPassInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetBookingModificationStateInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetBookingModificationBestPassInteractor get() {
    // This factory supplies a value of type GetBookingModificationBestPassInteractor; the
    // ModificationState wording appears only in the method names.
    return provideGetBookingModificationStateInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetBookingModificationStateInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetBookingModificationStateInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetBookingModificationBestPassInteractor provideGetBookingModificationStateInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // interactor.
    return Preconditions.checkNotNull(module.provideGetBookingModificationStateInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
