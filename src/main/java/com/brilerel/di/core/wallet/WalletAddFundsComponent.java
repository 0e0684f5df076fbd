package com.brilerel.di.core.wallet;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.wallet.WalletDetailActivity;

import dagger.Component;

/**
 * Scoped bindings live as long as one component instance, and BrilerelComponent must be supplied
 * when building it.
 */
@WalletAddFundsActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, WalletAddFundsModule.class})
public interface WalletAddFundsComponent {

    // Fills the injectable fields of WalletDetailActivity from this graph.
    void inject(WalletDetailActivity cardDetailActivity);
}
