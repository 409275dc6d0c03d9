/*
 * Activity that starts the SDK manager for a live capture or an image analysis, and passes NFC
 * IsoDep tags to the chip-extract plugin when RFID reading is on. onCreate reads the parameters,
 * applies locale, window flags and orientation, and registers a local receiver for ACTION_READ and
 * ACTION_END. onResume launches the manager only when the current orientation fits the requested
 * one. Broadcasts and new NFC intents both go through resolveIntent, which toggles readRfid and
 * NFC foreground dispatch. Together, readRfid and reloaded decide whether a resume restarts the
 * manager or only re-enables dispatch.
 */
package com.welnolin.android.smartsdk.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.a;
import com.appdynamics.eumagent.runtime.c;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.manager.AXTSdkManager;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.plugins.chipextractdata.AXTNFCExtractDataPlugin;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.OrientationUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;

import java.util.Arrays;
import java.util.Locale;

public class ProcessActivity extends Activity {
    /**
     * Local broadcast actions handled by resolveIntent: ACTION_READ turns RFID reading on and
     * ACTION_END turns it off.
     */
    public static final String ACTION_END = "ACTION_END";
    public static final String ACTION_READ = "ACTION_READ";
    public static final String EXCEPTION_RESULT_PARAM = "exception_result_params";
    public static final String IMAGE_PARAMS = "IMAGE_PARAMS";
    public static final String RESULT_PARAMS = "result_params";
    public static final String SDK_PARAMS = "sdk_params";
    /**
     * Whether the orientation matched the requested one at the last check; onConfigurationChanged
     * starts or stops the manager only when this changes.
     */
    private boolean isConfigGood;
    private BroadcastReceiver messageReceiver;
    /**
     * True between ACTION_READ and ACTION_END; while true, a pause keeps the manager running and
     * NFC tags are handled.
     */
    private Boolean readRfid = Boolean.valueOf(false);
    /**
     * Set true by onStop and false by onCreate and by each tag discovery; lets
     * performManagerLaunch restart the manager even while reading RFID.
     */
    private Boolean reloaded = Boolean.valueOf(false);
    private AXTSdkParams sdkParams;

    static {
        try {
            if (!a.a) {
                a.a = true;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * The receiver is built once here so that the object registered in onCreate is the same one
     * unregistered in onStop and on ACTION_END.
     */
    public ProcessActivity() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ProcessActivity.this.resolveIntent(intent);
            }
        };
        this.messageReceiver = receiver;
    }

    // False when the device orientation does not match the requested one.
    private boolean checkConfig(int orientation) {
        // Orientation values follow the platform: a requested 0 is landscape and 1 is portrait,
        // while a configuration 1 is portrait and 2 is landscape. A landscape request with a
        // portrait device therefore fails here.
        if (getRequestedOrientation() == 0 && orientation == 1) {
            return false;
        }
        // Any other pair passes, including an unspecified request or an undefined configuration;
        // only a portrait request with a landscape device falls through to false.
        if (getRequestedOrientation() != 1 || orientation != 2) {
            return true;
        }
        return false;
    }

