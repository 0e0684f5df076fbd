package com.brilerel.di.core.webview;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.webview.WebViewActivity;

import dagger.Component;

/**
 * BrilerelComponent and BaseActivityModule must both be given to the builder.
 */
@WebViewActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class})
public interface WebViewComponent {

    void inject(WebViewActivity webViewActivity);
}
