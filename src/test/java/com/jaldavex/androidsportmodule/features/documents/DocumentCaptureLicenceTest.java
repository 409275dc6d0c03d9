/*
 * Checks the documents identity screen when the capture SDK has no licence. The test declares the
 * camera-related hardware features, opens the screen, and answers the SDK's camera permission
 * request by hand. After activation fails, it checks that neither the SDK nor the screen's OCR
 * helper is initialized. It then checks that the camera button launches the system image-capture
 * intent with an output address from the app's file provider.
 */
package com.jaldavex.androidsportmodule.features.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The identity documents screen starts the capture SDK through OcrHelper; with no licence the SDK refuses to
 * start, and the screen's camera button falls back to the phone's camera.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureLicenceTest {

    /**
     * JUnit applies this rule around the test, and finds it only because it is a public field.
     */
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void withTheLicenceRefusedTheCameraButtonOpensThePhonesCamera() throws Exception {
        // Started and reset so the screen's server calls meet the seeded state.
        apistub.ApiServer.start(apistub.ApiServer.DEFAULT_PORT);
        apistub.ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Marks the three features as present on the shadow package manager, so the screen runs as
        // on a phone with a camera, autofocus and an accelerometer.
        for (String feature : new String[]{"android.hardware.camera", "android.hardware.camera.autofocus", "android.hardware.sensor.accelerometer"}) {
            shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
        }
        // Built with the createIntent helper and a null second argument, then set up through
        // resume.
        DocumentsIdentityActivity screen = Robolectric.buildActivity(DocumentsIdentityActivity.class,
                DocumentsIdentityActivity.Companion.createIntent(app, null)).setup().get();

        // The SDK asks for the camera first; the user allows it and the SDK runs its licence activation.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The request is recognised by the SDK's own request code, and the camera is the first
        // permission it asks for.
        assertEquals(AXTCaptureInterface.REQUEST_ID_MULTIPLE_PERMISSIONS, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the grant is recorded in the shadow
        // application and the result is delivered to the activity by hand.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling runs the work posted after the grant, including the licence activation, before
        // the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AXTCaptureInterface.INSTANCE.sdkIsActivated());
        // The screen's OCR helper is read directly and must also report that it was not
        // initialized.
        assertFalse(screen.ocrHelper.isInitialized());

        screen.findViewById(R.id.action_positive_button).performClick();
        // The button starts an activity for a result, so the intent is taken from the for-result
        // record.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera must be given a place to write its photo, here a content Uri whose authority
        // is the app's file provider.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        assertEquals("com.jaldavex.androidsportmodule.fileprovider", output.getAuthority());
    }
}
