/*
 * Asks the module for a ConfirmBookingOverstayInteractor on every request: get resolves the
 * TokenManager and BookingApiClient providers and passes both through the static provide method.
 * The constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.overstay.ConfirmBookingOverstayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmBookingOverstayInteractor from a TokenManager and a BookingApiClient via
 * InteractorsModule.provideConfirmBookingOverstayInteractor.
 */
public final class InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory implements Factory<ConfirmBookingOverstayInteractor> {
  /**
   * One module instance serves every get.
   */
  private final InteractorsModule module;

  /**
   * Queried on each get; whether the TokenManager is shared depends on how this provider is
   * scoped.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  /**
   * Stores its arguments without checking them; a null provider fails only when get runs.
   */
  public InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfirmBookingOverstayInteractor get() {
    // Fetches TokenManager and then BookingApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideConfirmBookingOverstayInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideConfirmBookingOverstayInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static ConfirmBookingOverstayInteractor provideConfirmBookingOverstayInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfirmBookingOverstayInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
