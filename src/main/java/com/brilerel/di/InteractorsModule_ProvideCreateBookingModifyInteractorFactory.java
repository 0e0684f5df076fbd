/*
 * Asks the module for a CreateBookingModifyInteractor on every request: get resolves the
 * TokenManager and BookingApiClient providers and passes both through the static provide method.
 * The constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateBookingModifyInteractor from a TokenManager and a BookingApiClient via
 * InteractorsModule.provideCreateBookingModifyInteractor.
 */
public final class InteractorsModule_ProvideCreateBookingModifyInteractorFactory implements Factory<CreateBookingModifyInteractor> {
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
   * Stores its arguments unchecked.
   */
  public InteractorsModule_ProvideCreateBookingModifyInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreateBookingModifyInteractor get() {
    // Fetches TokenManager and then BookingApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideCreateBookingModifyInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideCreateBookingModifyInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreateBookingModifyInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreateBookingModifyInteractor provideCreateBookingModifyInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCreateBookingModifyInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
