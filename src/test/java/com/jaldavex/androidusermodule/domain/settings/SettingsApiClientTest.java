/*
 * Logs the seed user in, then saves one newsletter subscription through SettingsApiClient and
 * reads the list back, expecting exactly that one entry. The client is built on the fixture's
 * shared Retrofit, so both calls pass through the same JWT and header interceptors that the login
 * set up.
 */
package com.jaldavex.androidusermodule.domain.settings;

import static org.junit.Assert.assertEquals;

import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterStatus;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterType;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.Subscriptions;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Newsletter settings of the logged-in user are saved and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsApiClientTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void newsletterSubscriptionsRoundTrip() throws Exception {
        UserModuleFixture fixture = new UserModuleFixture();
        fixture.appUserManager().login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        SettingsApiClient client = new SettingsApiClient(fixture.globalRetrofit);

        // First field null, status SUBSCRIBED and type BONUS, sent as their raw getValue forms.
        // The read-back check compares whole lists by equality, so the server must echo the null
        // field as well.
        Subscriptions bonus = new Subscriptions(null, NewsletterStatus.SUBSCRIBED.getValue(), NewsletterType.BONUS.getValue());
        // The save is a Completable; blockingAwait makes sure the server has stored it before the
        // read below starts.
        client.saveNewsletterSubscriptions(new NewsletterSubscriptionsRequest(Collections.singletonList(bonus))).blockingAwait();

        List<Subscriptions> read = client.getNewsletterSubscriptions().blockingGet().getNewsletterSubscriptions();
        assertEquals(Collections.singletonList(bonus), read);
    }
}
