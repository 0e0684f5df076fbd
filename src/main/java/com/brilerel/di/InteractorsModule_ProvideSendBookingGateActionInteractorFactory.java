/*
 * Supplies a SendBookingGateActionInteractor built by InteractorsModule from a TokenManager and a
 * BookingApiClient. The two providers are held from construction; get() resolves both and hands
 * them to the static provideSendBookingGateActionInteractor, which calls the module and refuses a
 * null result. The static method can also be called directly with ready-made arguments.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSendBookingGateActionInteractorFactory implements Factory<SendBookingGateActionInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideSendBookingGateActionInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SendBookingGateActionInteractor get() {
    // The token manager is resolved before the API client, since Java evaluates arguments left to
    // right; no result is cached, so each call reruns the module method.
    return provideSendBookingGateActionInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideSendBookingGateActionInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    // Same as the constructor; lets callers build the factory from a static reference.
    return new InteractorsModule_ProvideSendBookingGateActionInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static SendBookingGateActionInteractor provideSendBookingGateActionInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSendBookingGateActionInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
