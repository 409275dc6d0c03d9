/*
 * Installs the test Android keystore, then saves credentials through AppUserManager and inspects
 * the stored password in the preferences. A second AppUserManager from the same fixture reads them
 * back, showing they live in the shared preferences rather than in the manager. The birthdate
 * comes back only when the save was made with true, and the read-back credentials can log in.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jaldavex.androidusermodule.core.secure.TestAndroidKeyStore;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Saved credentials: encrypted with a keystore-held key, read back for the next login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginSecureStorageTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;
    private AppUserManager manager;

    @Before
    public void setUp() throws Exception {
        // Must run before appUserManager builds a KeystoreAccessor through loginSecureStorage.
        TestAndroidKeyStore.install();
        fixture = new UserModuleFixture();
        manager = fixture.appUserManager();
    }

    @Test
    public void savedCredentialsAreEncryptedAndLogTheUserIn() {
        manager.saveCredentials(new UserCredentials("alice", "alicepass1", "1990-04-12"), false);

        String stored = fixture.preferences.getString(LoginSecureStorage.PASSWORD_KEY);
        assertNotNull(stored);
        // Only the absence of the plain password is checked; the exact stored form is not.
        assertFalse(stored.contains("alicepass1"));

        UserCredentials credentials = fixture.appUserManager().getStoredCredentials();
        assertEquals("alice", credentials.getLogin());
        assertEquals("alicepass1", credentials.getPassword());
        // The birthdate is kept only when the login asks for it.
        assertNull(credentials.getBirthdate());
        // The decrypted credentials must be good enough for a real login.
        assertNotNull(manager.login(credentials, true).blockingGet().getUser());
    }

    @Test
    public void birthdateWhenNeededAndDeletion() {
        manager.saveCredentials(new UserCredentials("alice", "alicepass1", "1990-04-12"), true);
        assertEquals("1990-04-12", manager.getStoredCredentials().getBirthdate());

        // After deletion the read gives null rather than credentials with empty fields.
        manager.deleteCredentials();

        assertNull(manager.getStoredCredentials());
    }
}
