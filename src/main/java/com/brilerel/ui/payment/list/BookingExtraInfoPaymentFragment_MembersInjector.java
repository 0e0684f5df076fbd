/*
 * Supplies the fragment's presenter field from a Provider. create and the constructor only store
 * the provider; injectMembers fetches a presenter from it on each call and hands it to the static
 * injectPresenter, which can also be called directly to set a presenter the caller already holds.
 */
package com.brilerel.ui.payment.list;

import com.brilerel.presentation.payment.PaymentSelectorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingExtraInfoPaymentFragment_MembersInjector implements MembersInjector<BookingExtraInfoPaymentFragment> {
  private final Provider<PaymentSelectorPresenter> presenterProvider;

  public BookingExtraInfoPaymentFragment_MembersInjector(
      Provider<PaymentSelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingExtraInfoPaymentFragment> create(
      Provider<PaymentSelectorPresenter> presenterProvider) {
    return new BookingExtraInfoPaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingExtraInfoPaymentFragment instance) {
    // Whether repeated injections get the same presenter depends on the provider's scope, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookingExtraInfoPaymentFragment instance,
      PaymentSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
