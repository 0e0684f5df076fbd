/*
 * Asks the module for a CreateBookingPaymentIntentInteractor on every request: get resolves the
 * TokenManager and PaymentApiClient providers and passes both through the static provide method.
 * The constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreateBookingPaymentIntentInteractor from a TokenManager and a PaymentApiClient via
 * InteractorsModule.provideCreateBookingPaymentIntentInteractor.
 */
public final class InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory implements Factory<CreateBookingPaymentIntentInteractor> {
  /**
   * One module instance serves every get.
   */
  private final InteractorsModule module;

  /**
   * Queried on each get; whether the TokenManager is shared depends on how this provider is
   * scoped.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  /**
   * Stores its arguments without checking them; a null provider fails only when get runs.
   */
  public InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreateBookingPaymentIntentInteractor get() {
    // Fetches TokenManager and then PaymentApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideCreateBookingPaymentIntentInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreateBookingPaymentIntentInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreateBookingPaymentIntentInteractor provideCreateBookingPaymentIntentInteractor(
      InteractorsModule instance, TokenManager tokenManager, PaymentApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCreateBookingPaymentIntentInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
