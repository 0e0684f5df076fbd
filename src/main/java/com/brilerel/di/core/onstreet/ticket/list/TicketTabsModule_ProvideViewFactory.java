/*
 * Exposes TicketTabsModule.provideView as a Dagger Factory. Both get() and the static provideView
 * ask the module for its stored view and throw a NullPointerException if it is null, so a module
 * constructed with a null view fails as soon as the view is requested.
 */
package com.brilerel.di.core.onstreet.ticket.list;

import com.brilerel.presentation.onstreet.ticket.list.TicketTabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTabsModule_ProvideViewFactory implements Factory<TicketTabsView> {
  private final TicketTabsModule module;

  public TicketTabsModule_ProvideViewFactory(TicketTabsModule module) {
    this.module = module;
  }

  @Override
  public TicketTabsView get() {
    return provideView(module);
  }

  public static TicketTabsModule_ProvideViewFactory create(TicketTabsModule module) {
    return new TicketTabsModule_ProvideViewFactory(module);
  }

  public static TicketTabsView provideView(TicketTabsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
