/*
 * A Dagger component for the add-gift-card screen that uses objects exposed by BrilerelComponent
 * plus two modules, and fills the fields of an AddGiftCardActivity.
 */
package com.brilerel.di.core.gift;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.gift.AddGiftCardActivity;

import dagger.Component;

@AddGiftCardActivityScope
@Component(
		dependencies = {BrilerelComponent.class},
		modules = {BaseActivityModule.class, AddGiftCardModule.class})
public interface AddGiftCardComponent {
	void inject(AddGiftCardActivity activity);
}
