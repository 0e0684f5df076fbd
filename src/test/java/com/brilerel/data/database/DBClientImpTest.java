/*
 * Tests that DBClientImp, built over SharedPreferencesUtils on the Robolectric application, stores
 * tokens and the user in the "brilerelSecured" preferences without their plain field names. It
 * reads them back after a new key is generated and statics are reset. Saving an equal value twice
 * must store different text, a value written under the shared IV from the "security" preferences
 * must still read, and a fresh install must read defaults.
 */
package com.brilerel.data.database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilerel.TestBrilerelApp;
import com.brilerel.data.database.models.impl.DBClientImp;
import com.brilerel.data.utils.SecurityUtils;
import com.brilerel.data.utils.SharedPreferencesUtils;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.support.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DBClientImpTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call wraps a new SharedPreferencesUtils over the same application, so a second client
     * reads the shared preferences through fresh objects.
     */
    private DBClientImp newClient() {
        return new DBClientImp(new SharedPreferencesUtils(app));
    }

    @Test
    public void securedTokensAndUserSurviveANewClient() throws Exception {
        DBClientImp db = newClient();
        UserTokens tokens = new UserTokens();
        tokens.setId("u1");
        tokens.setToken("t1");
        tokens.setRefreshToken("r1");
        db.saveTokens(tokens);
        UserTokens refreshed = new UserTokens();
        refreshed.setToken("t2");
        // This save sets only the token, yet the assertions below expect id "u1" and refresh token
        // "r1" to remain, so saving tokens must keep earlier fields the new object leaves null.
        db.saveTokens(refreshed);
        User user = new User();
        user.setId("u1");
        user.setUsername("ann@example.com");
        user.setCommercialCommunication(false);
        db.saveUser(user);

        // The default "refresh_token" makes this fail when the key is missing, so it proves that a
        // stored value exists and does not hold that field name as plain text.
        assertFalse(app.getSharedPreferences("brilerelSecured", Context.MODE_PRIVATE).getString("tokens", "refresh_token").contains("refresh_token"));

        // A new process: another key in memory, preferences read again; the stored key must be reloaded.
        SecurityUtils.generateKey();
        TestBrilerelApp.resetStatics();
        DBClientImp again = newClient();
        UserTokens read = again.getTokens();
        assertEquals("u1", read.getId());
        assertEquals("t2", read.getToken());
        assertEquals("r1", read.getRefreshToken());
        assertTrue(again.isUserSaved());
        assertEquals("ann@example.com", again.getUser().getUsername());
        assertFalse(again.getUser().getCommercialCommunication());

        // After removal the tokens read back as an empty object with a null token, not as null.
        again.removeUserSavedData();
        assertNull(again.getTokens().getToken());
        assertFalse(again.isUserSaved());
    }

    @Test
    public void anEqualSecuredValueSavedAgainIsEncryptedAnewAndEarlierValuesStillRead() throws Exception {
        SharedPreferences secured = app.getSharedPreferences("brilerelSecured", Context.MODE_PRIVATE);
        DBClientImp db = newClient();
        User user = new User();
        user.setId("u1");
        db.saveUser(user);
        String first = secured.getString("user", null);
        db.saveUser(user);
        // An equal user saved again must give a different stored string, and a fresh client must
        // still decode the newer one.
        assertNotEquals(first, secured.getString("user", null));
        assertEquals("u1", newClient().getUser().getId());

        // A value saved before each value had its own IV: plain ciphertext under the shared IV.
        String sharedIv = app.getSharedPreferences("security", Context.MODE_PRIVATE).getString("iv", null);
        // commit writes synchronously, so the new client built on the next line reads this value.
        secured.edit().putString("tokens", SecurityUtils.encrypt("{\"token\":\"t1\"}", sharedIv)).commit();
        assertEquals("t1", newClient().getTokens().getToken());
    }

    @Test
    public void freshInstallReadsDefaults() {
        DBClientImp db = newClient();
        assertNull(db.getTokens().getToken());
        assertNull(db.getUser().getId());
        assertFalse(db.isUserSaved());
        assertTrue(db.getLocalNotificationsList().getItems().isEmpty());
        assertTrue(db.getLocalNotificationsExcludeMap().isEmpty());
        // These are the values an empty store yields, e.g. vehicle type "1", domain "com", version
        // 2 and night mode -1.
        assertEquals("1", db.getParkingSearchFilters().getVehicleType().getId());
        assertEquals("com", db.getLastCityDomain());
        assertEquals(2, db.getOnstreetCitiesVersion());
        assertEquals(-1, db.getNightMode());
        assertTrue(db.getShowMapTypeDialog());
    }
}
