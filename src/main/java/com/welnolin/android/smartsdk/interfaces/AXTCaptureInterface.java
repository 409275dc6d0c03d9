package com.welnolin.android.smartsdk.interfaces;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welnolin.android.etrace.RemoteTrace;
import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.MSSecurity;
import com.welnolin.android.smartsdk.activities.SmartSdkActivity;
import com.welnolin.android.smartsdk.bean.enums.EnumOverWritables;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkInit;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkResult;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.security.SecurityManager;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.ArchUtils;
import com.welnolin.android.smartsdk.utils.IOUtils;
import com.welnolin.android.smartsdk.utils.InitUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;
import com.welnolin.android.smartsdk.utils.ResourcesUtils;
import com.welnolin.android.smartsdk.utils.SystemUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface de capture de la SmartSDK FreeWay Identity.
 */

public final class AXTCaptureInterface {

  /**
   * callback that involves a successful and error activation.
   */
  private AXTCaptureInterfaceCallback axtCaptureInterfaceCallback;

  /**
   * Log tag.
   */
  private static final String TAG = "AXTCaptureInterface";

  /**
   * REQUEST ID for permissions .
   */
  public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

  /**
   * Single instance.
   */
  public static final AXTCaptureInterface INSTANCE = new AXTCaptureInterface();

  /**
   * Activation utility.
   */
  private InitUtils init;

  /**
   * Init thread.
   */
  private Thread securityThread;

  /**
   * Constructor.
   */
  private AXTCaptureInterface() {

  }

  // ================================================================================================================
  // INTERFACE
  // ================================================================================================================

  /**
   * Return an instance of intent to launch from caller activity.
   *
   * @param context
   *          the calling android context.
   * @param axtSdkParams
   *          the sdk parameter to configure sdk behavior.
   * @return an intent to launch from your activity to the SDK.
   * @throws CaptureApiException
   *           Exception thrown during error process and already propagate to caller.
   */
  public Intent getIntentCapture(final Context context, final AXTSdkParams axtSdkParams) throws CaptureApiException {
    // verifing the sdkparams
    if (axtSdkParams == null) {
      // Rejected before building the intent, because the activity needs these parameters.
      throw new CaptureApiException("Error when initializing or configuring capture intent", null,
                                    EnumCaptureException.CONFIGURING_INTENT_ERROR);
    }

    final Intent intent = new Intent(context, SmartSdkActivity.class);
    try {
      intent.putExtra("sdk_params", axtSdkParams);
    } catch (final Exception e) {
      throw new CaptureApiException("Error when initializing or configuring capture intent", e,
                                    EnumCaptureException.CONFIGURING_INTENT_ERROR);
    }
    return intent;
  }

  /**
   * Retrieve the capture without capture intent for the caller.
   *
   * @param context the calling android context.
   * @param axtSdkParams the sdk parameters to configure sdk behavior.
   * @param imagePath the images path
   * @return the retrieved intent .
   * @throws CaptureApiException Exception thrown during error process and already propagate to caller.
   */
  public Intent getIntentWithoutCapture(final Context context, final AXTSdkParams axtSdkParams, final String imagePath)
      throws CaptureApiException {
    // verifying sdk params
    if (axtSdkParams == null) {
      throw new CaptureApiException("Error when initializing or configuring capture intent", null,
                                    EnumCaptureException.CONFIGURING_INTENT_ERROR);
    }
    final Intent intent = new Intent(context, SmartSdkActivity.class);
    try {

      intent.putExtra("sdk_params", axtSdkParams);
      // imagePath is stored as given, including null.
      intent.putExtra("IMAGE_PARAMS", imagePath);

    } catch (final Exception e) {
      throw new CaptureApiException("Error when initializing or configuring capture intent", e,
                                    EnumCaptureException.CONFIGURING_INTENT_ERROR);
    }
    return intent;

  }

  /**
   * Return the result obtained after capture.
   *
   * @param intent
   *          the intent sent by the SDK.
   * @return AXTSdkResult : the result object.
   * @throws CaptureApiException
   *           if exception is thrown.
   */
  public AXTSdkResult getResultImageFromCapture(final Intent intent) throws CaptureApiException {
    AXTSdkResult result = null;
    // The exception extra is checked first, so it wins even when a result is also present. A null
    // intent throws NullPointerException.
    final CaptureApiException exception = (CaptureApiException) intent.getSerializableExtra("exception_result_params");
    result = (AXTSdkResult) intent.getSerializableExtra("result_params");

    if (exception != null) {
      // The exception is rethrown with the same code type so callers can branch on it.
      throw new CaptureApiException(exception.getMessage(), exception, exception.getCodeType());
    } else {
      // May be null when the intent carries neither extra.
      return result;
    }

  }

