/*
 * Shows a black full-screen placeholder and relays a capture to ProcessActivity. On resume it
 * reads the "sdk_params" and "IMAGE_PARAMS" extras from its launching intent and loads the params
 * into the shared ParametersUtils instance. It then sets the screen orientation and starts
 * ProcessActivity for a result, passing the same two extras. When that activity returns,
 * onActivityResult passes either its exception or its result to this activity's caller and
 * finishes. The processing flag is written in onSaveInstanceState and cleared in
 * onRestoreInstanceState, which keeps a recreated instance from starting the capture a second
 * time.
 */
package com.welnolin.android.smartsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.appdynamics.eumagent.runtime.a;
import com.appdynamics.eumagent.runtime.c;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkResult;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.OrientationUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

public final class SmartSdkActivity extends Activity {

    static {
        try {
            if (!a.a) {
                a.a = true;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Request code given to startActivityForResult and matched in onActivityResult, so results
     * arriving under any other code are ignored.
     */
    private static final int CAMERA_ACTIVITY_ID = 15;
    /**
     * Both extras are read from the launching intent in onResume and passed on unchanged to
     * ProcessActivity.
     */
    private String imageB64;
    private AXTSdkParams sdkParams;

    /**
     * Replaces the content with a FrameLayout painted #000000 that fills the window both ways; it
     * runs in onCreate and again just before a RESULT_OK is returned.
     */
    private void mockViewContent() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(Color.parseColor("#000000"));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        setContentView(frameLayout, layoutParams);
    }

    private static final String PROCESSING = "PROCESSING";
    /**
     * Starts true so the first onResume launches the capture; only onRestoreInstanceState sets it
     * false.
     */
    private boolean processing = true;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean gives false for a missing key, so a bundle without PROCESSING leaves the flag
        // true and the capture starts again on resume.
        if (savedInstanceState.getBoolean(PROCESSING)) {
            processing = false;
        }
    }

    @Override
    protected void onResume() {
        c.d(this);
        super.onResume();
        if (processing) {
            Logger.INSTANCE.info(getClass().getSimpleName(), "Lancement du SDK SMARTCROP");

            // When no forced orientation is set, the branch below calls getDocType on this value,
            // so the launching intent has to carry sdk_params.
            sdkParams = (AXTSdkParams) getIntent().getSerializableExtra("sdk_params");
            imageB64 = getIntent().getStringExtra("IMAGE_PARAMS");

            // Runs before the force-orientation lookup, so that lookup comes after this launch's
            // params have been handed to ParametersUtils.
            ParametersUtils.INSTANCE.initializeParametersWithCaptureParams(sdkParams);
            if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_FORCE_ORIENTATION)) {
                // Compared by reference against PORTRAIT; any other value of the extra requests
                // landscape.
                if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                OrientationUtils.INSTANCE.getPreferredOrientationFromDocType(this, sdkParams.getDocType());
            }

            startCameraActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is only saved after onResume, so the capture has been launched by now, whether in
        // this instance or in one it was restored from.
        outState.putBoolean(PROCESSING, true);
    }

    private void startCameraActivity() {
        Logger.INSTANCE.debug(getClass().getSimpleName(), "Démarage de l'activité de capture");
        // Reuses the extra keys read from this activity's own intent, so ProcessActivity receives
        // the caller's params as they came.
        final Intent intent = new Intent(this, ProcessActivity.class);
        intent.putExtra("sdk_params", sdkParams);
        intent.putExtra("IMAGE_PARAMS", imageB64);
        startActivityForResult(intent, CAMERA_ACTIVITY_ID);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Logger.INSTANCE.debug(getClass().getSimpleName(), "SmartCropActivity on activity result");
        if (requestCode == CAMERA_ACTIVITY_ID) {
            Logger.INSTANCE.debug(getClass().getSimpleName(), "Résultat provenant de l'activité de capture");
            if (resultCode == Activity.RESULT_OK) {
                Logger.INSTANCE.debug(getClass().getSimpleName(), "Résultat OK -> retour appli cliente");
                mockViewContent();
                Intent intent = new Intent();
                CaptureApiException captureApiException = (CaptureApiException) data.getSerializableExtra("exception_result_params");
                AXTSdkResult result = (AXTSdkResult) data.getSerializableExtra("result_params");

                // The exception wins: if data holds both extras, only exception_result_params is
                // passed on and the result is dropped.
                if (captureApiException != null) {
                    intent.putExtra("exception_result_params", captureApiException);
                } else {
                    intent.putExtra("result_params", result);
                }
                setResult(RESULT_OK, intent);
                finish();
            }

            // Checked separately from RESULT_OK; a code other than RESULT_OK (-1) or
            // RESULT_CANCELED (0), such as RESULT_FIRST_USER (1), sets no result and leaves the
            // activity open.
            if (resultCode == Activity.RESULT_CANCELED) {
                Logger.INSTANCE.debug(getClass().getSimpleName(), "Résultat Cancel -> retour appli cliente");
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        c.a(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        mockViewContent();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        c.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        c.a(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        c.a(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        c.b(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        c.c(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        c.e(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        c.f(this);
        super.onStop();
    }
}
