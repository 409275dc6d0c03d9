/*
 * Checks that initialising the capture SDK without a licence fails. Camera permission is granted
 * first, so a missing permission is not the cause of the failure. The init names a licence file
 * and turns IMEI activation off. The call must throw CaptureApiException with the licence error
 * code. The success callback must not run, and the SDK must report itself not activated.
 */
package com.welnolin.android.smartsdk.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkInit;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** initCaptureSdk stops on the SDK's licence error: the app ships no licence, so nothing activates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureInitLicenceTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    @Test
    public void initWithoutALicenceEndsOnTheLicenceError() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 0 records onInitSuccess and index 1 records onInitError; only index 0 is asserted.
        final boolean[] called = new boolean[2];
        AXTSdkInit init = new AXTSdkInit("licence_ocr_sdk");
        // IMEI activation is turned off, so the licence file is the only way the SDK could
        // activate.
        init.setUseImeiForActivation(false);
        try {
            AXTCaptureInterface.INSTANCE.initCaptureSdk(activity, init, new AXTCaptureInterfaceCallback() {
                @Override
                public void onInitSuccess() {
                    called[0] = true;
                }

                @Override
                public void onInitError() {
                    called[1] = true;
                }
            });
            // Reached only if initCaptureSdk returns normally, which counts as a failure here.
            fail("the SDK initialised without a licence");
        } catch (CaptureApiException e) {
            // The exception's code type must be exactly the licence error, not just any capture
            // error.
            assertEquals(EnumCaptureException.LICENSE_SDK_ERROR, e.getCodeType());
        }
        assertFalse(called[0]);
        // The singleton's activation flag is checked after the failed call, so nothing from this
        // attempt is left active.
        assertFalse(AXTCaptureInterface.INSTANCE.sdkIsActivated());
    }
}
