package com.brilerel.di.core.parking.pass;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.pass.PassesListActivity;

import dagger.Component;

/**
 * Per-screen graph for PassesListActivity that draws shared services such as DBClient and
 * InteractorExecutor from BrilerelComponent.
 */
@PassesListActivityScope
@Component(
  dependencies = BrilerelComponent.class,
  modules = {
    BaseActivityModule.class,
    PassesListModule.class
  }
)
public interface PassesListComponent {

    // Fills the activity's injected fields, including those declared on its base activity.
    void inject(PassesListActivity target);
}
