/*
 * Declares the component that injects RestrictedZoneDetailActivity. It draws shared objects from
 * BrilerelComponent and screen objects from its modules.
 */
package com.brilerel.di.core.main.restricted;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity;

import dagger.Component;

@RestrictedZoneDetailActivityScope
@Component(
  dependencies = BrilerelComponent.class,
  modules = {BaseActivityModule.class, RestrictedZoneDetailModule.class}
)
public interface RestrictedZoneDetailComponent {
    void inject(RestrictedZoneDetailActivity activity);
}
