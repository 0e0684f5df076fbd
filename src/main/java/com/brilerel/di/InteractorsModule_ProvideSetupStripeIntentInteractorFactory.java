/*
 * Creates SetupStripeIntentInteractor instances for injection from a TokenManager and a
 * PaymentApiClient via InteractorsModule. Fields are fixed at construction; get() pulls one value
 * from each provider and delegates to the static provideSetupStripeIntentInteractor, which calls
 * the module and enforces a non-null return.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSetupStripeIntentInteractorFactory implements Factory<SetupStripeIntentInteractor> {
  private final InteractorsModule module;

  /**
   * Its get() runs every time this factory's get() runs.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideSetupStripeIntentInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SetupStripeIntentInteractor get() {
    // Arguments evaluate left to right, so the token manager provider is asked first; whether the
    // interactor is shared is up to the module and providers, not this code.
    return provideSetupStripeIntentInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideSetupStripeIntentInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    // Static counterpart of the constructor with identical arguments.
    return new InteractorsModule_ProvideSetupStripeIntentInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static SetupStripeIntentInteractor provideSetupStripeIntentInteractor(
      InteractorsModule instance, TokenManager tokenManager, PaymentApiClient apiClient) {
    // A null module result fails here with NullPointerException and the given message.
    return Preconditions.checkNotNull(instance.provideSetupStripeIntentInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