    private void enableForegroundDispatch() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        // Devices without an NFC adapter get no dispatch and no error.
        if (adapter != null) {
            Intent intent = new Intent(getApplicationContext(), ProcessActivity.class);
            // Single top, so tag intents reach onNewIntent of this
            // instance instead of starting a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                // Only IsoDep tags are dispatched, and an enable
                // call that throws is logged and ignored.
                adapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT), null, new String[][]{new String[]{IsoDep.class.getName()}});
            } catch (Exception e) {
                Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Enable foreground dispatch : Maybe already enable.");
            }
        }
    }

    private AXTSdkParams getSdkParams() {
        AXTSdkParams parameters;
        // Any action on the current intent, such as an NFC intent installed by setIntent in
        // onNewIntent, yields fresh parameters with doc type ANY and ignores the SDK_PARAMS extra.
        // Each call builds a new object, so the repeated calls in onCreate and
        // performManagerLaunch return separate instances.
        if (getIntent().getAction() != null) {
            parameters = new AXTSdkParams();
            parameters.setDocType(AXTDocumentType.ANY);
        } else {
            parameters = (AXTSdkParams) getIntent().getSerializableExtra(SDK_PARAMS);
            AXTBuildUtils.addDefaultParameters(parameters);
            // Reading RFID is turned off only when parameters exist, the device has no NFC adapter
            // and READ_RFID was true. With an adapter present, the requested value is kept.
            if (!(parameters == null || NfcAdapter.getDefaultAdapter(this) != null || !((Boolean) parameters.get(AXTSdkParameters.READ_RFID)).booleanValue())) {
                parameters.addParameters(AXTSdkParameters.READ_RFID, Boolean.valueOf(false));
                Logger.INSTANCE.info(ProcessActivity.class.getSimpleName(), "RFID unsupported on this device");
            }
        }
        return parameters;
    }

    private void handleIsoDepFound(IsoDep tag) {
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Handle Iso Dep Found");
        // Gives the tag a 1000 ms transceive timeout before the plugin reads the chip.
        tag.setTimeout(1000);
        AXTNFCExtractDataPlugin.INSTANCE.passportDetected(tag);
    }

    private void performManagerLaunch() {
        // The manager starts when RFID reading is off, or after a stop has set reloaded. With
        // readRfid true and reloaded false, for example a resume after the pause that comes with
        // tag delivery, the running scan is left alone and only dispatch is re-enabled.
        if (!this.readRfid.booleanValue() || this.reloaded.booleanValue()) {
            // Registers the activity with ExceptionManager and refreshes sdkParams before the
            // manager starts, so both hold this launch's state.
            ExceptionManager.INSTANCE.registerActivity(this);
            this.sdkParams = getSdkParams();
            String imageParams = getIntent().getStringExtra(IMAGE_PARAMS);
            // An IMAGE_PARAMS extra switches to analysing the given image instead of a live
            // capture.
            if (imageParams != null) {
                AXTSdkManager.INSTANCE.startSdkManagerForImageAnalysis(this.sdkParams, this, imageParams);
            } else {
                AXTSdkManager.INSTANCE.startSdkManagerWithParams(this.sdkParams, this);
            }
        }
        if (this.readRfid.booleanValue()) {
            enableForegroundDispatch();
        }
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Resolve intent : " + intent.getAction());
        if (ACTION_READ.equals(action)) {
            // Dispatch is enabled before the flag is set; later resumes re-enable it through
            // performManagerLaunch while the flag stays true.
            enableForegroundDispatch();
            this.readRfid = Boolean.valueOf(true);
        } else if (ACTION_END.equals(action)) {
            this.readRfid = Boolean.valueOf(false);
            // Any exception, such as disabling dispatch while the activity is not resumed, is
            // logged. If the disable call throws, the unregister step here is skipped, and onStop
            // unregisters the receiver as well.
            try {
                NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.messageReceiver);
            } catch (Exception e) {
                Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Activity isn't resumed.");
            }
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            // Tag intents are ignored unless reading is on; a discovery also clears reloaded so
            // that the next resume does not restart the manager.
            if (this.readRfid.booleanValue()) {
                this.reloaded = Boolean.valueOf(false);
                Tag tag = (Tag) intent.getExtras().getParcelable(NfcAdapter.EXTRA_TAG);
                // Only tags that list IsoDep among their technologies reach the plugin; failures
                // while getting or handling the tag are logged, not rethrown.
                if (Arrays.asList(tag.getTechList()).contains(IsoDep.class.getName())) {
                    try {
                        handleIsoDepFound(IsoDep.get(tag));
                    } catch (Exception e) {
                        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Something really wrong in resolve RFID intent");
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. Dispatch is disabled only when RFID was requested, an
        // adapter exists and reading is active.
        if (((Boolean) this.sdkParams.get(AXTSdkParameters.READ_RFID)).booleanValue() && NfcAdapter.getDefaultAdapter(this) != null) {
            if (this.readRfid.booleanValue()) {
                try {
                    NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
                } catch (Exception e) {
                    Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Disable foreground dispatch : Already disabled.");
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        c.a(this, newConfig);
        Logger.INSTANCE.info(ProcessActivity.class.getSimpleName(), "Orientation wan't good, now : " + newConfig.orientation);
        super.onConfigurationChanged(newConfig);
        // Only changes of state act. Going from a bad to a good orientation launches the manager,
        // and going from good to bad stops it. For example, with a portrait request, turning the
        // device to landscape stops the capture, and turning it back restarts it.
        if (!this.isConfigGood && checkConfig(newConfig.orientation)) {
            this.isConfigGood = true;
            performManagerLaunch();
        } else if (this.isConfigGood && !checkConfig(newConfig.orientation)) {
            this.isConfigGood = false;
            AXTSdkManager.INSTANCE.stopSdkManager();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a(this, savedInstanceState);
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Process activity on create");
        super.onCreate(savedInstanceState);
        // Parameters are read first because READ_RFID from them is checked in onPause, onNewIntent
        // and onBackPressed.
        this.sdkParams = getSdkParams();
        if (ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_LANGUAGE)) {
            // The extra parameter's text becomes the default Locale, and the base context's
            // resources are updated so later string lookups use it.
            String locale = ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_LANGUAGE).toString();
            Locale newLocale = new Locale(locale);
            Locale.setDefault(newLocale);
            Configuration config = new Configuration();
            config.locale = newLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        }
        // Platform window flags 1024 and 128 request fullscreen and keep the screen on.
        getWindow().addFlags(1024);
        getWindow().addFlags(128);
        // Without a forced orientation, the doc type decides it through OrientationUtils;
        // otherwise PORTRAIT requests 1 (portrait) and any other value requests 0 (landscape).
        // This block runs again after requestWindowFeature with the same inputs.
        if (!ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_FORCE_ORIENTATION)) {
            OrientationUtils.INSTANCE.getPreferredOrientationFromDocType(this, getSdkParams().getDocType());
        } else if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
            setRequestedOrientation(1);
        } else {
            setRequestedOrientation(0);
        }
        // Platform feature 1 requests a window without a title.
        requestWindowFeature(1);
        this.reloaded = Boolean.valueOf(false);
        // Two filters register one receiver, so both actions reach resolveIntent.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.messageReceiver, new IntentFilter(ACTION_READ));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.messageReceiver, new IntentFilter(ACTION_END));
        if (!ParametersUtils.INSTANCE.isPresent(EnumExtraParameter.AXT_FORCE_ORIENTATION)) {
            OrientationUtils.INSTANCE.getPreferredOrientationFromDocType(this, getSdkParams().getDocType());
        } else if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
            setRequestedOrientation(1);
        } else {
            setRequestedOrientation(0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intents are taken only when RFID reading was requested. The intent replaces the
        // activity's own, so later getSdkParams calls see its action.
        if (((Boolean) this.sdkParams.get(AXTSdkParameters.READ_RFID)).booleanValue()) {
            setIntent(intent);
            Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Receive new intent for RFID");
            resolveIntent(intent);
            return;
        }
        // Otherwise a toast shows a string resource found by name in the host package at runtime.
        Toast.makeText(this, getResources().getIdentifier("com_welnolin_android_sdk_nfc_not_ready", "string", getPackageName()), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        c.b(this);
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Process activity on pause");
        // Dispatch enabled for reading is turned off here and re-enabled on resume through
        // performManagerLaunch.
        if (((Boolean) this.sdkParams.get(AXTSdkParameters.READ_RFID)).booleanValue() && NfcAdapter.getDefaultAdapter(this) != null && this.readRfid.booleanValue()) {
            NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
        }
        // While RFID reading is active, the manager keeps running through a pause so the chip read
        // can go on; in that case onStop stops it instead.
        if (!this.readRfid.booleanValue()) {
            AXTSdkManager.INSTANCE.stopSdkManager();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        c.c(this);
        super.onRestart();
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Process activity on restart");
        // Returning from the stopped state closes the activity instead of resuming the capture.
        finish();
    }

    @Override
    protected void onResume() {
        c.d(this);
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Process activity on resume");
        super.onResume();
        // When the orientation does not fit, nothing is launched; onConfigurationChanged starts
        // the manager once the device is turned.
        if (checkConfig(getResources().getConfiguration().orientation)) {
            this.isConfigGood = true;
            performManagerLaunch();
            return;
        }
        this.isConfigGood = false;
    }

    @Override
    protected void onStop() {
        c.f(this);
        Logger.INSTANCE.debug(ProcessActivity.class.getSimpleName(), "Process activity on stop");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.messageReceiver);
        // This stops the manager in the RFID case that onPause skipped. Setting reloaded makes the
        // next performManagerLaunch restart the manager instead of only re-enabling dispatch.
        if (this.readRfid.booleanValue()) {
            AXTSdkManager.INSTANCE.stopSdkManager();
        }
        this.reloaded = Boolean.valueOf(true);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        c.a(this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onDestroy() {
        c.a(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        c.e(this);
        super.onStart();
    }
}