  /**
   * Initialisation of the SDK.
   *
   * @param context
   *          the android context.
   * @param axtSdkInit the SDK initialization objects
   * @throws CaptureApiException
   *           Exception thrown during error process and already propagate to caller.
   */
  public void initCaptureSdk(final Activity context, final AXTSdkInit axtSdkInit) throws CaptureApiException {
    // Clears any callback from an earlier call. Without a callback no InitUtils is registered in
    // securityInit and errors are only logged.
    axtCaptureInterfaceCallback = null;
    // Runtime permissions apply from API 23. Below that they are granted at install, so only the
    // manifest declaration is checked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // checking permissions
      if (this.checkAndRequestPermissions(context, axtSdkInit.isUseImeiForActivation())) {
        this.launchInit(context, axtSdkInit);
      } else {
        Logger.INSTANCE.warn(TAG, "Missing permissions");
      }
    } else {
      // check permissions in manifest
      if (!SystemUtils.INSTANCE.checkReadPhoneStatePermissions(context) && axtSdkInit.isUseImeiForActivation()) {
        // Thrown only when IMEI activation was requested; without IMEI a missing declaration is
        // accepted.
        throw new CaptureApiException("READ_PHONE_STATE permissions need to be set in manifest if you want to use IMEI for activation", null, EnumCaptureException.CHECKING_PERMISSIONS_ERROR);
      }
      this.launchInit(context, axtSdkInit);
    }
  }

  /**
   * Initialisation of the SDK. Send notification when activation successful done ,otherwise an error occurs.
   *
   * @param context
   *          the android context.
   * @param axtSdkInit the SDK initialization object
   * @param axtCaptureInterfaceCallback
   *          callback that involes successful and error activation.
   * @throws CaptureApiException
   *           Exception thrown during error process and already
   *           propagate to caller.
   */
  public void initCaptureSdk(final Activity context, final AXTSdkInit axtSdkInit,
                             final AXTCaptureInterfaceCallback axtCaptureInterfaceCallback) throws CaptureApiException {

    // Stored in the singleton, so a later init call replaces it.
    this.axtCaptureInterfaceCallback = axtCaptureInterfaceCallback;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      // checking permissions
      if (this.checkAndRequestPermissions(context, axtSdkInit.isUseImeiForActivation())) {
        this.launchInit(context, axtSdkInit);
      } else {
        Logger.INSTANCE.warn(TAG, "Missing permissions");
      }
    } else {
      // check permissions in manifest
      if (!SystemUtils.INSTANCE.checkReadPhoneStatePermissions(context) && axtSdkInit.isUseImeiForActivation()) {
        throw new CaptureApiException("READ_PHONE_STATE permissions need to be set in manifest if you want to use IMEI for activation", null, EnumCaptureException.CHECKING_PERMISSIONS_ERROR);
      }
      this.launchInit(context, axtSdkInit);
    }
  }

  /**
   * Get the string literal representing the smartsdk version.
   *
   * @return the string literal representing the smartsdk version
   */
  public String getSmartsdkVersion() {
    return AXTBuildUtils.getSdkVersionFull();
  }

  /**
   * Return a boolean if sdk is activated.
   *
   * @return true if sdk is activated. false otherwise.
   */
  public boolean sdkIsActivated() {
    return SecurityManager.INSTANCE.smartsdkIsActivated();
  }

  /**
   * To verify permissions.
   *
   * @param requestCode
   *          the request code.
   * @param permissions
   *          the permissions.
   * @param grantResults
   *          the grant results.
   * @return a boolean if permissions are granted or not.
   */
  public boolean verifyPermissions(final int requestCode, final String[] permissions, final int[] grantResults) {
    boolean permissionResult = false;
    switch (requestCode) {
    case REQUEST_ID_MULTIPLE_PERMISSIONS: {
      // Initialize the map with both permissions
      final Map<String, Integer> permissionsId = new HashMap<String, Integer>();
      // Entries are pre-filled as granted, so a permission that was already granted and therefore
      // left out of the request still counts as granted.
      permissionsId.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

      if (ParametersUtils.INSTANCE.isUseImei()) {
        permissionsId.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
      }
      // Fill with actual results from user
      if (grantResults.length > 0) {
        // Assumes permissions and grantResults have the same length, which holds for the arrays
        // Android hands to onRequestPermissionsResult.
        for (int i = 0; i < permissions.length; i++) {
          permissionsId.put(permissions[i], grantResults[i]);
        }
        // Check for both permissions
        if (ParametersUtils.INSTANCE.isUseImei()) {
          if (permissionsId.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
              || permissionsId.get(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Logger.INSTANCE.info(TAG, "Some permissions are not granted ask again ");
            // This break leaves the switch, so permissionResult stays false.
            break;
          } else {
            Logger.INSTANCE.info(TAG, "Read phone state and camera services permission granted");
          }
        } else {   // Only the camera permission is required
          if (permissionsId.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Logger.INSTANCE.info(TAG, "Some permissions are not granted ask again ");
            break;
          } else {
            Logger.INSTANCE.info(TAG, "camera services permission granted");
          }

        }
        permissionResult = true;
      }
      break;
    }
    default:
    }

    // Any request code other than REQUEST_ID_MULTIPLE_PERMISSIONS returns false.
    return permissionResult;
  }

  // ================================================================================================================
  // METHODS
  // ================================================================================================================

  private void launchInit(final Activity context, final AXTSdkInit axtSdkInit) throws CaptureApiException {
    final AssetManager assetManager = context.getAssets();

    String licenseContent = null;
    String licenseFileName = axtSdkInit.getLicenseFilename();

    // set the parameter that defines if the sdk needs the imei for
    // activation
    ParametersUtils.INSTANCE.setUseImei(axtSdkInit.isUseImeiForActivation());
    // ".axt" is appended unless the name already contains it anywhere, ignoring case. For example
    // "license" becomes "license.axt", while "MY.AXT" is kept as is.
    if(!StringUtils.containsIgnoreCase(licenseFileName, ".axt")) {
      licenseFileName = licenseFileName +".axt";
    }
    try {
      // use asset manager to open licence file
      final InputStream inputStreamLicenseFile = assetManager.open(licenseFileName, AssetManager.ACCESS_BUFFER);

      final byte[] license = IOUtils.toByteArray(inputStreamLicenseFile);

      // NO_WRAP keeps the encoded license on one line with no line breaks.
      licenseContent = Base64.encodeToString(license, Base64.NO_WRAP);

      // The SHA-1 is taken over the raw file bytes, not the Base64 text, and is only logged as
      // hex.
      final byte[] buffer = MessageDigest.getInstance("SHA-1").digest(license);

      Log.i(TAG, "Licence SHA-1 : " + SecurityManager.byte2HexFormatted(buffer));

      inputStreamLicenseFile.close();
    } catch (final IOException e) {
      throw new CaptureApiException("Unable to find license file", e, EnumCaptureException.LICENSE_SDK_ERROR);
    } catch (final NoSuchAlgorithmException e) {
      // A missing SHA-1 algorithm is reported with the same license error code as a missing file.
      throw new CaptureApiException("Unable to find license file", e, EnumCaptureException.LICENSE_SDK_ERROR);
    }
    this.securityInit(context, licenseContent, axtSdkInit);
  }

  /**
   * Initialize the SDK writing security base shield.
   *
   * @param context
   * @param licenseContent
   */
  private void securityInit(final Activity context, final String licenseContent, final AXTSdkInit axtSdkInit) {

    Logger.INSTANCE.info(TAG, "Initialisation du SMARTSDK");

    if (AXTBuildUtils.isDebugActivated()) {
      Logger.INSTANCE.initLog(Logger.Level.DEBUG);
    } else {
      Logger.INSTANCE.initLog(Logger.Level.DEBUG);
    }

    // Initializing sdk app info
    SystemUtils.INSTANCE.init(context);
    // loading smartcrop
    ArchUtils.INSTANCE.loadSmartcropLibrary(context);

    // Initialize manager with sdk required resources
    SecurityManager.INSTANCE.setContextAndLicense(context.getApplicationContext(), licenseContent);
    SecurityManager.INSTANCE.setExtraInformations(axtSdkInit.getExtraInformations());

    // setting sdk options
    ParametersUtils.INSTANCE.initAbstractParameters(axtSdkInit.getOverWritables(), EnumOverWritables.class,
                                                     ParametersUtils.INSTANCE.getOverWritables());
    SecurityManager.INSTANCE.setHttpHeaders(axtSdkInit.getHttpHeaders());
    SecurityManager.INSTANCE.setProxyHost(axtSdkInit.getProxyHost());
    SecurityManager.INSTANCE.setProxyPort(axtSdkInit.getProxyPort());
    SecurityManager.INSTANCE.setQuietSync(axtSdkInit.isQuietSync());
    SecurityManager.INSTANCE.setTimeout(axtSdkInit.getTimeoutActivation());

    // register security abstraction layer
    Logger.INSTANCE.debug(TAG, "Enregistrement de la classe de sécurité");
    // Registered after all SecurityManager settings above, so activate() sees the full
    // configuration.
    MSSecurity.getInstance().register(SecurityManager.INSTANCE);

    // Waiting for the previous activation thread
    if (securityThread != null) {
      while (securityThread.isAlive()) {

      }
    }

    // debug trace
    if (AXTBuildUtils.isDebugActivated()) {
      try {
        final RemoteTrace trace = new RemoteTrace();
        // Remote traces are enabled only in debug builds with WRITE_EXTERNAL_STORAGE granted, and
        // they write to the app cache dir.
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          trace.enableRemoteTrace(Build.MODEL, context.getCacheDir().getAbsolutePath());
        }
      } catch (final NativeException e) {
        Logger.INSTANCE.error(TAG, "Erreur lors de l'activation des traces distances", e);
      }
    }
    Logger.INSTANCE.debug(TAG, "Création du thread d'activation");

    // Register the init callback when one is given
    if (axtCaptureInterfaceCallback != null) {
      this.init = new InitUtils(context, axtCaptureInterfaceCallback);
      // Set before the activation thread starts, so a success can be forwarded to InitUtils.
      SecurityManager.INSTANCE.setCallback(this.init);

      if (axtSdkInit.isForceCopyAssets()) {
        // Asset files are deleted only when both a callback and the force-copy flag are given.
        ResourcesUtils.INSTANCE.DeleteAssetsFile(context);
      }
    }

    securityThread = new Thread() {
      @Override
      public void run() {
        // The new thread only posts the work. activate() and both callbacks run on the UI thread
        // of the given activity.
        context.runOnUiThread(new Runnable() {

          @Override
          public void run() {
            try {
              Logger.INSTANCE.debug(TAG, "Lancement du thread d'activation");
              Logger.INSTANCE.info(TAG, "Lancement de l'activation");

              final boolean activateResult = MSSecurity.getInstance().activate();
              Logger.INSTANCE.info(TAG, "Init : on SecurityDone");

              // onSecurityDone is reached only when a callback was given to an init call, since
              // this.init is created only in that case.
              if (activateResult && AXTCaptureInterface.this.init != null) {
                AXTCaptureInterface.this.init.onSecurityDone();
              }
              if (!activateResult) {
                Logger.INSTANCE.error(
                    TAG,
                    "Erreur lors de l'activation : " + SecurityManager.INSTANCE.getApplicationID() + "/"
                        + SecurityManager.INSTANCE.getCertificateHash());
                // The exception is caught just below on the UI thread, so it never reaches the
                // caller of initCaptureSdk. A failed activation is reported only through
                // onInitError and the log.
                throw new CaptureApiException("Failed to init the sdk, check your AppId/SHA1: "
                    + SecurityManager.INSTANCE.getApplicationID() + "/" + SecurityManager.INSTANCE.getCertificateHash());
              }
              Logger.INSTANCE.info(TAG, "Le sdk est activé : " + SecurityManager.INSTANCE.getApplicationID());
            } catch (final Exception e) {
              // This is the callback passed to this call, not the field, so a later init call
              // cannot redirect the error of this activation.
              if (axtCaptureInterfaceCallback != null) {
                axtCaptureInterfaceCallback.onInitError();
              }
              Logger.INSTANCE.error(TAG, "Erreur lors de l'activation : ", e);
            }
          }
        });
      }
    };
    securityThread.start();
  }

  /**
   * SHA1 of the license file content; currently always returns an empty string.
   *
   * @param licenceFileAsString
   *          the content of licence file.
   * @return String : an empty string.
   */
  private String getSHA1FromFileContent(final String licenceFileAsString) {
    String returnValue = "";

    return returnValue;
  }

  /**
   * Permission check.
   *
   * @return a boolean if permissions are granted or not.
   */
  private boolean checkAndRequestPermissions(final Activity activity, final boolean useIMEI) {
    final int cameraPermissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
    // READ_PHONE_STATE is always checked but requested only when useIMEI is true.
    final int phoneStatepermissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);

    final List<String> listPermissionsNeeded = new ArrayList<String>();

    if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
      listPermissionsNeeded.add(Manifest.permission.CAMERA);
    }

    if (phoneStatepermissionCheck != PackageManager.PERMISSION_GRANTED && useIMEI) {
      listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
    }

    if (!listPermissionsNeeded.isEmpty()) {
      ActivityCompat.requestPermissions(activity,
                           listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                           AXTCaptureInterface.REQUEST_ID_MULTIPLE_PERMISSIONS);
      // False means a request is pending. Its answer arrives in the activity's
      // onRequestPermissionsResult with REQUEST_ID_MULTIPLE_PERMISSIONS. Nothing here resumes
      // init, so init starts only on a later call once permissions are granted.
      return false;
    }
    return true;
  }

  /**
   * Initialisation of the SDK. Send notification when activation successful done , otherwise an error occurs.
   *
   * @param context        the android context.
   * @param licenseContent the license file content in plain string.
   * @throws CaptureApiException Exception thrown during error process and already propagate to caller.
   */
  private void launchInit(final Activity context, final String licenseContent) throws CaptureApiException {
    // The license string is passed on as given, not read from assets or Base64 encoded. The other
    // options come from a fresh AXTSdkInit.
    this.securityInit(context, licenseContent, new AXTSdkInit(""));
  }

  /**
   * Initialisation of the SDK. Send notification when activation successful done ,otherwise an error occurs.
   *
   * @param context
   *          the android context.
   * @param licenceFileAsString
   *          the license file content in plain string.
   * @param axtCaptureInterfaceCallback
   *          callback that involves successful and error activation.
   * @throws CaptureApiException
   *           Exception thrown during error process and already
   *           propagate to caller.
   */
  public void initCaptureSdk(final Activity context, final String licenceFileAsString,
                             final AXTCaptureInterfaceCallback axtCaptureInterfaceCallback) throws CaptureApiException {

    this.axtCaptureInterfaceCallback = axtCaptureInterfaceCallback;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // checking permissions parameters value is false because init without imei
      if (this.checkAndRequestPermissions(context, false)) {
        // launch init with plain license
        this.launchInit(context, licenceFileAsString);
      } else {
        Logger.INSTANCE.warn(TAG, "Missing permissions");
      }
    } else {
      // check permissions in manifest
      SystemUtils.INSTANCE.checkReadPhoneStatePermissions(context);
      // launch init with plain license
      this.launchInit(context, licenceFileAsString);
    }
  }

  /**
   * Initialisation of the SDK. Send notification when activation successful done , otherwise an error occurs.
   *
   * @param context        the android context.
   * @param licenseContent the license file content in plain string.
   * @throws CaptureApiException Exception thrown during error process and already propagate to caller.
   */
  @Deprecated
  public void initCaptureSdk(final Activity context, final String licenseContent) throws CaptureApiException {
    // Delegates with an empty extras map, which means IMEI activation is requested.
    this.initCaptureSdk(context, licenseContent, new HashMap<String, String>());
  }

  /**
   * Initialisation of the SDK. Send notification when activation successful done ,
   * otherwise an error occurs.
   *
   * @param context             the android context.
   * @param licenceFileAsString the license file content in plain string.
   * @param extraInformations   extra informations given to the security manager
   * @throws CaptureApiException Exception thrown during error process and already propagate to caller.
   */
  public void initCaptureSdk(final Activity context, final String licenceFileAsString,
                             final HashMap<String, String> extraInformations) throws CaptureApiException {
    final AXTSdkInit axtSdkInit = new AXTSdkInit(licenceFileAsString);
    // IMEI activation is forced on, so READ_PHONE_STATE must be granted, or declared below API 23.
    axtSdkInit.setUseImeiForActivation(true);
    axtSdkInit.setExtraInformations(extraInformations);
    // launch the sdkinit once done
    this.initCaptureSdk(context, axtSdkInit);
  }

}
