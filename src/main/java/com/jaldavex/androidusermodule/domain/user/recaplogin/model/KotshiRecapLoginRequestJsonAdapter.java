/*
 * Converts RecapLoginRequest to and from JSON with Moshi, delegating each of its three properties
 * to an adapter fetched from the Moshi instance at construction. Reading accepts the three named
 * fields in any order, skips unknown ones, and rejects an object lacking any of them. Writing
 * always emits all three names in a fixed order.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model;

import com.jaldavex.androidusermodule.domain.user.model.UserCredentialsRequest;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link RecapLoginRequest}.
 */
public final class KotshiRecapLoginRequestJsonAdapter extends NamedJsonAdapter<RecapLoginRequest> {

    private final JsonAdapter<LoginRecapValidateActivationItem> activationRecapItemAdapter;
    private final JsonAdapter<LoginRecapValidateItems> dataValidationRecapItemAdapter;
    private final JsonAdapter<UserCredentialsRequest> credentialsAdapter;

    /**
     * Index order here must match the case numbers in fromJson: 0 is activationRecapItem, 1
     * dataValidationRecapItem, 2 credentials.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("activationRecapItem", "dataValidationRecapItem", "credentials");

    /**
     * The string passed to super is the name given to NamedJsonAdapter; the three delegate
     * adapters are resolved once here and reused for every call.
     */
    public KotshiRecapLoginRequestJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(RecapLoginRequest)");
        this.activationRecapItemAdapter = moshi.adapter(LoginRecapValidateActivationItem.class);
        this.dataValidationRecapItemAdapter = moshi.adapter(LoginRecapValidateItems.class);
        this.credentialsAdapter = moshi.adapter(UserCredentialsRequest.class);
    }

    @Override
    public RecapLoginRequest fromJson(JsonReader reader) throws IOException {
        // A JSON null yields null rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        LoginRecapValidateActivationItem activationRecapItemValue = null;
        LoginRecapValidateItems dataValidationRecapItemValue = null;
        UserCredentialsRequest credentialsValue = null;
        while (reader.hasNext()) {
            // selectName returns the matching index into OPTIONS, or -1 for an unknown name, which
            // falls to the default case.
            switch (reader.selectName(OPTIONS)) {
                // A repeated field overwrites the value read earlier.
                case 0: {
                    activationRecapItemValue = activationRecapItemAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    dataValidationRecapItemValue = dataValidationRecapItemAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    credentialsValue = credentialsAdapter.fromJson(reader);
                    break;
                }
                default: {
                    // An unmatched name is still pending after selectName, so it must be skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // Fields still null are gathered into one message after the object is closed, so a body
        // lacking both credentials and dataValidationRecapItem reports both names in a single
        // NullPointerException.
        StringBuilder stringBuilder = null;

        if (activationRecapItemValue == null) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "activationRecapItem");
        }

        if (dataValidationRecapItemValue == null) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "dataValidationRecapItem");
        }

        if (credentialsValue == null) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "credentials");
        }

        if (stringBuilder != null) {
            throw new NullPointerException(stringBuilder.toString());
        }

        return new RecapLoginRequest(
                activationRecapItemValue,
                dataValidationRecapItemValue,
                credentialsValue
        );
    }

    @Override
    public void toJson(JsonWriter writer, RecapLoginRequest value) throws IOException {
        // A null request is written as JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }

        // Values go to the delegate adapters exactly as the getters return them, with no null
        // check here.
        writer.beginObject();
        writer.name("activationRecapItem");
        activationRecapItemAdapter.toJson(writer, value.getActivationRecapItem());
        writer.name("dataValidationRecapItem");
        dataValidationRecapItemAdapter.toJson(writer, value.getDataValidationRecapItem());
        writer.name("credentials");
        credentialsAdapter.toJson(writer, value.getCredentials());
        writer.endObject();
    }
}
