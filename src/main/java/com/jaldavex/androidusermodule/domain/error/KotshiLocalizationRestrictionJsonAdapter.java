/*
 * Converts LocalizationRestriction to and from a JSON object with seven camelCase keys: three
 * strings and four booleans. Unlike the update adapters, fromJson requires nothing. Each field is
 * boxed, starts as null and stays null when its key is absent or explicitly null, so an empty
 * object yields a restriction with every field null. No nested adapters are needed, so the
 * constructor takes no Moshi instance. toJson writes all seven keys in the same order as OPTIONS.
 */
package com.jaldavex.androidusermodule.domain.error;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLocalizationRestrictionJsonAdapter extends NamedJsonAdapter<LocalizationRestriction> {

    /**
     * Positions here are the case numbers in fromJson, from isForbidden at 0 to
     * hasClosureRedirection at 6. Keys match exactly, so IsForbidden would fall to default and be
     * skipped.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "isForbidden",
            "hasRedirection",
            "targetUrl",
            "hasRedirectionSuggested",
            "redirectionSuggestedApplication",
            "redirectionLandingApplicationUrl",
            "hasClosureRedirection"
    );

    public KotshiLocalizationRestrictionJsonAdapter() {
        super("KotshiJsonAdapter(LocalizationRestriction)");
    }

    @SuppressWarnings("unchecked")
    @Override
    public LocalizationRestriction fromJson(JsonReader webClient) throws IOException {
        if (webClient.peek() == JsonReader.Token.NULL) return webClient.nextNull();
        // Boxed Boolean locals let null stand for absent, so this adapter needs no presence flags.
        Boolean _nullable_booleanisForbidden = null;
        Boolean _nullable_booleanhasRedirection = null;
        String _nullable_stringtargetUrl = null;
        Boolean _nullable_booleanhasRedirectionSuggested = null;
        String _nullable_stringredirectionSuggestedApplication = null;
        String _nullable_stringredirectionLandingApplicationUrl = null;
        Boolean _nullable_booleanhasClosureRedirection = null;
        webClient.beginObject();
        while (webClient.hasNext()) {
            // Example: {"isForbidden":true,"hasRedirection":null,"extra":1} takes case 0 to set
            // isForbidden, case 1 to consume the null and leave hasRedirection null, and default
            // to skip extra.
            switch (webClient.selectName(OPTIONS)) {
                case 0: {
                    // The null token has to be consumed with nextNull first, because nextBoolean
                    // or nextString would fail on it.
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _nullable_booleanisForbidden = webClient.nextBoolean();
                    break;
                }
                case 1: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _nullable_booleanhasRedirection = webClient.nextBoolean();
                    break;
                }
                case 2: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _nullable_stringtargetUrl = webClient.nextString();
                    break;
                }
                case 3: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _nullable_booleanhasRedirectionSuggested = webClient.nextBoolean();
                    break;
                }
                case 4: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else
                        _nullable_stringredirectionSuggestedApplication = webClient.nextString();
                    break;
                }
                case 5: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else
                        _nullable_stringredirectionLandingApplicationUrl = webClient.nextString();
                    break;
                }
                case 6: {
                    if (webClient.peek() == JsonReader.Token.NULL) webClient.nextNull();
                    else _nullable_booleanhasClosureRedirection = webClient.nextBoolean();
                    break;
                }
                default: {
                    // selectName leaves an unknown name unread, so skipName and then skipValue are
                    // both needed to reach the next key.
                    webClient.skipName();
                    webClient.skipValue();
                }
            }
        }
        webClient.endObject();
        // Argument order matches the order of OPTIONS. The two adjacent String arguments for the
        // suggested application and the landing URL would still compile if swapped, so keep them
        // aligned with the constructor.
        return new LocalizationRestriction(
                _nullable_booleanisForbidden,
                _nullable_booleanhasRedirection,
                _nullable_stringtargetUrl,
                _nullable_booleanhasRedirectionSuggested,
                _nullable_stringredirectionSuggestedApplication,
                _nullable_stringredirectionLandingApplicationUrl,
                _nullable_booleanhasClosureRedirection
        );
    }

    @Override
    public void toJson(JsonWriter sink, LocalizationRestriction value) throws IOException {
        if (value == null) {
            sink.nullValue();
            return;
        }
        sink.beginObject();
        sink.name("isForbidden");
        sink.value(value.isForbidden());
        sink.name("hasRedirection");
        sink.value(value.getHasRedirection());
        sink.name("targetUrl");
        sink.value(value.getTargetUrl());
        sink.name("hasRedirectionSuggested");
        sink.value(value.getHasRedirectionSuggested());
        sink.name("redirectionSuggestedApplication");
        sink.value(value.getRedirectionSuggestedApplication());
        sink.name("redirectionLandingApplicationUrl");
        sink.value(value.getRedirectionLandingApplicationUrl());
        sink.name("hasClosureRedirection");
        sink.value(value.getHasClosureRedirection());
        sink.endObject();
    }
}
