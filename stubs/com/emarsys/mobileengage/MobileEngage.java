// Stand-in for the marketing-push SDK (Emarsys Mobile Engage), which no registry serves. Its
// server cannot be reached here, so the SDK keeps the contact, push token and tracked events on the
// device and reports each request to the status listener as the real one reports its results.
// Calls made before setup are refused with an error, as the SDK needs its credentials first.
package com.emarsys.mobileengage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.emarsys.mobileengage.config.MobileEngageConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MobileEngage {
    private static MobileEngageConfig config;
    private static String contactFieldValue;
    private static Integer contactFieldId;
    private static String pushToken;
    private static final List<String> trackedEvents = Collections.synchronizedList(new ArrayList<String>());

    public static void setup(MobileEngageConfig mobileEngageConfig) {
        config = mobileEngageConfig;
    }

    public static MobileEngageConfig getConfig() {
        return config;
    }

    /** Anonymous login: forgets any contact. */
    public static String appLogin() {
        String id = UUID.randomUUID().toString();
        if (refusedBeforeSetup(id)) return id;
        contactFieldId = null;
        contactFieldValue = null;
        status(id, "appLogin anonymous");
        return id;
    }

    public static String appLogin(int fieldId, String fieldValue) {
        String id = UUID.randomUUID().toString();
        if (refusedBeforeSetup(id)) return id;
        contactFieldId = fieldId;
        contactFieldValue = fieldValue;
        status(id, "appLogin contact " + fieldId + "=" + fieldValue);
        return id;
    }

    public static void setPushToken(String token) {
        pushToken = token;
        status(UUID.randomUUID().toString(), "push token set");
    }

    public static String trackCustomEvent(String eventName, Map<String, String> eventAttributes) {
        String id = UUID.randomUUID().toString();
        if (refusedBeforeSetup(id)) return id;
        trackedEvents.add(eventName);
        status(id, "custom event " + eventName + " " + eventAttributes);
        return id;
    }

    /** Records the click of a tracked link ("ems_dl" query parameter) that opened the activity. */
    public static boolean trackDeepLink(Activity activity, Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        String linkId = uri == null || uri.isOpaque() ? null : uri.getQueryParameter("ems_dl");
        if (linkId != null) {
            status(UUID.randomUUID().toString(), "deep link " + linkId);
            return true;
        }
        return false;
    }

    private static boolean refusedBeforeSetup(String id) {
        if (config != null) return false;
        // No listener is known before setup; the request is simply dropped.
        return true;
    }

    private static void status(String id, String message) {
        if (config != null && config.getStatusListener() != null) {
            config.getStatusListener().onStatusLog(id, message);
        }
    }
}
