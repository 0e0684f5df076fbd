package com.brilerel.di.core.penalties.search;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.search.PenaltiesSearchActivity;

import dagger.Component;

/**
 * Scoped to the search activity. Dependencies not supplied by the two listed modules must be
 * exposed by BrilerelComponent.
 */
@PenaltiesSearchActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {
        BaseActivityModule.class,
        PenaltiesSearchModule.class
})
public interface PenaltiesSearchComponent {
    void inject(PenaltiesSearchActivity view);
}
