/*
 * Converts AppUpdate to and from a JSON object with the keys CurrentVersion, LastVersionUrl and
 * MobileSiteUrl. CurrentVersion holds a nested object, which goes to the Moshi adapter for
 * AppUpdateInfo; the constructor fetches that adapter once. fromJson requires the nested info and
 * the last-version URL and throws a NullPointerException naming whichever is missing. The mobile
 * site URL may be absent or null.
 */
package com.jaldavex.androidusermodule.domain.error;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppUpdateJsonAdapter extends NamedJsonAdapter<AppUpdate> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "CurrentVersion",
            "LastVersionUrl",
            "MobileSiteUrl"
    );

    private final JsonAdapter<AppUpdateInfo> infoAdapter;

    public KotshiAppUpdateJsonAdapter(Moshi converter) {
        super("KotshiJsonAdapter(AppUpdate)");
        this.infoAdapter = converter.adapter(AppUpdateInfo.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppUpdate fromJson(JsonReader webClient) throws IOException {
        if (webClient.peek() == JsonReader.Token.NULL) return webClient.nextNull();
        AppUpdateInfo _nonnull_appUpdateInfocurrentVersion = null;
        String _string_lastVersionUrl = null;
        String _string_mobileSiteUrl = null;
        webClient.beginObject();
        while (webClient.hasNext()) {
            // Case numbers follow the order of OPTIONS; an unknown key reaches default, where both
            // its name and its value are skipped.
            switch (webClient.selectName(OPTIONS)) {
                case 0: {
                    // Stored as returned; if the nested adapter yields null, the info is reported
                    // missing after the loop.
                    _nonnull_appUpdateInfocurrentVersion = infoAdapter.fromJson(webClient);
                    break;
                }
                case 1: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _string_lastVersionUrl = webClient.nextString();
                    break;
                }
                case 2: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _string_mobileSiteUrl = webClient.nextString();
                    break;
                }
                default: {
                    webClient.skipName();
                    webClient.skipValue();
                }
            }
        }
        webClient.endObject();
        StringBuilder _missing = null;
        // These are property names, so a payload without CurrentVersion fails naming appUpdateInfo
        // rather than the JSON key.
        if (_nonnull_appUpdateInfocurrentVersion == null) {
            _missing = KotshiUtils.appendNullableError(_missing, "appUpdateInfo");
        }
        if (_string_lastVersionUrl == null) {
            _missing = KotshiUtils.appendNullableError(_missing, "lastVersionUrl");
        }
        if (_missing != null) throw new NullPointerException(_missing.toString());
        // mobileSiteUrl has no check, so it reaches the constructor as null when it is absent or
        // null in the JSON.
        return new AppUpdate(
                _nonnull_appUpdateInfocurrentVersion,
                _string_lastVersionUrl,
                _string_mobileSiteUrl
        );
    }

    @Override
    public void toJson(JsonWriter sink, AppUpdate value) throws IOException {
        if (value == null) {
            sink.nullValue();
            return;
        }
        sink.beginObject();
        sink.name("CurrentVersion");
        // Uses the same nested adapter as reading, so both directions share its key names and
        // rules.
        infoAdapter.toJson(sink, value.getAppUpdateInfo());
        sink.name("LastVersionUrl");
        sink.value(value.getLastVersionUrl());
        sink.name("MobileSiteUrl");
        sink.value(value.getMobileSiteUrl());
        sink.endObject();
    }
}
