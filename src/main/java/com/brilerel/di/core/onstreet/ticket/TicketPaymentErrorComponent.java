/*
 * Dagger component that injects a TicketPaymentErrorActivity using services exposed by
 * BrilerelComponent plus bindings from BaseActivityModule and TicketPaymentErrorModule, which
 * supplies the view and presenter.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.ticket.TicketPaymentErrorActivity;

import dagger.Component;

@TicketPaymentErrorActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, TicketPaymentErrorModule.class})
public interface TicketPaymentErrorComponent {

    void inject(TicketPaymentErrorActivity activity);

}
