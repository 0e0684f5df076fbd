package com.brilerel.di.core.payment;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.payment.PaymentSelectorActivity;

import dagger.Component;

/**
 * Whatever the presenter needs that the two listed modules don't provide must be exposed on
 * BrilerelComponent.
 */
@PaymentSelectorActivityScope
@Component(modules={BaseActivityModule.class, PaymentSelectorModule.class}, dependencies={BrilerelComponent.class})
public abstract interface PaymentSelectorComponent
{
  public abstract void inject(PaymentSelectorActivity activity);
}
