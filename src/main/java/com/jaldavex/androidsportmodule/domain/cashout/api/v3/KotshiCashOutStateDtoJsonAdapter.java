/*
 * Converts CashOutStateDto to and from a two-key JSON object, with "i" for the stake id and "h"
 * for the cash-out stake hash; no child adapters are needed, so the constructor takes no Moshi
 * instance.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCashOutStateDtoJsonAdapter extends NamedJsonAdapter<CashOutStateDto> {

	/**
	 * Indexes 0 and 1 here are the case numbers in fromJson, so this order must stay in step with
	 * the switch.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("i", "h");

	public KotshiCashOutStateDtoJsonAdapter() {
		super("KotshiJsonAdapter(CashOutStateDto)");
	}

	@Override public CashOutStateDto fromJson(JsonReader reader) throws IOException {
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull();
		}
		// Both values start null and stay null when their key is missing or holds null; unknown
		// keys are skipped.
		Long stakeId = null;
		Integer cashOutStakeHash = null;
		reader.beginObject();
		while (reader.hasNext()) {
			switch (reader.selectName(OPTIONS)) {
				case 0: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						// The id is read as a long and the hash as an int; a hash outside the int
						// range makes nextInt throw.
						stakeId = reader.nextLong();
					}
					break;
				}
				case 1: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						cashOutStakeHash = reader.nextInt();
					}
					break;
				}
				case -1: {
					reader.skipName();
					reader.skipValue();
				}
			}
		}
		reader.endObject();
		return new CashOutStateDto(stakeId, cashOutStakeHash);
	}

	@Override public void toJson(JsonWriter writer, CashOutStateDto object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("i");
		writer.value(object.getStakeId());
		writer.name("h");
		writer.value(object.getCashOutStakeHash());
		writer.endObject();
	}
}
