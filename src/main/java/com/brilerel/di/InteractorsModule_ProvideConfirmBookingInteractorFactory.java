/*
 * Asks the module for a ConfirmBookingInteractor on every request: get resolves the TokenManager
 * and BookingApiClient providers and passes both through the static provide method. The
 * constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.ConfirmBookingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ConfirmBookingInteractor from a TokenManager and a BookingApiClient via
 * InteractorsModule.provideConfirmBookingInteractor.
 */
public final class InteractorsModule_ProvideConfirmBookingInteractorFactory implements Factory<ConfirmBookingInteractor> {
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

  public InteractorsModule_ProvideConfirmBookingInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfirmBookingInteractor get() {
    // Fetches TokenManager and then BookingApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideConfirmBookingInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideConfirmBookingInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideConfirmBookingInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static ConfirmBookingInteractor provideConfirmBookingInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideConfirmBookingInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
