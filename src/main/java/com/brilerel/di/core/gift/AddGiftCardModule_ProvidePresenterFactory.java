/*
 * Lets AddGiftCardModule.providePresenter be used as a Provider. get() pulls one value from each
 * of the four dependency providers and passes them, with the module, to the static
 * providePresenter. That method calls the module's instance method and refuses a null result. The
 * component in this document calls the static providePresenter directly instead of creating this
 * factory.
 */
package com.brilerel.di.core.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;
import com.brilerel.presentation.gift.AddGiftCardPresenter;
import com.brilerel.presentation.gift.AddGiftCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddGiftCardModule_ProvidePresenterFactory implements Factory<AddGiftCardPresenter> {
  /**
   * The module whose providePresenter does the actual construction on every call.
   */
  private final AddGiftCardModule module;
  private final Provider<AddGiftCardView> viewProvider;
  private final Provider<DBClient> dbClientProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  private final Provider<RedeemGiftCardInteractor> redeemGiftCardInteractorProvider;

  public AddGiftCardModule_ProvidePresenterFactory(
      AddGiftCardModule module,
      Provider<AddGiftCardView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RedeemGiftCardInteractor> redeemGiftCardInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.redeemGiftCardInteractorProvider = redeemGiftCardInteractorProvider;
  }

  @Override
  public AddGiftCardPresenter get() {
    // Each call asks every provider again, in view, DB client, executor, interactor order. The
    // factory caches nothing, so whether objects repeat between presenters depends only on those
    // providers.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), redeemGiftCardInteractorProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point for callers that hold
   * providers.
   */
  public static AddGiftCardModule_ProvidePresenterFactory create(
      AddGiftCardModule module,
      Provider<AddGiftCardView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RedeemGiftCardInteractor> redeemGiftCardInteractorProvider) {
    return new AddGiftCardModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, redeemGiftCardInteractorProvider);
  }

  public static AddGiftCardPresenter providePresenter(
      AddGiftCardModule instance,
      AddGiftCardView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      RedeemGiftCardInteractor redeemGiftCardInteractor) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers of this method never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, redeemGiftCardInteractor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
