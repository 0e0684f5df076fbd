/*
 * Adapts BookingGatesModule.providePresenter to Dagger's Factory interface. An instance holds the
 * module and one Provider for each parameter, and get() resolves every Provider at call time
 * before it hands off to the static providePresenter. DaggerBookingGatesComponent calls the static
 * method directly with ready values, so it never goes through the Providers. On either path a null
 * presenter is rejected with a NullPointerException.
 */
package com.brilerel.di.core.booking.gates;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;
import com.brilerel.presentation.booking.gates.BookingGatesPresenter;
import com.brilerel.presentation.booking.gates.BookingGatesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingGatesModule_ProvidePresenterFactory implements Factory<BookingGatesPresenter> {
  /**
   * The module whose providePresenter builds the result; the Provider fields below feed its five
   * arguments in parameter order.
   */
  private final BookingGatesModule module;

  private final Provider<BookingGatesView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetBookingGatesInteractor> getBookingGatesInteractorProvider;

  private final Provider<SendBookingGateActionInteractor> sendBookingGateActionInteractorProvider;

  public BookingGatesModule_ProvidePresenterFactory(
      BookingGatesModule module,
      Provider<BookingGatesView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingGatesInteractor> getBookingGatesInteractorProvider,
      Provider<SendBookingGateActionInteractor> sendBookingGateActionInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getBookingGatesInteractorProvider = getBookingGatesInteractorProvider;
    this.sendBookingGateActionInteractorProvider = sendBookingGateActionInteractorProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in order: view, DB
   * client, executor, get interactor, send interactor. Each call yields a new presenter, because
   * the module method constructs one every time.
   */
  @Override
  public BookingGatesPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getBookingGatesInteractorProvider.get(), sendBookingGateActionInteractorProvider.get());
  }

  /**
   * Does the same as the constructor and checks none of its arguments, so a null Provider only
   * fails later, when get() dereferences it.
   */
  public static BookingGatesModule_ProvidePresenterFactory create(
      BookingGatesModule module,
      Provider<BookingGatesView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingGatesInteractor> getBookingGatesInteractorProvider,
      Provider<SendBookingGateActionInteractor> sendBookingGateActionInteractorProvider) {
    return new BookingGatesModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getBookingGatesInteractorProvider, sendBookingGateActionInteractorProvider);
  }

  /**
   * Usable without a factory instance: it takes already-resolved dependencies and passes them
   * unchanged to the module.
   */
  public static BookingGatesPresenter providePresenter(
      BookingGatesModule instance,
      BookingGatesView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetBookingGatesInteractor getBookingGatesInteractor,
      SendBookingGateActionInteractor sendBookingGateActionInteractor) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getBookingGatesInteractor, sendBookingGateActionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
