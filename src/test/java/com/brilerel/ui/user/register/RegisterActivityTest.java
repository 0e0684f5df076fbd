/*
 * Covers registration, which runs in two steps on one screen. checkEmail types an e-mail and
 * presses Register, which checks the address with the backend, and what shows next depends on
 * whether it already has an account. For a free address, the password and name fields appear, and
 * a second press creates the user, saves the session and starts the success screen. For an
 * existing address, a notice appears, and a second press requests the password mail instead.
 * Changing the e-mail sends the next press back to the check.
 */
package com.brilerel.ui.user.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.payment.list.PaymentsListActivity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {

    private static RegisterActivity checkEmail(String email) {
        RegisterActivity register = start(RegisterActivity.class);
        ((TextView) register.findViewById(R.id.etEmail)).setText(email);
        register.findViewById(R.id.tvRegisterButton).performClick();
        // idle lets the e-mail check answer before the caller reads which views are showing.
        idle(register);
        return register;
    }

    /** A free e-mail opens the rest of the form; the new user is created, logged in and given its choice of offers. */
    @Test
    public void registersAndLogsIn() {
        RegisterActivity register = checkEmail("eva@example.com");
        // The password field becomes visible only after the check finds the address free.
        assertEquals(View.VISIBLE, register.findViewById(R.id.tlPassword).getVisibility());
        ((TextView) register.findViewById(R.id.etFirstName)).setText("Eva");
        ((TextView) register.findViewById(R.id.etLastName)).setText("Ruiz");
        ((TextView) register.findViewById(R.id.etPassword)).setText("secret123");
        ((CheckBox) register.findViewById(R.id.cbLegalTerms)).setChecked(true);
        ((CheckBox) register.findViewById(R.id.cbCommercialCommunications)).setChecked(true);
        register.findViewById(R.id.tvRegisterButton).performClick();

        // Registration runs in the background. A success screen started for a result is the sign
        // that the user was created and logged in.
        Waits.until(() -> shadowOf(register).peekNextStartedActivityForResult() != null);
        String id = backend.userId("eva@example.com");
        assertEquals("Eva", backend.user(id).get("first_name").getAsString());
        assertTrue(backend.user(id).get("commercial_communication").getAsBoolean());
        assertEquals(id, db().getTokens().getId());

        Intent success = shadowOf(register).getNextStartedActivityForResult().intent;
        RegisterSuccessActivity done = start(RegisterSuccessActivity.class, success);
        assertEquals("Eva, your account is ready!", text(done, R.id.tvReady));
        done.findViewById(R.id.tvAddPaymentButton).performClick();
        assertEquals(PaymentsListActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The success screen returns a cancel with no data, yet the register screen still finishes
        // with OK, since the user is registered by then.
        shadowOf(register).receiveResult(success, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    /** An e-mail that already has an account gets the mail to set its password instead. */
    @Test
    public void existingEmailGetsTheSetPasswordMail() {
        backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        RegisterActivity register = checkEmail("ana@example.com");
        assertEquals(View.VISIBLE, register.findViewById(R.id.tvExistingUser).getVisibility());

        // The same button now requests the password mail instead of submitting a form.
        register.findViewById(R.id.tvRegisterButton).performClick();

        Waits.until(() -> !backend.passwordRecoveries().isEmpty());
        assertEquals(Collections.singletonList("ana@example.com"), backend.passwordRecoveries());
    }

    /** An e-mail changed after an existing one was found is checked again, and a free one opens the rest of the form. */
    @Test
    public void changedEmailIsCheckedAgain() {
        backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        RegisterActivity register = checkEmail("ana@example.com");
        ((TextView) register.findViewById(R.id.etEmail)).setText("eva@example.com");
        // The new address is checked afresh rather than treated as the existing one, so no mail is
        // requested and the rest of the form opens.
        register.findViewById(R.id.tvRegisterButton).performClick();
        idle(register);

        assertEquals(View.VISIBLE, register.findViewById(R.id.tlPassword).getVisibility());
        assertTrue(backend.passwordRecoveries().isEmpty());
    }
}
