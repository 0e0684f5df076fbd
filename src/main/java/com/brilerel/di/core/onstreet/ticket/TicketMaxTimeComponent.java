package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.ticket.TicketMaxTimeActivity;

import dagger.Component;

/**
 * There is no screen-specific module, so the activity is injected only from BaseActivityModule and
 * BrilerelComponent bindings.
 */
@TicketMaxTimeActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class})
public interface TicketMaxTimeComponent {

    // Sets the activity's injectable members. It does not return it.
    void inject(TicketMaxTimeActivity activity);

}
