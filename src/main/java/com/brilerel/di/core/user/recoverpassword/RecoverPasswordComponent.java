package com.brilerel.di.core.user.recoverpassword;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.recoverpassword.RecoverPasswordActivity;

import dagger.Component;

/**
 * Shared clients and executors come from BrilerelComponent. The activity's view comes from
 * RecoverPasswordModule.
 */
@RecoverPasswordActivityScope
@Component(
        dependencies = BrilerelComponent.class,
        modules = { BaseActivityModule.class, RecoverPasswordModule.class }
)
public interface RecoverPasswordComponent {

    // Fills the activity's injected fields. Call it before the activity uses any presenter.
    void inject(RecoverPasswordActivity activity);
}
