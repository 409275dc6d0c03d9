/*
 * Drives the documents home screen against the stub server. One test lists the seeded user's sent
 * document, then takes a proof of address from the gallery through validation to the upload
 * screen. Another takes the proof with the camera. A third activates a newly registered account
 * with the code from the server's mail list. A recursive view search finds rows by their class.
 * Every result from a picker, the camera or the validation screen is delivered to the home by hand
 * through its shadow, and each next screen is read from the intent it recorded.
 */
package com.jaldavex.androidsportmodule.features.documents;

import static testing.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentSelectorSheet;
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadDialogActivity;
import com.jaldavex.androidsportmodule.features.documents.validation.DocumentValidationDialogActivity;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.jaldavex.androidsportmodule.features.documents.activation.ActivationCodeLayout;
import com.jaldavex.androidusermodule.domain.register.RegisterForm;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;
import app.res.dimen.StringIds;
import reg.jaldavex.sport.application.JaldavexCommonRegApplication;

/** The documents home: the documents sent, and a required one whose picture comes from the gallery, is validated and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsHomeScreenTest {
    /**
     * JUnit applies this rule around each test, and finds it only because it is a public field.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();


    /**
     * Collects every view of the given class under and including the root, depth-first in child
     * order. A view that is not a ViewGroup ends the loop at once. For example, a root group
     * holding two matching rows returns both rows, and the root too if it also matches.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void listsTheSentDocumentAndAProofOfAddressPickedFromTheGalleryIsValidatedForUpload() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        ActivityController<DocumentsHomeActivity> controller = Robolectric.buildActivity(DocumentsHomeActivity.class,
                DocumentsHomeActivity.Companion.createIntent(app)).setup();
        DocumentsHomeActivity home = controller.get();
        View content = home.findViewById(R.id.documents_home_content);
        // The document list arrives from the server after setup, so the test waits until at least
        // one status row is in the content.
        waitFor(() -> !find(content, DocumentStatusItemView.class).isEmpty());
        // Seed: alice sent one identity document, validated.
        List<DocumentStatusItemView> sent = find(content, DocumentStatusItemView.class);
        assertEquals(1, sent.size());
        // The row shows the valid status in upper case, so the string resource is upper-cased
        // before comparing.
        assertEquals(home.getString(R.string.docs_document_status_valid).toUpperCase(),
                ((TextView) sent.get(0).findViewById(R.id.itemDocumentStatusValue)).getText().toString());

        // The second source in the sheet is the gallery.
        addressPictureSources(home).getChildAt(1).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The gallery is opened with ACTION_OPEN_DOCUMENT, limited to JPEG images.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/jpeg", pick.getType());

        // The picked picture is shown for validation; validated, the one-sided proof goes to the upload.
        Uri picked = Uri.parse("content://gallery/address.jpg");
        // A real 8 by 8 JPEG is encoded, so whatever decodes the picked picture gets readable
        // image bytes.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The shadow content resolver returns these bytes when the picked content Uri is opened.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivers the picker's answer to the home's result handling, with the picked Uri as the
        // result's data.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The activity is paused and resumed after the result, as on returning from the picker,
        // before the test looks for the validation screen.
        controller.pause().resume();
        ShadowActivity.IntentForResult[] validation = new ShadowActivity.IntentForResult[1];
        // The validation screen may be started after the result has been handled, so the
        // for-result intent is polled and kept in the array for use outside the lambda.
        waitFor(() -> (validation[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
        DocumentValidationDialogActivity check = Robolectric.buildActivity(DocumentValidationDialogActivity.class,
                validation[0].intent).setup().get();
        // The positive button validates the picture and sets the validation screen's result.
        check.findViewById(R.id.action_positive_button).performClick();
        // That result code and data are handed back to the home, as the system would do when the
        // validation screen finishes.
        shadowOf(home).receiveResult(validation[0].intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // Because the proof of address is one-sided, one validated picture is enough for the home
        // to start the upload screen next.
        assertEquals(DocumentUploadDialogActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The proof of address's "take a picture": the camera's photo is read back (through a FileDescriptor) and shown for validation. */
    @Test
    public void aProofOfAddressTakenWithTheCameraIsShownForValidation() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager()
                .login(new UserCredentials("alice", "alicepass1", null), false).blockingGet();
        // The camera permission is granted beforehand, so the camera source launches the capture
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<DocumentsHomeActivity> controller = Robolectric.buildActivity(DocumentsHomeActivity.class,
                DocumentsHomeActivity.Companion.createIntent(app)).setup();
        DocumentsHomeActivity home = controller.get();
        // Waits for the upload rows, because the proof of address row is among them.
        waitFor(() -> !find(home.findViewById(R.id.documents_home_content), DocumentUploadItemView.class).isEmpty());
        // The first source in the sheet is the camera.
        addressPictureSources(home).getChildAt(0).performClick();
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes its photo to the given address (the app's file provider), and answers with no data.
        Robolectric.buildContentProvider(FileProvider.class).create(); // as declared in the manifest
        // try-with-resources closes the stream, so the photo is completely written before the
        // result is delivered.
        try (OutputStream photo = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // The result carries no data intent, so the home must read the photo back from the output
        // Uri it gave the camera.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        controller.pause().resume();
        ShadowActivity.IntentForResult[] validation = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (validation[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
        assertEquals(DocumentValidationDialogActivity.class.getName(), validation[0].intent.getComponent().getClassName());
    }

    /** Taps the proof of address's upload button and returns the picture sources it offers (camera, gallery). */
    private static RecyclerView addressPictureSources(DocumentsHomeActivity home) {
        // The row whose label matches the proof of address string is kept; if several match, the
        // last one wins.
        DocumentUploadItemView address = null;
        for (DocumentUploadItemView row : find(home.findViewById(R.id.documents_home_content), DocumentUploadItemView.class)) {
            if (((TextView) row.findViewById(R.id.item_documents_upload_text)).getText().toString()
                    .equals(home.getString(R.string.docs_proofofaddress))) address = row;
        }
        address.findViewById(R.id.item_documents_upload_button).performClick();
        // Idling commits the bottom sheet that the button shows, so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DocumentSelectorSheet sheet = (DocumentSelectorSheet) home.getSupportFragmentManager().findFragmentByTag("DocumentBottomSheetDialog");
        RecyclerView sources = sheet.requireView().findViewById(R.id.documents_selector_list_buttons);
        // The sheet's list gets child views only after measure and layout, which getChildAt on the
        // returned list needs.
        sources.measure(0, 0);
        sources.layout(0, 0, 1000, 1000);
        return sources;
    }

    @Test
    public void aNewAccountIsActivatedWithTheMailedCodeAndAWrongCodeIsRefused() throws Exception {
        ApiServer.start(ApiServer.DEFAULT_PORT);
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // A new account is registered and awaited, so the server has sent its activation mail
        // before it is read.
        RegisterForm form = new RegisterForm();
        form.setUserName("erin");
        form.setEmail("erin@example.test");
        form.setPassword("erinpass1");
        ((JaldavexCommonRegApplication) app).getAppComponent().getAppUserManager().register(form, false).blockingGet();
        String code;
        // The stub's admin mail list for that address is read, and the activation code is taken
        // from its first mail.
        try (Response mails = new OkHttpClient().newCall(new Request.Builder()
                .url("http://127.0.0.1:18080/api/admin/mails?email=erin@example.test").build()).execute()) {
            code = new JSONArray(mails.body().string()).getJSONObject(0).getString("activationCode");
        }

        DocumentsHomeActivity home = Robolectric.buildActivity(DocumentsHomeActivity.class,
                DocumentsHomeActivity.Companion.createIntent(app)).setup().get();
        View content = home.findViewById(R.id.documents_home_content);
        waitFor(() -> !find(content, ActivationCodeLayout.class).isEmpty());
        ActivationCodeLayout form1 = find(content, ActivationCodeLayout.class).get(0);
        TextView field = form1.findViewById(R.id.layout_activation_code_value);
        // A code that cannot match: "111111" when the mailed code is "000000", otherwise "000000".
        field.setText("000000".equals(code) ? "111111" : "000000");
        form1.findViewById(R.id.layout_activation_code_validate).performClick();
        // The refusal shows as a dialog; its message must be the activation send-error string.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(home.getString(StringIds.docs_activation_senderror),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissed so the next wait does not pick up this dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // The mailed code activates the account: the page reloads without the activation tiles.
        field.setText(code);
        // With the mailed code the account is activated. The wait ends only when the activation
        // form is gone and the upload rows are shown.
        form1.findViewById(R.id.layout_activation_code_validate).performClick();
        waitFor(() -> find(content, ActivationCodeLayout.class).isEmpty()
                && !find(content, DocumentUploadItemView.class).isEmpty());
    }
}
