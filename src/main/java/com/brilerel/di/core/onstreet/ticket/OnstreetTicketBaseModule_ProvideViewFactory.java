/*
 * Factory that hands out the view stored in an OnstreetTicketBaseModule, through get or the static
 * provideView.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnstreetTicketBaseModule_ProvideViewFactory implements Factory<OnstreetTicketBaseView> {
  private final OnstreetTicketBaseModule module;

  public OnstreetTicketBaseModule_ProvideViewFactory(OnstreetTicketBaseModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public OnstreetTicketBaseView get() {
    return provideView(module);
  }

  public static OnstreetTicketBaseModule_ProvideViewFactory create(OnstreetTicketBaseModule moduleParam) {
    return new OnstreetTicketBaseModule_ProvideViewFactory(moduleParam);
  }

  /**
   * Returns whatever the module holds, so every call on one module yields the same view; a module
   * built with a null view makes this throw NullPointerException with the message below.
   */
  public static OnstreetTicketBaseView provideView(OnstreetTicketBaseModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
