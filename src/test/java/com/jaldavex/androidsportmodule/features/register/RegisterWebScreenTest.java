/*
 * Tests registration through the web page. RegisterRegActivity must load the step1 page in its
 * WebView, and that page must post to the register endpoint and call the Android bridge with the
 * created user and token. The test then plays the page's part: it posts an account to the local
 * ApiServer and invokes the bridge object the activity registered. Finally it checks that the app
 * is logged in with that token and user.
 */
package com.jaldavex.androidsportmodule.features.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.UserManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.register.RegisterRegActivity;
import testing.WebPage;

/** Web registration: the register page (its form posts to the register endpoint) hands the account it created to the app, which is then logged in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterWebScreenTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void theAccountThePageCreatedIsLoggedIn() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        RegisterRegActivity page = Robolectric.buildActivity(RegisterRegActivity.class,
                RegisterRegActivity.Companion.createIntent(app, null)).setup().get();

        WebView web = page.findViewById(R.id.sport_web_view);
        assertEquals("http://127.0.0.1:18080/web/register/step1", shadowOf(web).getLastLoadedUrl());
        // The page source is checked for the endpoint URL and for the exact bridge call that the
        // test reproduces below.
        String form = WebPage.of(web);
        assertTrue(form, form.contains("'http://127.0.0.1:18080/api/Register/User'")
                && form.contains("Android.ssoregisterlogin(JSON.stringify(a.user), a.token.auth)"));

        // The page's form creates the account, then reports it through the bridge.
        JSONObject created = WebPage.post(form, "http://127.0.0.1:18080/api/Register/User",
                "{\"registerModel\":{\"email\":\"zoe@example.com\",\"login\":\"zoe\",\"password\":\"Zoepass12\"}}");
        String token = created.getJSONObject("token").getString("auth");
        ((RegisterJsInterface) shadowOf(web).getJavascriptInterface("Android"))
                .ssoregisterlogin(created.getJSONObject("user").toString(), token);
        // Idling the main looper runs whatever the bridge call posted before the login state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserManager.isUserLogged);
        assertEquals(token, JwtInterceptor.getInstance().getToken(false));
        assertEquals(created.getJSONObject("user").getLong("userId"), ((JaldavexCommonRegApplication) app).getAppComponent()
                .getAppUserManager().getUser().getUserId().longValue());
    }
}
