package reg.jaldavex.sport.features.personalinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView;
import com.jaldavex.androidsportmodule.features.settings.SettingsActivity;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Personal information: the screen the navigator opens shows the user's data, locked. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationRegActivityTest {

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheUsersInformationLocked() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        String token;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18080/api/login/v3/login")
                .post(RequestBody.create(MediaType.get("application/json"),
                        "{\"login\":\"alice\",\"password\":\"alicepass1\"}")).build()).execute()) {
            Matcher auth = Pattern.compile("\"auth\"\\s*:\\s*\"([^\"]+)\"").matcher(response.body().string());
            assertTrue(auth.find());
            token = auth.group(1);
        }
        // The settings screen's creation builds the app's network client (no request before its start).
        Robolectric.buildActivity(SettingsActivity.class).create();
        JwtInterceptor.getInstance().setUserToken(token);
        PersonalInformationRegActivity screen = Robolectric.buildActivity(PersonalInformationRegActivity.class).setup().get();
        TextFieldView email = screen.findViewById(R.id.personal_information_text_field_email);
        waitFor(() -> "alice@example.test".equals(email.getData()));
        assertEquals("Alice", ((TextFieldView) screen.findViewById(R.id.personal_information_text_field_surname)).getData());
        assertEquals("+33 612345678", ((TextFieldView) screen.findViewById(R.id.personal_information_text_field_phone_number)).getData());
        assertEquals("1 rue des Lilas", ((TextFieldView) screen.findViewById(R.id.personal_information_text_field_address)).getData());
        assertFalse(email.findViewById(R.id.input_text).isEnabled());
    }
}
