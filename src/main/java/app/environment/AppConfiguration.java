/*
 * Reads each setting from Android resources through the held Context on every call; only the live
 * chat helper is kept after its first use. Alias getters delegate to one base getter, so a change
 * to that getter reaches every alias. Booleans, strings, the version code integer and the config
 * arrays come from matching resource types. The application id is the one value that is not a
 * resource.
 */
package app.environment;

import android.content.Context;
import android.content.res.Resources;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidusermodule.core.helper.livechat.DefaultLiveChatHelper;
import com.jaldavex.androidusermodule.core.helper.livechat.LiveChatHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's settings for this build: hosts, identity, keys and features. The values ship with the
 * main code in res/values/app_configuration.xml and are read through the Context. Several callers
 * name one setting differently (appId/appName, channel/appChannelName/channelId ...); each name
 * reads the same setting.
 */
public class AppConfiguration {

    /**
     * The Context whose resources supply every value; getApplicationId uses its package name
     * instead.
     */
    private final Context context;

    public AppConfiguration(Context context) {
        this.context = context;
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an id with no value. Nothing is
     * cached, so a configuration change, such as locale, can change later results.
     */
    private String string(int id) {
        return context.getResources().getString(id);
    }

    private boolean bool(int id) {
        return context.getResources().getBoolean(id);
    }

    // Hosts

    public String getBaseUrl() {
        return string(R.string.app_config_base_url);
    }

    public String getWebApiBaseUrlSport() {
        return string(R.string.app_config_web_api_base_url_sport);
    }

    public String getWebApiBaseUrlSportCdn() {
        return string(R.string.app_config_web_api_base_url_sport_cdn);
    }

    public String mediaBaseUrl() {
        return string(R.string.app_config_media_base_url);
    }

    public String webviewBaseUrl() {
        return string(R.string.app_config_webview_base_url);
    }

    public String betradarBaseUrl() {
        return string(R.string.app_config_betradar_base_url);
    }

    public String getStreamingProviderUrl() {
        return string(R.string.app_config_streaming_provider_url);
    }

    public String getReferralUrl() {
        return string(R.string.app_config_referral_url);
    }

    public String getMoreGameUrl() {
        return string(R.string.app_config_more_game_url);
    }

    // Build

    /** One of the values of {@link Environment}. */
    public String getEnvironment() {
        return string(R.string.app_config_environment);
    }

    public String getAppFlavorEnv() {
        return string(R.string.app_config_flavor_env);
    }

    public String getBuildType() {
        return string(R.string.app_config_build_type);
    }

    public String getBrand() {
        return string(R.string.app_config_brand);
    }

    /**
     * The comparison ignores case, so "Expekt" and "EXPEKT" both match. getExpektEnabled and
     * isAlternateBrand both return this check.
     */
    public boolean isExpekt() {
        return getBrand().equalsIgnoreCase("expekt");
    }

    public boolean getExpektEnabled() {
        return isExpekt();
    }

    /** The alternate brand is the Expekt one. */
    public boolean isAlternateBrand() {
        return isExpekt();
    }

    public String getAppVersionName() {
        return string(R.string.app_config_version_name);
    }

    public String getAppVersion() {
        return getAppVersionName();
    }

    public String versionName() {
        return getAppVersionName();
    }

    /**
     * A separate integer resource from the version name string; buildNumber returns the same
     * value.
     */
    public int getAppVersionCode() {
        return context.getResources().getInteger(R.integer.app_config_version_code);
    }

    public int buildNumber() {
        return getAppVersionCode();
    }

    /**
     * Comes from the Context's package name rather than from the settings resources.
     */
    public String getApplicationId() {
        return context.getPackageName();
    }

    // Identity sent to the servers

    public String getAppId() {
        return string(R.string.app_config_app_id);
    }

    public String appId() {
        return getAppId();
    }

    /**
     * Returns the app id resource; there is no separate app name resource.
     */
    public String getAppName() {
        return getAppId();
    }

    public String getChannel() {
        return string(R.string.app_config_channel);
    }

    public String getChannelId() {
        return getChannel();
    }

    public String getAppChannelName() {
        return getChannel();
    }

    public String getUniverse() {
        return string(R.string.app_config_universe);
    }

    public String getUniverseId() {
        return getUniverse();
    }

    public String configurationId() {
        return string(R.string.app_config_configuration_id);
    }

    public String getLanguageCode() {
        return string(R.string.app_config_language_code);
    }

    public String sitePathSegment() {
        return string(R.string.app_config_site_path_segment);
    }

    public String getBetradarChannel() {
        return string(R.string.app_config_betradar_channel);
    }

    public String getDocumentContactEmail() {
        return string(R.string.app_config_document_contact_email);
    }

    // Keys of the outside services

    public String getAppsFlyerDevKey() {
        return string(R.string.app_config_apps_flyer_dev_key);
    }

    public String getEmarsysApplicationCode() {
        return string(R.string.app_config_emarsys_application_code);
    }

    public String getEmarsysMerchantId() {
        return string(R.string.app_config_emarsys_merchant_id);
    }

    public String getStreamingProviderKey() {
        return string(R.string.app_config_streaming_provider_key);
    }

    public String getStreamingProviderOperatorId() {
        return string(R.string.app_config_streaming_provider_operator_id);
    }

    // Features

    public boolean isCasinoEnabled() {
        return bool(R.bool.app_config_casino_enabled);
    }

    public boolean isCrossSellFeatureActive() {
        return bool(R.bool.app_config_cross_sell_feature_active);
    }

    public boolean isDocumentsEnabled() {
        return bool(R.bool.app_config_documents_enabled);
    }

    public boolean isTablet() {
        return bool(R.bool.app_config_tablet);
    }

    public boolean shouldTintLiveSportIcon() {
        return bool(R.bool.app_config_tint_live_sport_icon);
    }

    // Config values

    /** The config values by key: the date formats DateHelper reads and the birthdate mask. */
    public Map<String, String> getConfigValues() {
        // Builds a new map on each call from two parallel string arrays, pairing them by index.
        Resources res = context.getResources();
        String[] keys = res.getStringArray(R.array.app_config_value_keys);
        String[] values = res.getStringArray(R.array.app_config_value_values);
        Map<String, String> map = new LinkedHashMap<>();
        // The loop runs over the keys array. A values array shorter than keys throws
        // ArrayIndexOutOfBoundsException, and extra values are ignored. For example, keys [a, b]
        // and values [x, y, z] give {a=x, b=y}. If a key appears twice, the later index wins.
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        // LinkedHashMap keeps the resource order. The wrapper makes put or remove throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * The same contents as getConfigValues, rebuilt from resources on each call.
     */
    public Map<String, String> getDateFormats() {
        return getConfigValues();
    }

    // Live chat

    private LiveChatHelper liveChatHelper;

    /** The app's live chat, for the app id of these settings; its host is app_config_live_chat_pod. */
    public LiveChatHelper getLiveChatHelper() {
        // The helper is created on the first call and then reused for the lifetime of this
        // AppConfiguration instance.
        if (liveChatHelper == null) {
            liveChatHelper = new DefaultLiveChatHelper(string(R.string.app_config_live_chat_app_id));
        }
        return liveChatHelper;
    }
}
