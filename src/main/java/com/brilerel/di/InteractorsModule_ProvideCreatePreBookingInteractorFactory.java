/*
 * Supplies a CreatePreBookingInteractor by calling InteractorsModule with a TokenManager and a
 * BookingApiClient. The module and both providers are set once, in the constructor or through
 * create(). get() pulls fresh values from the providers and delegates to the static method, which
 * also serves callers that already hold the dependencies.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCreatePreBookingInteractorFactory implements Factory<CreatePreBookingInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideCreatePreBookingInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreatePreBookingInteractor get() {
    // Java evaluates arguments left to right, so tokenManagerProvider.get() runs before
    // apiClientProvider.get() on every call.
    return provideCreatePreBookingInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideCreatePreBookingInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreatePreBookingInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreatePreBookingInteractor provideCreatePreBookingInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // checkNotNull throws a NullPointerException with this text if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(module.provideCreatePreBookingInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
