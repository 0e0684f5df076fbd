/*
 * Binds WebViewActivity's three view fields by looking up their ids in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity's decor view as the source,
 * so the content view must already be set. Each required lookup throws if its id is missing or the
 * view has the wrong type.
 */
package com.brilerel.ui.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilerel.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.wvBrowser = Utils.findRequiredViewAsType(source, R.id.wvBrowser, "field 'wvBrowser'", WebView.class);
    target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBrowser = null;
    target.pbLoading = null;
    target.toolbar = null;
  }
}
