package com.brilerel.di.core.gift;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.gift.GiftCardListActivity;

import dagger.Component;

/**
 * The token manager, API clients, DB client, executor and context come from BrilerelComponent. The
 * listed modules must be given to the builder.
 */
@GiftCardListActivityScope
@Component(
    dependencies = {BrilerelComponent.class},
    modules = {BaseActivityModule.class, GiftCardListModule.class}
)
public interface GiftCardListComponent {
    // Each call sets every injected field with newly built objects.
    void inject(GiftCardListActivity view);
}
