/*
 * Dagger factory that returns the view stored in a TicketPaymentErrorModule, checking on each
 * get() that it is non-null.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketPaymentErrorModule_ProvideViewFactory implements Factory<TicketPaymentErrorView> {
  private final TicketPaymentErrorModule module;

  public TicketPaymentErrorModule_ProvideViewFactory(TicketPaymentErrorModule module) {
    this.module = module;
  }

  @Override
  public TicketPaymentErrorView get() {
    return provideView(module);
  }

  public static TicketPaymentErrorModule_ProvideViewFactory create(
      TicketPaymentErrorModule module) {
    return new TicketPaymentErrorModule_ProvideViewFactory(module);
  }

  /**
   * Reads the module's field on every call, so each request yields the same view object the module
   * was constructed with; a null one throws NullPointerException.
   */
  public static TicketPaymentErrorView provideView(TicketPaymentErrorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
