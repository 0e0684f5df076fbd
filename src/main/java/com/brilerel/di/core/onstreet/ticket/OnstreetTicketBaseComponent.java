/*
 * Declares the Dagger component for the on-street ticket base screen, scoped with
 * OnstreetTicketBaseActivityScope and combining BaseActivityModule with OnstreetTicketBaseModule.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketBaseActivity;

import dagger.Component;

/**
 * Takes shared clients from BrilerelComponent. Its only inject target is
 * OnstreetTicketBaseActivity.
 */
@OnstreetTicketBaseActivityScope
@Component(
        dependencies = BrilerelComponent.class,
        modules = {
                BaseActivityModule.class,
                OnstreetTicketBaseModule.class
        }
)
public interface OnstreetTicketBaseComponent {
    void inject(OnstreetTicketBaseActivity activity);
}
