/*
 * Connects the clicks on three views to the SnakeActivity handlers for starting a game, showing
 * the snake game and switching to Pong. Each view is kept in a field so that unbind can remove its
 * listener and drop the reference to the activity. Binding happens once in the constructor, and
 * unbind can succeed only once.
 */
package com.brilerel.game.snake;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class SnakeActivity_ViewBinding implements Unbinder {
  private SnakeActivity target;

  private View view2131297578;

  private View view2131297964;

  private View view2131297921;

  public SnakeActivity_ViewBinding(SnakeActivity target) {
    // Searching from the window's decor view lets any id in the whole content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public SnakeActivity_ViewBinding(final SnakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.status, "method 'onStartSnakeButtonClicked'");
    view2131297578 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap starts only one new
    // game.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartSnakeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSnakeButton, "method 'onSnakeButtonClicked'");
    view2131297964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSnakeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPongButton, "method 'onPongButtonClicked'");
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPongButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131297964.setOnClickListener(null);
    view2131297964 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
  }
}
