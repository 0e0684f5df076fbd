/*
 * Shows a web page in an in-app WebView, taking the URL and the toolbar title from the launching
 * intent's "intent_url" and "intent_title" extras. The WebViewClient shows a progress view when a
 * page starts loading and hides it when loading finishes. It hands phone, mail, SMS, store and PDF
 * links to an external app through ACTION_VIEW and finishes this screen when one opens. Back
 * navigates the WebView's own history before leaving the screen.
 */
package com.brilerel.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.webview.DaggerWebViewComponent;
import com.brilerel.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wvBrowser)
    public WebView wvBrowser;
    @BindView(R.id.pbLoading)
    public View pbLoading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set from the intent in bindData; it is null if the launching intent carries no "intent_url"
     * extra.
     */
    private String url;


    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initView, which loads the url field this call sets.
        bindData();
        initToolbar(toolbar);
        initView();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds this screen's injection component from the app-wide component and injects the
        // activity's dependencies.
        DaggerWebViewComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        wvBrowser.setWebChromeClient(new WebChromeClient());
        wvBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown at the start of every page load, including redirects and links followed
                // inside the page.
                if (WebViewActivity.this.pbLoading.getVisibility() != View.VISIBLE) {
                    WebViewActivity.this.pbLoading.setVisibility(View.VISIBLE);
                }

                //Phone, mail, SMS, store and PDF links are handed to an external app
                if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("market://") || url.contains("play.google.com/store/") || url.toLowerCase().contains(".pdf")) {
                    // If no app can handle the intent, only a warning is logged and the WebView
                    // carries on with the load.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        // Closes this screen once the external app has been started.
                        WebViewActivity.this.finish();
                    } catch (ActivityNotFoundException e) {
                        Debugger.w(e.getMessage());
                    }
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hidden when loading ends, pairing with the show in onPageStarted.
                if(WebViewActivity.this.pbLoading.getVisibility() != View.GONE){
                    WebViewActivity.this.pbLoading.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            // Applies the same external-link rule as onPageStarted; returning true after starting
            // the external app means the WebView does not load the link itself.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //Phone, mail, SMS, store and PDF links are handed to an external app
                if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith("market://") || url.contains("play.google.com/store/") || url.toLowerCase().contains(".pdf")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        WebViewActivity.this.finish();
                        return true;
                    } catch (ActivityNotFoundException e) {
                        Debugger.w(e.getMessage());
                    }
                }

                wvBrowser.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // JavaScript is enabled and LOAD_NO_CACHE bypasses the HTTP cache, so each load fetches
        // content from the network.
        wvBrowser.getSettings().setJavaScriptEnabled(true);
        wvBrowser.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Overview mode with a wide viewport fits wide pages to the screen width, and zooming is
        // allowed with the built-in controls.
        wvBrowser.getSettings().setLoadWithOverviewMode(true);
        wvBrowser.getSettings().setUseWideViewPort(true);
        wvBrowser.getSettings().setBuiltInZoomControls(true);
        wvBrowser.getSettings().setSupportZoom(true);
        wvBrowser.getSettings().setPluginState(WebSettings.PluginState.ON);

        // Passing true clears disk cache files as well as memory before the first load.
        wvBrowser.clearCache(true);
        wvBrowser.loadUrl(url);
    }

    private void bindData(){
        Intent intent = getIntent();
        // These keys must match the extras the launching code puts into the intent.
        url = intent.getStringExtra("intent_url");
        setTitle(intent.getStringExtra("intent_title"));
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView and only closes the screen when no
        // history remains.
        if (wvBrowser.canGoBack()) {
            wvBrowser.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
