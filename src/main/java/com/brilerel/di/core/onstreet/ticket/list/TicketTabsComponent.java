package com.brilerel.di.core.onstreet.ticket.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;

import dagger.Component;

/**
 * The activity's view comes from TicketTabsModule, and shared app-wide objects come from the
 * BrilerelComponent passed in.
 */
@TicketTabsActivityScope
@Component(dependencies = { BrilerelComponent.class }, modules = { BaseActivityModule.class, TicketTabsModule.class })
public interface TicketTabsComponent {

    void inject(TicketTabsActivity activity);

}
