/*
 * Asks the module for a CreateBookingInteractor on every request: get resolves the TokenManager
 * and BookingApiClient providers and passes both through the static provide method. The
 * constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateBookingInteractor from a TokenManager and a BookingApiClient via
 * InteractorsModule.provideCreateBookingInteractor.
 */
public final class InteractorsModule_ProvideCreateBookingInteractorFactory implements Factory<CreateBookingInteractor> {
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

  public InteractorsModule_ProvideCreateBookingInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreateBookingInteractor get() {
    // Fetches TokenManager and then BookingApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideCreateBookingInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideCreateBookingInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreateBookingInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreateBookingInteractor provideCreateBookingInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCreateBookingInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
