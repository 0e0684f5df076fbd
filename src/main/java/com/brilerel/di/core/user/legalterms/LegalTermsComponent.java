package com.brilerel.di.core.user.legalterms;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;

import dagger.Component;

/**
 * Draws its database client, executor and API clients from BrilerelComponent, which must be
 * supplied to the builder.
 */
@LegalTermsActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, LegalTermsModule.class})
public interface LegalTermsComponent {

    // Fills the activity's injected fields. Call this before the activity uses any of them.
    void inject (LegalTermsActivity activity);

}
