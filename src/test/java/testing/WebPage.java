package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Robolectric's WebView loads no page and runs no script: this fetches the page a web view last
 * loaded with the headers it sent, and posts to a page's endpoint as the page's script does.
 */
public final class WebPage {
    private WebPage() {
    }

    public static String of(WebView web) throws Exception {
        return get(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastAdditionalHttpHeaders());
    }

    public static String get(String url, Map<String, String> headers) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            headers.forEach((name, value) -> {
                if (value != null) request.header(name, value);
            });
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String page = response.body().string();
            assertEquals(page, 200, response.code());
            return page;
        }
    }

    /** The script's post(): JSON to the endpoint, with the user's token that the page holds (var T) as X-CLIENT. */
    public static JSONObject post(String page, String url, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/json"), json));
        Matcher token = Pattern.compile("var T = '([^']*)'").matcher(page);
        if (token.find()) request.header("X-CLIENT", token.group(1));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
