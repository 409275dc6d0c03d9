/*
 * Robolectric tests for the JWT interceptor and the anonymous handshake, run through
 * UserModuleFixture's clients and server. The get helper marks a request public with the IS_PUBLIC
 * header. The interceptor then picks the token to send, and 401 and 409 answers change the stored
 * tokens and the authorized stream.
 */
package com.jaldavex.androidusermodule.core.network.jwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.jaldavex.androidusermodule.core.network.Header;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The anonymous handshake and the interceptor's token rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JwtInterceptorTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    private UserModuleFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new UserModuleFixture();
    }

    private Response get(OkHttpClient client, String url, boolean isPublic) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        // Only public requests carry the IS_PUBLIC header, set to "true"; others go without it.
        if (isPublic) request.header(Header.IS_PUBLIC.getKey(), "true");
        return client.newCall(request.build()).execute();
    }

    @Test
    public void handshakeGivesThePublicTokenAndTheSiteCodes() {
        // blockingGet waits for the handshake, so the interceptor and UserManager are filled
        // before the asserts.
        JwtDto dto = fixture.jwtApiClient.getPublicToken().blockingGet();

        assertNotNull(dto.getToken());
        assertEquals(dto.getToken(), fixture.jwtInterceptor.getPublicTokenValue());
        assertEquals(dto.getCountryCode(), UserManager.countryCode);
    }

    @Test
    public void publicRequestFetchesTheTokenOnceAndSendsIt() throws Exception {
        try (Response response = get(fixture.mainHttpClient, fixture.baseUrl + "legalContext", true)) {
            assertEquals(200, response.code());
            // The response's request is the one as sent, so it carries the JWT header the
            // interceptor added.
            String token = response.request().header(Header.JWT.getKey());
            assertNotNull(token);
            // getToken(true) returns the token for public requests, and it must be the one just
            // sent.
            assertEquals(token, fixture.jwtInterceptor.getToken(true));
        }
    }

    @Test
    public void unauthorizedAnswerClearsBothTokens() throws Exception {
        // Tokens the server does not know, so the account call answers 401.
        fixture.jwtInterceptor.setPublicToken("pub-unknown");
        fixture.jwtInterceptor.setUserToken("usr-unknown");
        // Subscribed before the call to catch the emission the 401 causes; assertValue later
        // requires exactly one value, false.
        TestObserver<Boolean> authorized = fixture.jwtInterceptor.getAuthorizedSubject().test();

        try (Response response = get(fixture.mainHttpClient, fixture.baseUrl + "account/userinfo", false)) {
            assertEquals(401, response.code());
        }

        assertNull(fixture.jwtInterceptor.getPublicTokenValue());
        assertNull(fixture.jwtInterceptor.getToken(false));
        authorized.assertValue(false);
    }

    @Test
    public void sessionConflictClearsTokensButKeepsATokenItCarries() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(409));
        // Two answers served in order: a bare 409, then a 409 carrying a new user token.
        server.enqueue(new MockResponse().setResponseCode(409).setHeader(Header.JWT.getKey(), "usr-new"));
        server.start();
        try {
            // Only the interceptor under test sits in this client, which talks straight to the
            // mock server.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(fixture.jwtInterceptor).build();
            fixture.jwtInterceptor.setPublicToken("pub-1");
            fixture.jwtInterceptor.setUserToken("usr-1");
            TestObserver<Boolean> authorized = fixture.jwtInterceptor.getAuthorizedSubject().test();

            get(client, server.url("/a").toString(), false).close();
            // A non-public request is sent with the user token, not the public one.
            assertEquals("usr-1", server.takeRequest().getHeader(Header.JWT.getKey()));
            assertNull(fixture.jwtInterceptor.getPublicTokenValue());
            assertNull(fixture.jwtInterceptor.getToken(false));

            get(client, server.url("/b").toString(), false).close();
            // Both tokens were null before /b, yet the 409's JWT header still leaves usr-new as
            // the user token.
            assertEquals("usr-new", fixture.jwtInterceptor.getToken(false));
            // Each 409 emitted false, two in all.
            authorized.assertValues(false, false);
        } finally {
            server.shutdown();
        }
    }
}
