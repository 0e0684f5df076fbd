/*
 * Exposes LegalTermsModule.provideView both as a Factory and as a static call, each turning a null
 * view held by the module into a NullPointerException.
 */
package com.brilerel.di.core.user.legalterms;

import com.brilerel.presentation.user.legalterms.LegalTermsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalTermsModule_ProvideViewFactory implements Factory<LegalTermsView> {
  private final LegalTermsModule module;

  public LegalTermsModule_ProvideViewFactory(LegalTermsModule module) {
    this.module = module;
  }

  @Override
  public LegalTermsView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegalTermsModule_ProvideViewFactory create(LegalTermsModule module) {
    return new LegalTermsModule_ProvideViewFactory(module);
  }

  /**
   * Called by DaggerLegalTermsComponent.getLegalTermsPresenter, so a module built with a null view
   * fails here during inject, not when the module is constructed.
   */
  public static LegalTermsView provideView(LegalTermsModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
