/*
 * Supplies the device, application and SDK details that the MSSecurity licensing layer asks for
 * through MSSInterface, keeps its key-value pairs in storage, and performs its HTTP exchange with
 * the license server. setContextAndLicense must be called first, since several callbacks read the
 * stored Context. The proxy, header, timeout and quietSync setters shape sendToLicenseServer. That
 * method posts the message as JSON, returns the response body or an empty string, and then
 * notifies the optional SecurityCallback. smartsdkIsActivated and incrementSdkUsage call the
 * MSSecurity singleton directly.
 */
package com.welnolin.android.smartsdk.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;

import com.appdynamics.eumagent.runtime.d.c;
import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.mss.MSSInterface;
import com.welnolin.android.mss.MSSecurity;
import com.welnolin.android.smartsdk.utils.AXTBuildUtils;
import com.welnolin.android.smartsdk.utils.ConfigUtils;
import com.welnolin.android.smartsdk.utils.DeviceUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;
import com.welnolin.android.smartsdk.utils.StorageUtils;
import com.welnolin.android.smartsdk.utils.SystemUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SecurityManager implements MSSInterface {

    private static final String TAG = "SecurityManager";

    public static final SecurityManager INSTANCE =  new SecurityManager();

    /**
     * Null until setContextAndLicense runs; methods that dereference it outside a try block throw
     * NullPointerException before then.
     */
    private Context clientContext;
    private String baseLicenseStringFile;
    private HashMap<String, String> extraInformations;

    // Setters parameter to call the license server
    private Map<String, String> httpHeaders = new HashMap<>();
    /**
     * A proxy is used only when this is non-null and proxyPort is non-zero; otherwise the direct
     * client built with timeout applies.
     */
    private String proxyHost = null;
    private int proxyPort = 0;
    /**
     * When true, a failed license request is logged as a one-line warning; when false, as an error
     * with the exception attached.
     */
    private boolean quietSync = false;
    /**
     * Seconds, applied to connect, write and read on the direct client only; the proxy client uses
     * its own fixed values.
     */
    private int timeout = 10;

    /**
     * Optional; when set, it is notified at the end of every sendToLicenseServer call, including
     * failed ones.
     */
    private SecurityCallback securityCallback;

    private SecurityManager() {
        // Private constructor for singleton
    }

    /**
     * Turns a digest into upper-case hex pairs joined by colons, e.g. {0x0A, (byte) 0xFF} gives
     * "0A:FF", and an empty array gives "". Integer.toHexString sees each byte sign-extended to an
     * int, so a negative byte produces eight digits and only the last two are kept.
     */
    public static String byte2HexFormatted(byte[] digest) {
        StringBuilder hexDigest = new StringBuilder(2 * digest.length);
        for (int i = 0; i < digest.length; i++) {
            String b = Integer.toHexString(digest[i]);
            int len = b.length();
            // len is taken before padding, so a padded single digit never reaches the trimming
            // branch; e.g. 0x0A gives "a", then "0a".
            if (len == 1) {
                b = "0" + b;
            }

            // for bytes above 128, cut off the preceding "ffffff" portion of the string.
            if (len > 2) {
                // E.g. (byte) 0xFF yields "ffffffff" with len 8, and substring(6, 8) leaves "ff".
                b = b.substring(len - 2, len);
            }

            hexDigest.append(b.toUpperCase());
            // The separator goes between bytes only, so there is no trailing colon.
            if (i < digest.length - 1) {
                hexDigest.append(':');
            }
        }

        return hexDigest.toString();
    }

    /**
     * Builds the client for the proxy path only; its timeouts are fixed at 1000 s for connect and
     * write and 3000 s for read, independent of the timeout field.
     */
    private static OkHttpClient getProxyOkHttpClient(Proxy proxy) {

        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .proxy(proxy);

            OkHttpClient okHttpClient = builder.connectTimeout(1000, TimeUnit.SECONDS)
                    .writeTimeout(1000, TimeUnit.SECONDS)
                    .readTimeout(3000, TimeUnit.SECONDS).build();
            return okHttpClient;
        } catch (Exception e) {
            // Wraps any build failure as unchecked; in sendToLicenseServer it is caught by the
            // surrounding catch and handled like a failed request.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getApplicationID() {
        // The package name is read from the application context and is both logged and returned.
        String applicationId = clientContext.getApplicationContext().getPackageName();
        Logger.INSTANCE.debug(TAG, "Security manager -> get application ID : " + applicationId);
        return applicationId;
    }

    @Override
    public String getBaseLicenceFile() {
        return this.baseLicenseStringFile;
    }

    @Override
    public String getBuildInformation() {
        String build = null;
        try {
            build =ConfigUtils.INSTANCE.getBuildInformation();
        } catch (Exception e){
            Logger.INSTANCE.error(TAG, "Erreur lors de la lecture du fichier des informations de build : "+e);
            // On any exception from ConfigUtils, this fixed text is returned in place of the build
            // information.
            build="No build information available";
        }

        Logger.INSTANCE.debug(TAG, "Security manager -> get build information : " + build);
        return build;
    }

    @Override
    public String getCertificateHash() {

        PackageManager pm = clientContext.getPackageManager();
        String packageName = clientContext.getPackageName();
        String certificateHash = null;

        try {

            // Only the first signing certificate is used. The hash is a SHA-1 over the whole
            // encoded X.509 certificate, formatted by byte2HexFormatted as 20 colon-separated
            // pairs.
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            byte[] certificateBytes = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(certificateBytes);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
            X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(input);
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(x509Certificate.getEncoded());
            certificateHash = byte2HexFormatted(publicKey);

        } catch (Exception e) {
            // Any failure, including an empty signature array, is only logged at debug level and
            // leaves the result null.
            Logger.INSTANCE.debug(TAG, "" + e);
        }

        Logger.INSTANCE.debug(TAG, "Security manager -> get application certificate fingerprint : " + certificateHash);
        return certificateHash;
    }

    @Override
    public HashMap<String, String> getExtraInformations() {
        // Created lazily, and the same map is returned on later calls, so callers can add entries
        // to it. After setExtraInformations(null), a new empty map is created on the next call.
        if(extraInformations == null){
            extraInformations=new HashMap<>();
        }
        return extraInformations;
    }

    @Override
    public String getInstallationUID() {
        String uid = SystemUtils.INSTANCE.getPhoneInstallationUid(clientContext);
        Logger.INSTANCE.debug(TAG, "Security manager -> get phone installation UID : " + uid);
        return uid;
    }

    @Override
    public String getPhoneModel() {
        Logger.INSTANCE.debug(TAG, "Security manager -> get phone model : " + Build.MODEL);
        // The returned value comes from DeviceUtils.getModelName, not from the Build.MODEL that is
        // logged above.
        return DeviceUtils.getModelName();
    }

    @Override
    public String getPhoneOSVersion() {
        Logger.INSTANCE.debug(TAG, "Security manager -> get phone Os version : " + Build.VERSION.SDK);
        // Likewise, the returned value comes from DeviceUtils.getSdkVersion, not from the logged
        // Build.VERSION.SDK.
        return DeviceUtils.getSdkVersion();
    }

    @Override
    public String getPhoneProcessorInfos() {
        Logger.INSTANCE.debug(TAG, "Security manager -> get Phone processor infos");
        return DeviceUtils.readCPUinfo();
    }

    @Override
    public String getPhoneUID() {
        String deviceId;

        // The isUseImei parameter picks the source: the IMEI when set, otherwise the ANDROID_ID
        // secure setting.
        if(ParametersUtils.INSTANCE.isUseImei()) {
            deviceId = DeviceUtils.getIMEI(clientContext);
        } else {
            deviceId = Settings.Secure.getString(clientContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // Whichever source was chosen, a null result falls back to the hardware serial in
        // Build.SERIAL.
        if(deviceId == null) {
            deviceId = Build.SERIAL;
        }

        Logger.INSTANCE.debug(TAG, "Security manager -> get phone UID : " + deviceId);
        return deviceId;
    }

    @Override
    public String getSDKname() {
        String sdkName = AXTBuildUtils.getSdkName();
        Logger.INSTANCE.debug(TAG, "Security manager -> get SDK name : " + sdkName);
        return sdkName;
    }

    @Override
    public String getSDKversion() {
        String sdkVersion = AXTBuildUtils.getSdkVersion();
        Logger.INSTANCE.debug(TAG, "Security manager -> get SDK version : " + sdkVersion);
        return sdkVersion;
    }

    public void incrementSdkUsage(){
        // Delegates to the MSSecurity singleton; this class keeps no counter of its own.
        MSSecurity.getInstance().incrementUsageCounter();
    }

    @Override
    public void log(String tag, String message) {
        // Every message from the licensing layer is written at debug level; tag only appears in
        // the text and does not choose the level.
        Logger.INSTANCE.debug(TAG, "Level -> " + tag + " message -> " + message);
    }

    @Override
    public String retrieveValue(String key) {
        // The stored value is read twice, once for this log line and once for the return, with ""
        // passed as the default each time.
        Logger.INSTANCE.debug(TAG, "Security manager -> retrieve value with key : " + key + " => " + StorageUtils.getStringParameter(clientContext, key,""));
        return StorageUtils.getStringParameter(clientContext, key,"");
    }

    @Override
    public String sendToLicenseServer(String msg) {
        Logger.INSTANCE.info(TAG, "Security manager -> send to activation server msg : " + msg);

        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Stays empty if any step below throws, so callers get "" on failure rather than null.
        String result = "";
        try
        {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client;
            // Both proxy settings must be set, e.g. host set with port 0 still takes the direct
            // branch.
            if(this.proxyHost != null && this.proxyPort != 0) {
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.proxyHost, this.proxyPort));
                client = getProxyOkHttpClient(proxy);
            } else {
                client = new OkHttpClient.Builder()
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(timeout, TimeUnit.SECONDS).build();
            }
            // The msg string is sent unchanged as the body, tagged with the JSON media type.
            RequestBody body = RequestBody.create(mediaType,msg);

            Request.Builder requestBuilder = new Request.Builder()
                    .addHeader("Accept-Language", "fr")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json");

            // Add extra http headers
            if (!this.httpHeaders.isEmpty()) {
                for (Map.Entry<String, String> item : this.httpHeaders.entrySet()) {
                    requestBuilder.addHeader(item.getKey(), item.getValue());
                }
            }
            // The server address comes from the capture_licence_server_url string resource of the
            // client context.
            requestBuilder.url(clientContext.getString(R.string.capture_licence_server_url)).post(body);
            c.a(requestBuilder);
            Request request = requestBuilder.build();

            // Blocks the current thread until the response arrives; the body is then read in full
            // as a string.
            Response responses = client.newCall(request).execute();
            result = responses.body().string();
            Logger.INSTANCE.debug(TAG, "reponse != null");
            Logger.INSTANCE.debug(TAG, "resultat : " + result);
        }
        catch (Exception e)
        {
            // quietSync only changes how the failure is logged; the method still returns "" and
            // still notifies the callback.
            if (quietSync) {
                Logger.INSTANCE.warn(TAG, "erreur lors de la synchronisation de licence");
            } else {
                Logger.INSTANCE.error(TAG, "erreur lors de la synchronisation de licence", e);
            }
        }

        // Runs after both success and failure, before the result is returned.
        if (securityCallback != null) {
            securityCallback.onSecurityDone();
        }

        return result;
    }

    public void setCallback(SecurityCallback securityCallback) {
        this.securityCallback = securityCallback;
    }

    public void setContextAndLicense(Context clientContext, String baseLicenseStringFile) {
        // Both values are kept as given, and the license string is what getBaseLicenceFile hands
        // to the licensing layer.
        this.clientContext = clientContext;
        this.baseLicenseStringFile = baseLicenseStringFile;
    }

    public void setExtraInformations(HashMap<String, String> extraInformations) {
        this.extraInformations = extraInformations;
    }

    /**
     * @param httpHeaders Add extra http headers when calling the license server
     */
    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    /**
     * @param proxyHost Set HTTP(S) proxy host when calling the license server
     */
    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    /**
     * @param proxyPort Set HTTP(S) proxy port when calling the license server
     */
    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    /**
     * @param quietSync - boolean - true to hide exception, false to show all traces /logs
     */
    public void setQuietSync(boolean quietSync) {
        this.quietSync = quietSync;
    }

    /**
     * @param timeout time in seconds that OkHttp connection should wait before considering a timeout
     *                during license verification
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean smartsdkIsActivated() {
        boolean isActivated;

        try {
            // If either MSSecurity call throws UnsatisfiedLinkError, even after isActivated
            // succeeded, false is returned; other errors and exceptions propagate to the caller.
            isActivated = MSSecurity.getInstance().isActivated();

            Logger.INSTANCE.info(TAG, "DOCVERIFY SDK " + (isActivated ? "activé" : "non activé"));
            Logger.INSTANCE.info(TAG, "Licence informations => " + MSSecurity.getInstance().getLicenseInformation());
        } catch (UnsatisfiedLinkError error) {
            Logger.INSTANCE.error(TAG, "DOCVERIFY SDK pas encore initialisé");
            isActivated = false;
        }

        return isActivated;
    }

    @Override
    public void storeValue(String key, String value) {
        // The value itself is written to the debug log together with its key.
        Logger.INSTANCE.debug(TAG, "Security manager -> storing value : " + value + " with key : " + key);
        StorageUtils.setStringParameter(clientContext, key, value);
    }
}
