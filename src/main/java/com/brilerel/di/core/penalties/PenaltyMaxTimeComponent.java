package com.brilerel.di.core.penalties;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.PenaltyMaxTimeActivity;

import dagger.Component;

/**
 * Gets app-wide objects from BrilerelComponent. BaseActivityModule is the only module listed.
 */
@PenaltyMaxTimeActivityScope
@Component( dependencies = {BrilerelComponent.class},
        modules = {
                BaseActivityModule.class,
        }
)
public interface PenaltyMaxTimeComponent {
    // Fills the BaseActivity members of the given PenaltyMaxTimeActivity.
    void inject(PenaltyMaxTimeActivity newPenaltyNotificationActivity);
}
