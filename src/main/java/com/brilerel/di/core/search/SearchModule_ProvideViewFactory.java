package com.brilerel.di.core.search;

import com.brilerel.presentation.search.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps SearchModule.provideView: get() and the static provideView both call the module each time
 * and turn a null view into NullPointerException.
 */
public final class SearchModule_ProvideViewFactory implements Factory<SearchView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchView get() {
    return provideView(module);
  }

  public static SearchModule_ProvideViewFactory create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  /**
   * DaggerSearchComponent calls this directly and never creates a factory instance.
   */
  public static SearchView provideView(SearchModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
