package com.brilerel.di.core.payment;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.payment.AddCreditCardActivity;

import dagger.Component;

/**
 * Takes app-wide objects from BrilerelComponent and fills an AddCreditCardActivity's presenters.
 */
@AddCreditCardActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, AddCreditCardModule.class})
public interface AddCreditCardComponent {

    void inject(AddCreditCardActivity activity);
}
