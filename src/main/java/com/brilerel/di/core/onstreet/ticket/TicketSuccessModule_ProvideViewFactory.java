/*
 * Dagger factory that hands out the view stored in a TicketSuccessModule, rejecting null on every
 * get().
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.presentation.onstreet.ticket.TicketSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketSuccessModule_ProvideViewFactory implements Factory<TicketSuccessView> {
  private final TicketSuccessModule module;

  public TicketSuccessModule_ProvideViewFactory(TicketSuccessModule module) {
    this.module = module;
  }

  @Override
  public TicketSuccessView get() {
    return provideView(module);
  }

  public static TicketSuccessModule_ProvideViewFactory create(TicketSuccessModule module) {
    return new TicketSuccessModule_ProvideViewFactory(module);
  }

  /**
   * Reads the module field each time, so repeated calls return the same view instance; a null view
   * throws NullPointerException.
   */
  public static TicketSuccessView provideView(TicketSuccessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
