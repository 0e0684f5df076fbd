package com.brilerel.di.game.pong;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.game.pong.PongActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent, so its builder requires that parent instance.
 */
@PongActivityScope
@Component(modules = BaseActivityModule.class, dependencies = BrilerelComponent.class)
public interface PongComponent {

    /**
     * Sets the permissions presenter, base presenter and analytics manager fields.
     */
    void inject(PongActivity activity);

}
