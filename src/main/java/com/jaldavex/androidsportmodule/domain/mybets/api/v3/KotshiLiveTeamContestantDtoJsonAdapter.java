/*
 * Converts a live team contestant DTO to and from a flat JSON object with two strings, seven ints
 * and one boolean. fromJson loops over the object's entries and routes each known key by its
 * OPTIONS index into a local that starts as null. As a result, missing keys and explicit JSON
 * nulls look the same to the DTO constructor. Unknown keys are skipped along with their values.
 * toJson writes all ten keys in OPTIONS order without checking any value.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLiveTeamContestantDtoJsonAdapter extends NamedJsonAdapter<LiveTeamContestantDto> {

    public KotshiLiveTeamContestantDtoJsonAdapter() {
        super("KotshiJsonAdapter(LiveTeamContestantDto)");
    }

    /**
     * The switch in fromJson maps index 0 to "teamNumber" through 9 to "isSubstitute"; inserting a
     * name here shifts every later case.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("teamNumber","firstName","name","position","shirtNumber","yellowCardsCount","redCardsCount","goalsCount","ownGoalsCount","isSubstitute");

    @Override public LiveTeamContestantDto fromJson(JsonReader reader) throws IOException {
        // A JSON null in place of the object returns null before beginObject, which would
        // otherwise throw on a non-object token.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Integer teamNumber = null;
        String firstName = null;
        String name = null;
        Integer position = null;
        Integer shirtNumber = null;
        Integer yellowCardsCount = null;
        Integer redCardsCount = null;
        Integer goalsCount = null;
        Integer ownGoalsCount = null;
        Boolean isSubstitute = null;
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; for
            // {"goalsCount":1,"goalsCount":2} the DTO gets 2.
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // Every int field uses nextInt, which throws for non-integral numbers or
                    // values outside int range.
                    if (reader.peek() != JsonReader.Token.NULL) teamNumber = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) firstName = reader.nextString();
                    else reader.nextNull();
                    break;
                }
                case 2: {
                    if (reader.peek() != JsonReader.Token.NULL) name = reader.nextString();
                    else reader.nextNull();
                    break;
                }
                case 3: {
                    if (reader.peek() != JsonReader.Token.NULL) position = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 4: {
                    if (reader.peek() != JsonReader.Token.NULL) shirtNumber = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 5: {
                    if (reader.peek() != JsonReader.Token.NULL) yellowCardsCount = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 6: {
                    if (reader.peek() != JsonReader.Token.NULL) redCardsCount = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 7: {
                    if (reader.peek() != JsonReader.Token.NULL) goalsCount = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 8: {
                    if (reader.peek() != JsonReader.Token.NULL) ownGoalsCount = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 9: {
                    if (reader.peek() != JsonReader.Token.NULL) isSubstitute = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue, which drops the whole value even if it is a nested object or
                    // array.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Arguments are passed by position in OPTIONS order. A change to the constructor's
        // parameter order would swap same-typed fields, such as the counts, without any compile
        // error.
        return new LiveTeamContestantDto(
            teamNumber,firstName,name,position,shirtNumber,yellowCardsCount,redCardsCount,goalsCount,ownGoalsCount,isSubstitute
        );
    }

    @Override public void toJson(JsonWriter writer, LiveTeamContestantDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Null field values become JSON nulls, or are dropped with their names when the writer
        // does not serialize nulls.
        writer.name("teamNumber");
        writer.value(value.getTeamNumber());
        writer.name("firstName");
        writer.value(value.getFirstName());
        writer.name("name");
        writer.value(value.getName());
        writer.name("position");
        writer.value(value.getPosition());
        writer.name("shirtNumber");
        writer.value(value.getShirtNumber());
        writer.name("yellowCardsCount");
        writer.value(value.getYellowCardsCount());
        writer.name("redCardsCount");
        writer.value(value.getRedCardsCount());
        writer.name("goalsCount");
        writer.value(value.getGoalsCount());
        writer.name("ownGoalsCount");
        writer.value(value.getOwnGoalsCount());
        writer.name("isSubstitute");
        writer.value(value.isSubstitute());
        writer.endObject();
    }
}
