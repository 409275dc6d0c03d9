/*
 * Drives the document upload dialog against the local API stub. Each test first logs the test user
 * in over HTTP, which also starts and resets the stub and hands the token to the app's JWT
 * interceptor. It then writes a throwaway picture and starts DocumentUploadDialogActivity for a
 * one-sided identity card. The first test compares the document list the API returns before and
 * after the upload. The second swaps RxJava's computation scheduler for a test clock, which holds
 * the result back while the activity is stopped and restarted.
 */
package com.jaldavex.androidsportmodule.features.documents.upload;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apistub.ApiServer;

/** Documents: a picture taken for an identity card is uploaded for the logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadScreenTest {
    private static final String API = "http://127.0.0.1:18080/api/";

    /**
     * Runs the request synchronously on a fresh client and returns the body text whatever the
     * status code; try-with-resources closes the response so its connection is released.
     */
    private static String call(Request.Builder request) throws Exception {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }


    @Test
    public void pictureIsUploaded() throws Exception {
        String token = logInAlice();
        // The list is read over HTTP with the same token in X-CLIENT, so the comparison counts
        // what the API holds for this user, not what the screen shows.
        String before = call(new Request.Builder().url(API + "documents/v3/documents").header("X-CLIENT", token));

        File picture = picture();
        // setup() takes the activity through create, start and resume, which is where the upload
        // of the given file path begins; the null and true arguments go in as they stand.
        DocumentUploadDialogActivity screen = Robolectric.buildActivity(DocumentUploadDialogActivity.class,
                DocumentUploadDialogActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        DocumentUploadType.IDENTITY_CARD, null, new DocumentUploadOneSide(picture.getPath()), true)).setup().get();
        TextView title = screen.findViewById(R.id.document_upload_title);
        waitFor(() -> title.getText().toString().equals(screen.getString(R.string.docs_upload_title_done)));
        String after = call(new Request.Builder().url(API + "documents/v3/documents").header("X-CLIENT", token));
        // Each listed document must contribute one "document-" to the body, so one upload raises
        // the count by exactly one, e.g. 2 before must become 3 after.
        assertEquals(count(before, "document-") + 1, count(after, "document-"));
    }

    /** The user leaves the screen while the upload runs and comes back: it is still sending, and then shows the document sent. */
    @Test
    public void anUploadLeftRunningInTheBackgroundFinishesOnReturn() throws Exception {
        logInAlice();
        File picture = picture();
        // The screen shows the result no sooner than 3 seconds in; this clock holds it until the user is back.
        io.reactivex.schedulers.TestScheduler time = new io.reactivex.schedulers.TestScheduler();
        // Every computation-scheduler lookup now gets this TestScheduler, whose clock moves only
        // through advanceTimeBy; it is set before the activity is built so the screen's delay
        // lands on it.
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        ActivityController<DocumentUploadDialogActivity> controller = Robolectric.buildActivity(DocumentUploadDialogActivity.class,
                DocumentUploadDialogActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        DocumentUploadType.IDENTITY_CARD, null, new DocumentUploadOneSide(picture.getPath()), true)).setup();
        // Pause and stop, then restart, start and resume, is the lifecycle of leaving and
        // returning; the test clock is still at zero, so no result can have been shown yet.
        controller.pause().stop();
        controller.restart().start().resume();
        DocumentUploadDialogActivity screen = controller.get();
        TextView title = screen.findViewById(R.id.document_upload_title);
        assertEquals(screen.getString(R.string.docs_upload_title_running), title.getText().toString());
        // Advancing the test clock by 3 seconds runs the work scheduled up to then, letting the
        // result through.
        time.advanceTimeBy(3, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> title.getText().toString().equals(screen.getString(R.string.docs_upload_title_done)));
    }

    /** alice logs in on the API; the app's requests carry her token, which is returned. */
    private static String logInAlice() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        // The token is taken from the login body by regex as the first "auth" string value, e.g.
        // {"auth":"xyz"} gives xyz.
        Matcher auth = Pattern.compile("\"auth\"\\s*:\\s*\"([^\"]+)\"").matcher(call(new Request.Builder().url(API + "login/v3/login")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"login\":\"alice\",\"password\":\"alicepass1\"}"))));
        // Fails here if no auth field was found, instead of with an IllegalStateException from
        // group(1).
        assertTrue(auth.find());
        JwtInterceptor.getInstance().setUserToken(auth.group(1));
        return auth.group(1);
    }

    /** A picture file of 2 KB to upload. */
    private static File picture() throws Exception {
        File picture = File.createTempFile("identity", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[2048]);
        }
        return picture;
    }

    /**
     * Counts literal, non-overlapping occurrences: the -1 limit keeps trailing empty pieces, so n
     * matches give n+1 pieces; e.g. "a-b-" split on "-" gives 3 pieces, so 2, and empty text gives
     * 0.
     */
    private static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();
}
