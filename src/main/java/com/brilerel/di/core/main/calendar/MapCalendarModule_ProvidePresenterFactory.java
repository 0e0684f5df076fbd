/*
 * Produces MapCalendarPresenter objects by delegating to MapCalendarModule.providePresenter. It
 * can be used as a Factory instance, which pulls each argument from its Provider on every get(),
 * or through the static providePresenter, which takes the arguments directly and is the path
 * DaggerMapCalendarComponent calls. Both paths share the same null check on the module's result.
 */
package com.brilerel.di.core.main.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.calendar.MapCalendarPresenter;
import com.brilerel.presentation.main.calendar.MapCalendarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapCalendarModule_ProvidePresenterFactory implements Factory<MapCalendarPresenter> {
  private final MapCalendarModule module;

  /**
   * This supplies the MapCalendarView that becomes the presenter's first argument.
   */
  private final Provider<MapCalendarView> mapFiltersViewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public MapCalendarModule_ProvidePresenterFactory(MapCalendarModule module,
      Provider<MapCalendarView> mapFiltersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.mapFiltersViewProvider = mapFiltersViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public MapCalendarPresenter get() {
    // On each get the providers are queried in the order view, DB client, executor, so a repeated
    // get repeats all three lookups and asks the module for a new presenter.
    return providePresenter(module, mapFiltersViewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static MapCalendarModule_ProvidePresenterFactory create(MapCalendarModule module,
      Provider<MapCalendarView> mapFiltersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new MapCalendarModule_ProvidePresenterFactory(module, mapFiltersViewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static MapCalendarPresenter providePresenter(MapCalendarModule instance,
      MapCalendarView mapFiltersView, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(mapFiltersView, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
