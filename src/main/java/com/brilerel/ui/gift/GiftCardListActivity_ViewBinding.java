/*
 * Attaches GiftCardListActivity's four view fields to the window's layout and clears them on
 * unbind. No click listeners are bound here, because the activity wires its add button itself.
 */
package com.brilerel.ui.gift;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class GiftCardListActivity_ViewBinding implements Unbinder {
  private GiftCardListActivity target;

  @UiThread
  public GiftCardListActivity_ViewBinding(GiftCardListActivity target) {
    // Searches the whole window content, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardListActivity_ViewBinding(GiftCardListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    // The lvGiftCards field is bound to the id lvDefault, so the field name and the id differ.
    target.lvGiftCards = Utils.findRequiredViewAsType(source, R.id.lvDefault, "field 'lvGiftCards'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootLayout = null;
    target.layoutEmpty = null;
    target.lvGiftCards = null;
  }
}
