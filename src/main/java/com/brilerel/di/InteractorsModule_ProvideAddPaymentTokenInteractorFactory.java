/*
 * Supplies an AddPaymentMethodInteractor that InteractorsModule builds from a TokenManager and a
 * PaymentApiClient through its provideAddPaymentTokenInteractor method. get() resolves both
 * providers, the token manager first, and hands the results with the module to the static helper.
 * That helper rejects a null return with a NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideAddPaymentTokenInteractorFactory implements Factory<AddPaymentMethodInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideAddPaymentTokenInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AddPaymentMethodInteractor get() {
    // Nothing is stored between calls, so every get() resolves both dependencies again and calls
    // the module again.
    return provideAddPaymentTokenInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideAddPaymentTokenInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideAddPaymentTokenInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  /**
   * Usable without a factory when the TokenManager and PaymentApiClient are already resolved. The
   * module method's name differs from the returned type, so search for
   * provideAddPaymentTokenInteractor when tracing it.
   */
  public static AddPaymentMethodInteractor provideAddPaymentTokenInteractor(InteractorsModule instance,
      TokenManager tokenManager, PaymentApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideAddPaymentTokenInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
