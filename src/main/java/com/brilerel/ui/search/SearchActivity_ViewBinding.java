/*
 * Connects SearchActivity's view fields and click handlers to the views of its layout, and undoes
 * that on unbind. The constructor looks up five required views by id and stores them in the
 * activity's fields. It then attaches debouncing click listeners to layoutMyLocation and
 * layoutSearch, which call onMyLocationButtonClicked and onSearchLayoutClicked. unbind clears
 * those fields and listeners and can run only once per binding.
 */
package com.brilerel.ui.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Keeps the view that received the onMyLocationButtonClicked listener so unbind can remove it;
   * the field below does the same for onSearchLayoutClicked.
   */
  private View view2131297071;

  private View view2131297157;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.layoutSearchRoot = Utils.findRequiredView(source, R.id.layoutSearchRoot, "field 'layoutSearchRoot'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutEmptySearch = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmptySearch'");
    target.layoutRecentSearches = Utils.findRequiredViewAsType(source, R.id.layoutRecentSearches, "field 'layoutRecentSearches'", LinearLayout.class);
    target.layoutFrequentSearches = Utils.findRequiredViewAsType(source, R.id.layoutFrequentSearches, "field 'layoutFrequentSearches'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutMyLocation, "method 'onMyLocationButtonClicked'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSearch, "method 'onSearchLayoutClicked'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws, because the fields were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearchRoot = null;
    target.toolbar = null;
    target.layoutEmptySearch = null;
    target.layoutRecentSearches = null;
    target.layoutFrequentSearches = null;

    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
  }
}
