/*
 * Opens the legal terms from the sign-in screen and checks WebViewActivity's title, loaded address
 * and link handling. Links are fed straight to the page's WebViewClient through
 * shouldOverrideUrlLoading, with no network involved. A false return means the WebView loads the
 * link itself; a true return means the activity started an ACTION_VIEW Intent for the link and
 * finished.
 */
package com.brilerel.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.support.AppTest;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTest {

    /**
     * The legal terms opened from the sign-in screen: a link to another web page stays in the page, while phone,
     * mail, SMS, store and PDF links go to the app that handles them and close the page.
     */
    @Test
    public void legalTermsKeepWebLinksAndHandOutTheOthers() {
        UserLoginRootActivity root = start(UserLoginRootActivity.class);
        tap(root, R.id.tvLegalTerms);
        Intent intent = started(root, WebViewActivity.class);
        WebViewActivity web = start(WebViewActivity.class, intent);

        // The title shown is the one the sign-in screen put in intent_title.
        assertEquals(intent.getStringExtra("intent_title"), web.getTitle().toString());
        assertEquals(ApiUrls.getLegalConditionsUrl(), shadowOf(web.wvBrowser).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.wvBrowser).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web.wvBrowser, "https://www.example.org/parkings"));
        // A plain web link starts nothing and leaves the page open.
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());

        // Phone, mail, SMS and store schemes, a store page on the web, and a PDF with an
        // upper-case extension, so the PDF check must ignore case.
        String[] external = {"tel:+34900100200", "mailto:help@example.org", "sms:+34600100200", "market://details?id=org.example",
                "https://play.google.com/store/apps/details?id=org.example", "https://www.example.org/Terms.PDF"};
        for (String link : external) {
            assertTrue(link, client.shouldOverrideUrlLoading(web.wvBrowser, link));
            // getNextStartedActivity takes each Intent off the queue, so every link is checked
            // against its own.
            Intent handedOut = shadowOf(web).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, handedOut.getAction());
            assertEquals(Uri.parse(link), handedOut.getData());
            assertTrue(web.isFinishing());
        }
    }
}
