package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.ticket.TicketSuccessActivity;

import dagger.Component;

/**
 * TicketSuccessModule needs a view in its constructor, so it must be supplied to the builder along
 * with BrilerelComponent.
 */
@TicketSuccessActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, TicketSuccessModule.class})
public interface TicketSuccessComponent {

    void inject(TicketSuccessActivity activity);

}
