package com.brilerel.di.core.penalties.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;

import dagger.Component;

/**
 * BrilerelComponent supplies DBClient, executor, token manager, context and API clients. The
 * modules carry activity-specific objects.
 */
@PenaltiesListActivityScope
@Component(dependencies = BrilerelComponent.class,
		modules = {BaseActivityModule.class, PenaltiesListModule.class} )
public interface PenaltiesListComponent {

	// Fills the activity's injected fields. Each call builds a fresh object graph.
	void inject(PenaltiesListActivity activity);

}
