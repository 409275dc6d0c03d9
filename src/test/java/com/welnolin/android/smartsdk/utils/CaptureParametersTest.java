/*
 * Covers the capture parameter helpers. AXTBuildUtils fills defaults into an AXTSdkParams and
 * checks it against what the document type allows. ParametersUtils loads extra parameters into a
 * shared singleton. The SDK configuration built from the params picks the camera preview size and
 * the capture handler. Tests apply the defaults before checking or building a configuration, and
 * load the extras before reading them, because the singleton holds whatever the last call loaded.
 * Another test checks that a failed asset copy deletes the stored version file.
 */
package com.welnolin.android.smartsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.handlers.creditcardhandler.AXTCreditCardHandler;
import com.welnolin.android.smartsdk.handlers.imagehandler.AXTImageHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.idrvsequencehandler.AXTIdRVSequenceHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.passportrfidhandler.AXTPRfidSequenceHandler;
import com.welnolin.android.smartsdk.handlers.sequencehandler.pmrzrfidhandler.AXTPMrzRfidSequenceHandler;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDataExtractionRequirement;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.services.camera.CameraService;
import com.welnolin.android.smartsdk.services.smartcrop.ISmartCropCallback;
import com.welnolin.android.smartsdk.task.CopyReikiDirTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The capture parameters: defaults, the document profile's check, extra parameters, the handler they choose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureParametersTest {
    @org.junit.Rule public final testing.ProcessStateRule processState = new testing.ProcessStateRule();

    /**
     * Only the document type is set; every other parameter is left for the test to add or for the
     * defaults to fill.
     */
    private static AXTSdkParams params(AXTDocumentType type) {
        AXTSdkParams params = new AXTSdkParams();
        params.setDocType(type);
        return params;
    }

    @Test
    public void defaultsFillOnlyUnsetParameters_andASelfieUsesTheFrontCamera() {
        AXTSdkParams id = params(AXTDocumentType.ID);
        id.addParameters(AXTSdkParameters.EXTRACT_DATA, true);
        // A value set before the defaults is kept, so EXTRACT_DATA stays true; only unset
        // parameters get defaults.
        AXTBuildUtils.addDefaultParameters(id);
        assertEquals(true, id.get(AXTSdkParameters.EXTRACT_DATA));
        assertEquals(false, id.get(AXTSdkParameters.USE_FRONT_CAMERA));
        assertEquals(true, id.get(AXTSdkParameters.DISPLAY_CAPTURE));
        assertEquals(AXTDataExtractionRequirement.NONE, id.get(AXTSdkParameters.DATA_EXTRACTION_REQUIREMENT));

        AXTSdkParams selfie = params(AXTDocumentType.SELFIE);
        AXTBuildUtils.addDefaultParameters(selfie);
        // The same call gives a selfie the front camera, so the default camera depends on the
        // document type.
        assertEquals(true, selfie.get(AXTSdkParameters.USE_FRONT_CAMERA));
        assertTrue(AXTBuildUtils.checkSdkParameters(selfie));
    }

    @Test
    public void aParameterOutsideTheDocumentsProfileIsRefused() {
        AXTSdkParams card = params(AXTDocumentType.CREDIT_CARD);
        card.addParameters(AXTSdkParameters.EXTRACT_DATA, true);
        AXTBuildUtils.addDefaultParameters(card);
        // With defaults applied, a credit card that only adds EXTRACT_DATA passes the check.
        assertTrue(AXTBuildUtils.checkSdkParameters(card));

        // A credit card does not allow READ_RFID, so adding it makes the same params fail.
        card.addParameters(AXTSdkParameters.READ_RFID, true);
        assertFalse(AXTBuildUtils.checkSdkParameters(card));

        AXTSdkParams id = params(AXTDocumentType.ID);
        id.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, true);
        AXTBuildUtils.addDefaultParameters(id);
        assertTrue(AXTBuildUtils.checkSdkParameters(id));
        // The analysis of a given image takes no MRZ document at all.
        AXTSdkParams mrz = params(AXTDocumentType.MRZ);
        AXTBuildUtils.addDefaultParameters(mrz);
        assertFalse(AXTBuildUtils.checkSdkParametersForTest(mrz));
    }

    @Test
    public void extraParametersKeepKnownNamesAndGetTheirDefaults() {
        AXTSdkParams id = params(AXTDocumentType.ID);
        Map<String, Object> extras = new HashMap<>();
        extras.put("AXT_ANALYSIS_TIMER", 8);
        extras.put("NOT_A_PARAMETER", true);
        id.setExtraParameters(extras);
        // Unknown names are dropped when the extras are set: of the two entries, only
        // AXT_ANALYSIS_TIMER remains.
        assertEquals(1, id.getExtraParameters().size());

        // Loads the params' extras into the singleton; the getExtraParameter and isPresent calls
        // below read from it.
        ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(id);
        assertEquals(8, ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_ANALYSIS_TIMER));
        // An extra that was not given reads as its default when it has one, false here.
        assertEquals(false, ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_SCAN_VERSO));
        // An extra that was not given and has no default is absent and reads as null.
        assertFalse(ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_MAX_SIZE_HD));
        assertNull(ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_MAX_SIZE_HD));
    }

    @Test
    public void aForcedPreviewResolutionIsThePreviewSizeTheCameraOpensWith() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AXTSdkParams id = params(AXTDocumentType.ID);
        Map<String, Object> extras = new HashMap<>();
        // The forced resolution is given as a width-x-height string.
        extras.put("AXT_FORCE_PREVIEW_RESOLUTION", "320x240");
        id.setExtraParameters(extras);
        AXTBuildUtils.addDefaultParameters(id);
        ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(id);
        // The configuration built from the params carries the forced resolution into the camera
        // service, which opens camera 0 in FitToParent mode.
        CameraService camera = new CameraService(activity, 0, CameraService.LayoutMode.FitToParent, AXTSdkConfUtils.getSdkConfFromSdkParams(id, null));
        // Laying out the camera view at 1080x1920 gives it a size before onReady chooses the
        // preview.
        camera.getCv().layout(0, 0, 1080, 1920);
        // The camera offers 320x240 and 640x480; unforced, an ID takes the larger.
        camera.onReady(camera.getCv());
        assertEquals(320, camera.getPreviewSize().width);
        assertEquals(240, camera.getPreviewSize().height);
    }

    @Test
    public void aFailedResourceCopyDropsTheStoredVersionFileSoTheNextStartCopiesAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The version file lives in the asset directory under the app's files directory.
        File version = new File(app.getFilesDir(), ResourcesUtils.AXTDOCPROCESS_ASSETS_DIR + "/" + ResourcesUtils.HASH_FILE);
        version.getParentFile().mkdirs();
        // An empty file is enough, because only whether it exists is asserted after the copy.
        new FileOutputStream(version).close();
        // This app ships no smartsdk assets, so the copy fails.
        new CopyReikiDirTask(new ISmartCropCallback() {
            @Override
            public void onSmartcropInitDone() {
            }

            @Override
            public void onSmartcropCopyDone() {
            }
        }).executeOnExecutor(Runnable::run, app);
        assertFalse(version.exists());
    }

    @Test
    public void theParametersChooseTheCaptureHandler() throws Exception {
        // The activity is created without setup(), because only an instance is passed to the
        // handler lookup.
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        AXTSdkParams passportWithChip = params(AXTDocumentType.ID);
        // On an ID, READ_RFID together with EXTRACT_DATA selects the RFID sequence handler.
        passportWithChip.addParameters(AXTSdkParameters.READ_RFID, true);
        passportWithChip.addParameters(AXTSdkParameters.EXTRACT_DATA, true);
        assertEquals(AXTPRfidSequenceHandler.class, handlerFor(passportWithChip, activity).getClass());

        AXTSdkParams bothSides = params(AXTDocumentType.ID);
        // SCAN_RECTO_VERSO on an ID without RFID selects the two-sided sequence handler.
        bothSides.addParameters(AXTSdkParameters.SCAN_RECTO_VERSO, true);
        assertEquals(AXTIdRVSequenceHandler.class, handlerFor(bothSides, activity).getClass());

        AXTSdkParams mrzWithChip = params(AXTDocumentType.MRZ);
        mrzWithChip.addParameters(AXTSdkParameters.READ_RFID, true);
        // READ_RFID on an MRZ type selects a different RFID handler than it does on an ID.
        assertEquals(AXTPMrzRfidSequenceHandler.class, handlerFor(mrzWithChip, activity).getClass());

        // With no added parameters, a credit card and an A4 page each map straight to their own
        // handler.
        assertEquals(AXTCreditCardHandler.class, handlerFor(params(AXTDocumentType.CREDIT_CARD), activity).getClass());
        assertEquals(AXTImageHandler.class, handlerFor(params(AXTDocumentType.A4), activity).getClass());
    }

    private static Object handlerFor(AXTSdkParams params, Activity activity) throws Exception {
        // Each call applies defaults and reloads the singleton's extras first, so the chosen
        // handler reflects only these params and not a previous call's.
        AXTBuildUtils.addDefaultParameters(params);
        ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(params);
        return HandlerUtils.getHandlerFromSdkConf(AXTSdkConfUtils.getSdkConfFromSdkParams(params, null), activity);
    }
}
