/*
 * Converts GameToResumeDto to and from a two-key JSON object: GameId, an int, and Amount, a double
 * that maps to the playedAmount property. Both keys are required because both fields are
 * primitives with no null state. fromJson tracks each key with a presence flag and throws a
 * NullPointerException naming the missing ones. Keys may come in any order, and unknown keys are
 * skipped.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class GameToResumeDtoJsonAdapter extends NamedJsonAdapter<GameToResumeDto> {

    private static final Options options =
            Options.of("GameId", "Amount");

    public GameToResumeDtoJsonAdapter() {
        super("KotshiJsonAdapter(GameToResumeDto)");
    }

    @Override public void toJson(JsonWriter emitter, GameToResumeDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        emitter.name("GameId");
        emitter.value(value.getGameId());
        // The JSON key is Amount while the getter is getPlayedAmount. Reading maps Amount back to
        // playedAmount through options index 1, so the two names stay paired only by this code.
        emitter.name("Amount");
        emitter.value(value.getPlayedAmount());
        emitter.endObject();
    }

    @Override public GameToResumeDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        StringBuilder kotshi_error_message = null;
        int gameId = 0;
        boolean isPresent$GameId = false;
        // 0d is only a placeholder. The presence flag, not the value, decides whether the amount
        // arrived, so a real amount of 0 is still accepted.
        double playedAmount = 0d;
        boolean isPresent$PlayedAmount = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        gameId = reader.nextInt();
                        isPresent$GameId = true;
                    }
                } break;
                case 1: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextDouble also accepts whole numbers, so "Amount":5 is read as 5.0.
                        playedAmount = reader.nextDouble();
                        isPresent$PlayedAmount = true;
                    }
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // With {"GameId":7}, only "playedAmount" is reported. With {}, both names are collected
        // before the single throw.
        if (!isPresent$GameId) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "gameId");
        }
        if (!isPresent$PlayedAmount) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "playedAmount");
        }
        if (kotshi_error_message != null) {
            throw new NullPointerException(kotshi_error_message.toString());
        }
        GameToResumeDto new_instance = new GameToResumeDto(
                gameId,
                playedAmount);
        return new_instance;
    }
}
