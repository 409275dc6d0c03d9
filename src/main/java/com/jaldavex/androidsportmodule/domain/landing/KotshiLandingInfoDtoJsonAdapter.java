/*
 * Moshi adapter that reads and writes LandingInfoDto as a JSON object with nine keys. fromJson
 * streams the object once, routing each key through OPTIONS into a local variable. It then checks
 * the seven required fields and either builds the DTO or throws one NullPointerException listing
 * every missing name. toJson writes the fields back in the fixed OPTIONS order, handing nested
 * types to adapters resolved once in the constructor.
 */
package com.jaldavex.androidsportmodule.domain.landing;

import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.Sport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLandingInfoDtoJsonAdapter extends NamedJsonAdapter<LandingInfoDto> {
    /**
     * The index order here is what selectName returns and what the case labels in fromJson rely
     * on. Inserting or reordering a name shifts every case after it.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("selections", "sport", "competitionName", "eventName", "pictureHardLanding", "title", "date", "articleType", "scoreboard");
    private final JsonAdapter<List<MarketSelection>> selectionsAdapter;
    private final JsonAdapter<Sport> sportAdapter;
    private final JsonAdapter<Date> dateAdapter;
    private final JsonAdapter<Scoreboard> scoreboardAdapter;

    /**
     * Nested adapters are looked up from Moshi once per adapter instance and reused for every read
     * and write. The string passed to super is this adapter's name.
     */
    public KotshiLandingInfoDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(LandingInfoDto)");
        this.selectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketSelection.class));
        this.sportAdapter = moshi.adapter(Sport.class);
        this.dateAdapter = moshi.adapter(Date.class);
        this.scoreboardAdapter = moshi.adapter(Scoreboard.class);
    }

    @Override
    public LandingInfoDto fromJson(JsonReader reader) throws IOException {
        // A JSON null for the whole object yields null instead of a DTO, and toJson mirrors this
        // by writing null for a null value.
        if (reader.peek() == JsonReader.Token.NULL) {
            return (LandingInfoDto) reader.nextNull();
        }
        reader.beginObject();
        // Stays null until the first missing required field is found, so a null sb after the
        // checks means the object is complete.
        StringBuilder sb = null;
        List<MarketSelection> list = null;
        Sport sport = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Date date = null;
        String str5 = null;
        Scoreboard scoreboard = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                // Unknown keys are skipped, name and value together, so extra fields are
                // tolerated. A repeated known key simply overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // selections and scoreboard go to their adapters as they are and are never
                    // checked afterwards, so they may be absent or null in the resulting DTO.
                    list = this.selectionsAdapter.fromJson(reader);
                    break;
                case 1:
                    sport = this.sportAdapter.fromJson(reader);
                    break;
                case 2:
                    // An explicit JSON null is consumed so the reader stays aligned. The variable
                    // keeps null, and the field is then reported as missing below.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str = reader.nextString();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 3:
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str2 = reader.nextString();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 4:
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str3 = reader.nextString();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 5:
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str4 = reader.nextString();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 6:
                    date = this.dateAdapter.fromJson(reader);
                    break;
                case 7:
                    if (reader.peek() != JsonReader.Token.NULL) {
                        str5 = reader.nextString();
                        break;
                    } else {
                        reader.nextNull();
                        break;
                    }
                case 8:
                    scoreboard = this.scoreboardAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Every required field is checked before throwing. An object lacking both sport and title
        // therefore fails with one message naming both, rather than stopping at the first.
        if (sport == null) {
            sb = KotshiUtils.appendNullableError(null, "sport");
        }
        if (str == null) {
            sb = KotshiUtils.appendNullableError(sb, "competitionName");
        }
        if (str2 == null) {
            sb = KotshiUtils.appendNullableError(sb, "eventName");
        }
        if (str3 == null) {
            sb = KotshiUtils.appendNullableError(sb, "pictureHardLanding");
        }
        if (str4 == null) {
            sb = KotshiUtils.appendNullableError(sb, "title");
        }
        if (date == null) {
            sb = KotshiUtils.appendNullableError(sb, "date");
        }
        if (str5 == null) {
            sb = KotshiUtils.appendNullableError(sb, "articleType");
        }
        if (sb == null) {
            return new LandingInfoDto(list, sport, str, str2, str3, str4, date, str5, scoreboard);
        }
        throw new NullPointerException(sb.toString());
    }

    @Override
    public void toJson(JsonWriter writer, LandingInfoDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // All nine names are written even when a getter returns null. Nested values go through the
        // same adapters used for reading.
        writer.beginObject();
        writer.name("selections");
        this.selectionsAdapter.toJson(writer, value.getSelections());
        writer.name("sport");
        this.sportAdapter.toJson(writer, value.getSport());
        writer.name("competitionName");
        writer.value(value.getCompetitionName());
        writer.name("eventName");
        writer.value(value.getEventName());
        writer.name("pictureHardLanding");
        writer.value(value.getPictureHardLanding());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("date");
        this.dateAdapter.toJson(writer, value.getDate());
        writer.name("articleType");
        writer.value(value.getArticleType());
        writer.name("scoreboard");
        this.scoreboardAdapter.toJson(writer, value.getScoreboard());
        writer.endObject();
    }
}
