package com.brilerel.ui.user;

import android.app.Activity;
import android.content.Intent;

import com.brilerel.R;
import com.brilerel.support.Waits;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The end of both social logins: the legal terms that the screen opened (request 24), accepted in their two steps. */
public final class SocialLogin {

    private SocialLogin() {}

    public static void acceptLegalTerms(Activity caller) {
        ShadowActivity shadow = shadowOf(caller);
        Waits.until(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent terms = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LegalTermsActivity.class.getName(), terms.getComponent().getClassName());
        LegalTermsActivity legal = Robolectric.buildActivity(LegalTermsActivity.class, terms).setup().get();
        legal.findViewById(R.id.tvAcceptButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(legal.findViewById(R.id.tvDeclineButton).isShown());
        legal.findViewById(R.id.tvAcceptButton).performClick();
        assertTrue(shadowOf(legal).getResultIntent().getBooleanExtra("intent_accepted", false));
        shadow.receiveResult(terms, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
    }
}
