/*
 * A Dagger module that keeps the screen's view, handed in at construction, and builds an
 * AddGiftCardPresenter from that view plus a DB client, executor and redeem interactor supplied by
 * the rest of the graph.
 */
package com.brilerel.di.core.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;
import com.brilerel.presentation.gift.AddGiftCardPresenter;
import com.brilerel.presentation.gift.AddGiftCardView;

import dagger.Module;
import dagger.Provides;

@Module
public class AddGiftCardModule {

	/**
	 * Returned as is by provideView; if it is null, the view factory's null check throws
	 * NullPointerException.
	 */
	private AddGiftCardView view;

	public AddGiftCardModule(AddGiftCardView view) {
		this.view = view;
	}

	@Provides
	public AddGiftCardView provideView(){
		return this.view;
	}

	@Provides
	public AddGiftCardPresenter providePresenter(AddGiftCardView view, DBClient dbClient, InteractorExecutor interactorExecutor, RedeemGiftCardInteractor redeemGiftCardInteractor){

		// The method has no scope annotation, so each call builds a separate presenter.
		return new AddGiftCardPresenter(view, dbClient, interactorExecutor, redeemGiftCardInteractor);

	}
}
