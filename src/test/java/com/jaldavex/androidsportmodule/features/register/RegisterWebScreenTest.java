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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;
import reg.jaldavex.sport.features.register.RegisterRegActivity;

/** Web registration: the register page hands the account it created to the app, which is then logged in with it. */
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

        // The page's form creates the account, then reports it through the bridge.
        JSONObject created;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18080/api/Register/User")
                .post(RequestBody.create(MediaType.get("application/json"),
                        "{\"registerModel\":{\"email\":\"zoe@example.com\",\"login\":\"zoe\",\"password\":\"Zoepass12\"}}")).build()).execute()) {
            created = new JSONObject(response.body().string());
        }
        String token = created.getJSONObject("token").getString("auth");
        ((RegisterJsInterface) shadowOf((WebView) page.findViewById(R.id.sport_web_view)).getJavascriptInterface("Android"))
                .ssoregisterlogin(created.getJSONObject("user").toString(), token);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserManager.isUserLogged);
        assertEquals(token, JwtInterceptor.getInstance().getToken(false));
        assertEquals(created.getJSONObject("user").getLong("userId"), ((JaldavexCommonRegApplication) app).getAppComponent()
                .getAppUserManager().getUser().getUserId().longValue());
    }
}
