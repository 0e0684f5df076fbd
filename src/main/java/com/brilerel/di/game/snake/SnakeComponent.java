package com.brilerel.di.game.snake;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.game.snake.SnakeActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent, so its builder needs that parent instance.
 */
@SnakeActivityScope
@Component(modules = BaseActivityModule.class, dependencies = BrilerelComponent.class)
public interface SnakeComponent {

    /**
     * Sets the permissions presenter, base presenter and analytics manager fields.
     */
    void inject(SnakeActivity activity);

}
