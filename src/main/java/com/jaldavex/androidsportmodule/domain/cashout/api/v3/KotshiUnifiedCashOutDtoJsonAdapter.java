/*
 * Converts UnifiedCashOutDto, a wrapper holding three lists, to and from JSON. Each list is handed
 * whole to a list adapter for its element type, which Moshi supplies in the constructor. Those
 * adapters, not this one, define the shape of bets, scoreboards and states. Reading and writing
 * use the same three key names.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.jaldavex.androidsportmodule.domain.models.Scoreboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUnifiedCashOutDtoJsonAdapter extends NamedJsonAdapter<UnifiedCashOutDto> {

	/**
	 * Positions in this list are the case numbers in fromJson.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("cashOutBets", "scoreboards", "cashOutStates");

	private final JsonAdapter<List<CashOutBetDto>> cashOutBetsAdapter;
	private final JsonAdapter<List<Scoreboard>> scoreboardsAdapter;
	private final JsonAdapter<List<CashOutStateDto>> cashOutStatesAdapter;

	public KotshiUnifiedCashOutDtoJsonAdapter(Moshi converter) {
		super("KotshiJsonAdapter(UnifiedCashOutDto)");
		// The parameterized types let Moshi resolve adapters for the list elements; the lookup
		// happens once, when this adapter is built.
		cashOutBetsAdapter = converter.adapter(Types.newParameterizedType(List.class, CashOutBetDto.class));
		scoreboardsAdapter = converter.adapter(Types.newParameterizedType(List.class, Scoreboard.class));
		cashOutStatesAdapter = converter.adapter(Types.newParameterizedType(List.class, CashOutStateDto.class));
	}

	@Override public UnifiedCashOutDto fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull();
		}
		// A list whose key is absent stays null; a present value, even a JSON null, goes to its
		// adapter without a check.
		List<CashOutBetDto> cashOutBets = null;
		List<Scoreboard> scoreboards = null;
		List<CashOutStateDto> cashOutStates = null;
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0: {
					cashOutBets = cashOutBetsAdapter.fromJson(reader);
					break;
				}
				case 1: {
					scoreboards = scoreboardsAdapter.fromJson(reader);
					break;
				}
				case 2: {
					cashOutStates = cashOutStatesAdapter.fromJson(reader);
					break;
				}
				case -1: {
					// Unrecognized keys and their values, however deeply nested, are skipped, so
					// extra fields do not break parsing.
					reader.skipName();
					reader.skipValue();
				}
			}
		}
		reader.endObject();
		// Any of the three lists may be null here if its key was missing from the input.
		return new UnifiedCashOutDto(cashOutBets, scoreboards, cashOutStates);
	}

	@Override public void toJson(JsonWriter writer, UnifiedCashOutDto object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		// All three keys are written on each call, each value through the same adapter used for
		// reading.
		writer.beginObject();
		writer.name("cashOutBets");
		cashOutBetsAdapter.toJson(writer, object.getCashOutBets());
		writer.name("scoreboards");
		scoreboardsAdapter.toJson(writer, object.getScoreboards());
		writer.name("cashOutStates");
		cashOutStatesAdapter.toJson(writer, object.getCashOutStates());
		writer.endObject();
	}
}
