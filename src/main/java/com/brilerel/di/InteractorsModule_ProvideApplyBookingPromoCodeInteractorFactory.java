/*
 * Supplies an ApplyBookingPromoCodeInteractor that InteractorsModule builds from a TokenManager
 * and a BookingApiClient. The constructor stores one provider for each. get() resolves them, the
 * TokenManager first, and routes both with the module through the static helper. That helper calls
 * the module's provide method and throws a NullPointerException with the given message if that
 * returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.ApplyBookingPromoCodeInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory implements Factory<ApplyBookingPromoCodeInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApplyBookingPromoCodeInteractor get() {
    // No instance is cached, so each call resolves both dependencies and asks the module again.
    return provideApplyBookingPromoCodeInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideApplyBookingPromoCodeInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  /**
   * Static so a caller already holding a TokenManager and a BookingApiClient can build the
   * interactor without a factory or providers.
   */
  public static ApplyBookingPromoCodeInteractor provideApplyBookingPromoCodeInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideApplyBookingPromoCodeInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
