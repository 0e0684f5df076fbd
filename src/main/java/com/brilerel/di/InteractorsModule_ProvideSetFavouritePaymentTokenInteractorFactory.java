/*
 * Yields a SetFavouritePaymentMethodInteractor, obtained from InteractorsModule's
 * provideSetFavouritePaymentTokenInteractor with a TokenManager and a PaymentApiClient. The
 * factory stores the module and two providers; get() resolves them on each call and passes them
 * through the static method of the same name, which turns a null result into an exception. That
 * static method also serves callers that already hold the dependencies.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.SetFavouritePaymentMethodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory implements Factory<SetFavouritePaymentMethodInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Source of the PaymentApiClient; resolved after the token manager within each get().
   */
  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SetFavouritePaymentMethodInteractor get() {
    // No caching at this level: every call resolves both providers and invokes the module again.
    return provideSetFavouritePaymentTokenInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static SetFavouritePaymentMethodInteractor provideSetFavouritePaymentTokenInteractor(
      InteractorsModule instance, TokenManager tokenManager, PaymentApiClient apiClient) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSetFavouritePaymentTokenInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
