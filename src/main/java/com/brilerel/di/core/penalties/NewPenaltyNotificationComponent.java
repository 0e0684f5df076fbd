package com.brilerel.di.core.penalties;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.NewPenaltyNotificationActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent for app-wide objects. BaseActivityModule is the only module listed
 * here.
 */
@NewPenaltyNotificationActivityScope
@Component( dependencies = {BrilerelComponent.class},
        modules = {
                BaseActivityModule.class,
        }
)
public interface NewPenaltyNotificationComponent {
    // Fills the BaseActivity members of the given activity.
    void inject(NewPenaltyNotificationActivity newPenaltyNotificationActivity);
}
