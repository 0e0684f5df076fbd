/*
 * Supplies the penalties list view passed in at construction. It builds the screen presenter from
 * that view and from services and interactors supplied by the graph.
 */
package com.brilerel.di.core.penalties.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.presentation.penalties.list.PenaltiesListPresenter;
import com.brilerel.presentation.penalties.list.PenaltiesListView;

import dagger.Module;
import dagger.Provides;

@Module
public class PenaltiesListModule {

	private PenaltiesListView view;

	public PenaltiesListModule(PenaltiesListView view) {
		// Stored as given, null included. A null view is rejected only when the view factory asks
		// for it.
		this.view = view;
	}

	@Provides
	public PenaltiesListView provideView() {
		return view;
	}

	@Provides
	public PenaltiesListPresenter providePresenter(PenaltiesListView view, DBClient db, InteractorExecutor interactorExecutor, GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor, CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor){
		// Creates a new presenter on every call, and the module keeps no reference to it.
		return new PenaltiesListPresenter(view, db, interactorExecutor, getOnstreetUserPenaltiesListInteractor, createOnstreetPenaltyInteractor);
	}
}
