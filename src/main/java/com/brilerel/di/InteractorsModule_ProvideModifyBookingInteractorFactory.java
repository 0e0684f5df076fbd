/*
 * Provides ConfirmBookingModifyInteractor objects, although the module method and factory names
 * say ModifyBooking. InteractorsModule builds each one from a TokenManager and a BookingApiClient
 * pulled from providers. The component creates the factory through create and then calls get,
 * which resolves both dependencies and hands them to the static provide method for the
 * null-checked module call.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.ConfirmBookingModifyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideModifyBookingInteractorFactory implements Factory<ConfirmBookingModifyInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  /**
   * Stores the three references only; no provider is invoked during construction.
   */
  public InteractorsModule_ProvideModifyBookingInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfirmBookingModifyInteractor get() {
    // Argument order means the token manager provider is called before the booking client
    // provider.
    return provideModifyBookingInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideModifyBookingInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideModifyBookingInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static ConfirmBookingModifyInteractor provideModifyBookingInteractor(
      InteractorsModule module, TokenManager tokenManager, BookingApiClient apiClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideModifyBookingInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
