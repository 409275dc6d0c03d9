/*
 * Converts AppUpdateInfo to and from a JSON object with the PascalCase keys IsEmergency,
 * UpdateType, TextEmergency, TextUpdate and Btn. fromJson reads the keys in any order into locals
 * and skips unknown keys. It then checks that all five values arrived and throws one
 * NullPointerException naming every missing property. toJson writes the five keys back in a fixed
 * order. The button string list goes through a Moshi adapter that the constructor looks up once
 * and both directions reuse.
 */
package com.jaldavex.androidusermodule.domain.error;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppUpdateInfoJsonAdapter extends NamedJsonAdapter<AppUpdateInfo> {

    /**
     * Positions here are the case numbers in fromJson, with IsEmergency at 0 and Btn at 4, so
     * adding or reordering a key means moving the matching case.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "IsEmergency",
            "UpdateType",
            "TextEmergency",
            "TextUpdate",
            "Btn"
    );

    private final JsonAdapter<List<String>> listAdapter;

    public KotshiAppUpdateInfoJsonAdapter(Moshi converter) {
        super("KotshiJsonAdapter(AppUpdateInfo)");
        // Looked up once per adapter instance, so each read or write of Btn reuses it instead of
        // asking Moshi again.
        this.listAdapter = converter.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppUpdateInfo fromJson(JsonReader webClient) throws IOException {
        if (webClient.peek() == JsonReader.Token.NULL) return webClient.nextNull();
        boolean _bool_isEmergency = false;
        // The primitive locals start at false and 0, which are also legal values, so separate
        // flags record whether a non-null value was actually read.
        boolean _flag_isEmergency = false;
        long _long_updateType = 0L;
        boolean _flag_updateType = false;
        String _string_textEmergency = null;
        String _string_textUpdate = null;
        List<String> _nullable_listOfStringAsbuttons = null;
        webClient.beginObject();
        while (webClient.hasNext()) {
            // selectName returns the matching index in OPTIONS, or -1 for an unknown key; a
            // repeated key overwrites the earlier value.
            switch (webClient.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null leaves the flag unset, so it is reported as missing later,
                    // just like an absent key.
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else {
                        _bool_isEmergency = webClient.nextBoolean();
                        _flag_isEmergency = true;
                    }
                    break;
                }
                case 1: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else {
                        _long_updateType = webClient.nextLong();
                        _flag_updateType = true;
                    }
                    break;
                }
                case 2: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _string_textEmergency = webClient.nextString();
                    break;
                }
                case 3: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _string_textUpdate = webClient.nextString();
                    break;
                }
                case 4: {
                    // No null check here: whatever the list adapter returns, null included, is
                    // stored and checked after the loop.
                    _nullable_listOfStringAsbuttons = listAdapter.fromJson(webClient);
                    break;
                }
                default: {
                    // For an unmatched key the name has not been consumed yet, so both name and
                    // value must be skipped to keep the reader aligned.
                    webClient.skipName();
                    webClient.skipValue();
                }
            }
        }
        webClient.endObject();
        // Messages use property names, not JSON keys. For example, a payload carrying only
        // UpdateType 2 fails naming isEmergency, textEmergency, textUpdate and buttons.
        StringBuilder _missing = null;
        if (!_flag_isEmergency) {
            _missing = KotshiUtils.appendNullableError(_missing, "isEmergency");
        }
        if (!_flag_updateType) {
            _missing = KotshiUtils.appendNullableError(_missing, "updateType");
        }
        if (_string_textEmergency == null) {
            _missing = KotshiUtils.appendNullableError(_missing, "textEmergency");
        }
        if (_string_textUpdate == null) {
            _missing = KotshiUtils.appendNullableError(_missing, "textUpdate");
        }
        if (_nullable_listOfStringAsbuttons == null) {
            _missing = KotshiUtils.appendNullableError(_missing, "buttons");
        }

        if (_missing != null) throw new NullPointerException(_missing.toString());
        return new AppUpdateInfo(
                _bool_isEmergency,
                _long_updateType,
                _string_textEmergency,
                _string_textUpdate,
                _nullable_listOfStringAsbuttons
        );
    }

    @Override
    public void toJson(JsonWriter sink, AppUpdateInfo value) throws IOException {
        if (value == null) {
            sink.nullValue();
            return;
        }

        sink.beginObject();
        sink.name("IsEmergency");
        sink.value(value.isEmergency());
        sink.name("UpdateType");
        sink.value(value.getUpdateType());
        sink.name("TextEmergency");
        sink.value(value.getTextEmergency());
        sink.name("TextUpdate");
        sink.value(value.getTextUpdate());
        sink.name("Btn");
        listAdapter.toJson(sink, value.getButtons());
        sink.endObject();
    }
}
