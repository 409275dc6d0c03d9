/*
 * Converts the live extra-data DTO to and from a JSON object holding three kinds of nested lists
 * and three boolean flags. The constructor asks the given Moshi instance for one list adapter per
 * element type. Both directions hand the list fields to these adapters and read or write the flags
 * directly. The keys "liveFacts" and "funFacts" share the same LiveFactDto list adapter. Unknown
 * keys are skipped, and keys absent from the input reach the DTO constructor as null.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLiveExtraDataDtoJsonAdapter extends NamedJsonAdapter<LiveExtraDataDto> {

    private final JsonAdapter<List<LiveFactDto>> liveFactsAdapter;
    private final JsonAdapter<List<LiveStatDto>> liveStatsAdapter;
    private final JsonAdapter<List<LiveTeamContestantDto>> contestantsInfosAdapter;

    /**
     * The list adapters are looked up once here and reused for every fromJson and toJson call, so
     * the Moshi instance passed in decides how each element type is read and written.
     */
    public KotshiLiveExtraDataDtoJsonAdapter(Moshi converter) {
        super("KotshiJsonAdapter(LiveExtraDataDto)");
        liveFactsAdapter = converter.adapter(Types.newParameterizedType(List.class, LiveFactDto.class));
        liveStatsAdapter = converter.adapter(Types.newParameterizedType(List.class, LiveStatDto.class));
        contestantsInfosAdapter = converter.adapter(Types.newParameterizedType(List.class, LiveTeamContestantDto.class));
    }

    /**
     * Case numbers 0 to 6 in fromJson follow this order. Names must match the JSON keys exactly,
     * so any other spelling falls to the default branch and its value is discarded.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("liveFacts","funFacts","liveStats","contestantsInfos","hasCommmentsData","hasLineUpData","hasStatisticsData");

    @Override public LiveExtraDataDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        List<LiveFactDto> liveFacts = null;
        List<LiveFactDto> funFacts = null;
        List<LiveStatDto> liveStats = null;
        List<LiveTeamContestantDto> contestantsInfos = null;
        Boolean hasCommmentsData = null;
        Boolean hasLineUpData = null;
        Boolean hasStatisticsData = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // Null handling for the list fields is left to the list adapters, unlike the
                    // boolean fields below, which check for a JSON null themselves.
                    liveFacts = liveFactsAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    // funFacts has the same element type as liveFacts, so it reuses that adapter.
                    funFacts = liveFactsAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    liveStats = liveStatsAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    contestantsInfos = contestantsInfosAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    // A non-boolean value such as the string "true" makes nextBoolean throw rather
                    // than being converted.
                    if (reader.peek() != JsonReader.Token.NULL) hasCommmentsData = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                case 5: {
                    if (reader.peek() != JsonReader.Token.NULL) hasLineUpData = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                case 6: {
                    if (reader.peek() != JsonReader.Token.NULL) hasStatisticsData = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                default: {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new LiveExtraDataDto(
            liveFacts,funFacts,liveStats,contestantsInfos,hasCommmentsData,hasLineUpData,hasStatisticsData
        );
    }

    @Override public void toJson(JsonWriter writer, LiveExtraDataDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Fields are written in the same order as OPTIONS, and each list adapter receives the list
        // as the getter returns it, possibly null, and decides how to write it.
        writer.name("liveFacts");
        liveFactsAdapter.toJson(writer, value.getLiveFacts());
        writer.name("funFacts");
        liveFactsAdapter.toJson(writer, value.getFunFacts());
        writer.name("liveStats");
        liveStatsAdapter.toJson(writer, value.getLiveStats());
        writer.name("contestantsInfos");
        contestantsInfosAdapter.toJson(writer, value.getContestantsInfos());
        writer.name("hasCommmentsData");
        writer.value(value.getHasCommmentsData());
        writer.name("hasLineUpData");
        writer.value(value.getHasLineUpData());
        writer.name("hasStatisticsData");
        writer.value(value.getHasStatisticsData());
        writer.endObject();
    }
}
