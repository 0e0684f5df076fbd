package com.brilerel.di.core.penalties.checkout;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent for the token manager, API clients, DB client, executor and
 * context.
 */
@PenaltyCheckoutActivityScope
@Component(
        dependencies = {
                BrilerelComponent.class
        },
        modules = {
                BaseActivityModule.class,
                PenaltyCheckoutModule.class
        }
)
public interface PenaltyCheckoutComponent {
    // Fills the activity's base and checkout fields. It must run before the activity uses its
    // presenter.
    void inject(PenaltyCheckoutActivity penaltyCheckoutActivity);
}
