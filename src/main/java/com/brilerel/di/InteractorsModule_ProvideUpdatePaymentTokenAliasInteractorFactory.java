/*
 * Supplies an UpdatePaymentMethodAliasInteractor obtained from InteractorsModule's
 * provideUpdatePaymentTokenAliasInteractor, given a TokenManager and a PaymentApiClient. get()
 * resolves the two stored providers on every call and sends the results through the static method
 * of that name, which rejects null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.PaymentApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory implements Factory<UpdatePaymentMethodAliasInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The PaymentApiClient provider, consulted after the token manager one within each get().
   */
  private final Provider<PaymentApiClient> apiClientProvider;

  public InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdatePaymentMethodAliasInteractor get() {
    // Nothing is cached, so two calls mean two provider lookups each and two module invocations.
    return provideUpdatePaymentTokenAliasInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<PaymentApiClient> apiClientProvider) {
    // Static factory method mirroring the constructor.
    return new InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UpdatePaymentMethodAliasInteractor provideUpdatePaymentTokenAliasInteractor(
      InteractorsModule instance, TokenManager tokenManager, PaymentApiClient apiClient) {
    // checkNotNull converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdatePaymentTokenAliasInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
