/*
 * Converts CashOutBetDto to and from a JSON object whose keys are mostly short codes such as "p",
 * "csr" or "de". fromJson walks the object once and matches each key against OPTIONS by position.
 * It reads scalar values directly and hands the list, date and bet-info values to child adapters
 * that Moshi supplies in the constructor. It then builds the DTO from the collected values in one
 * constructor call. toJson writes the same 27 keys in the same order, so its output uses exactly
 * the names fromJson expects.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetInfoDto;
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.OngoingBetInfoDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCashOutBetDtoJsonAdapter extends NamedJsonAdapter<CashOutBetDto> {

	/**
	 * selectName returns the index of the matched name in this list, so this order is the contract
	 * with the case numbers in fromJson: inserting or reordering a name shifts every later case.
	 * Two keys are full names rather than codes, and "isMultipleBonusApplied" feeds the
	 * isMultiplusApplied field.
	 */
	private static final JsonReader.Options OPTIONS = JsonReader.Options.of("p", "s", "csr", "scsr", "fmra", "cal", "isCashOutAmountLimitedByPotentialWinning", "cco", "pa", "mi", "ma", "d", "c", "de", "ci", "id", "isLive", "date", "dateUk", "reference", "stake", "initialStake", "odds", "potentialWinnings", "endedBetInfo", "ongoingBetInfo", "isMultipleBonusApplied");

	/**
	 * Child adapters are resolved once per adapter instance rather than on every call; the single
	 * date adapter serves both "date" and "dateUk".
	 */
	private final JsonAdapter<List<CashOutBetDetailsDto>> detailsAdapter;
	private final JsonAdapter<Date> dateAdapter;
	private final JsonAdapter<EndedBetInfoDto> endedBetInfoAdapter;
	private final JsonAdapter<OngoingBetInfoDto> ongoingBetInfoAdapter;

	public KotshiCashOutBetDtoJsonAdapter(Moshi converter) {
		super("KotshiJsonAdapter(CashOutBetDto)");
		// Types.newParameterizedType builds the full List<CashOutBetDetailsDto> type so Moshi can
		// pick an adapter for the element type, which plain List.class would not carry.
		detailsAdapter = converter.adapter(Types.newParameterizedType(List.class, CashOutBetDetailsDto.class));
		dateAdapter = converter.adapter(Date.class);
		endedBetInfoAdapter = converter.adapter(EndedBetInfoDto.class);
		ongoingBetInfoAdapter = converter.adapter(OngoingBetInfoDto.class);
	}

	@Override public CashOutBetDto fromJson(JsonReader reader) throws IOException {
		// A JSON null in place of the object consumes the token and yields a null DTO.
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull();
		}
		// Every field starts null, and a key that is absent or holds an explicit null leaves it
		// null, so the DTO cannot tell those two cases apart.
		Boolean isPreliveOnLive = null;
		Boolean isSuspended = null;
		Integer cashOutSuspendingReason = null;
		Integer simpleCashOutSuspendingReason = null;
		Boolean isFixedMarginRuleApplied = null;
		Boolean isCashOutAmountLimitedByStakeAmount = null;
		Boolean isCashOutAmountLimitedByPotentialWinning = null;
		Double maxCashOutCurrentOdds = null;
		Boolean isPartialCashoutAllowed = null;
		Double minimumCashOutable = null;
		Double maximumCashOutable = null;
		Boolean hasDonePartialCashout = null;
		Boolean isCashBack = null;
		List<CashOutBetDetailsDto> details = null;
		String ci = null;
		Long id = null;
		Boolean isLive = null;
		Date date = null;
		Date dateUk = null;
		String reference = null;
		Double stake = null;
		Double initialStake = null;
		Double odds = null;
		Double potentialWinnings = null;
		EndedBetInfoDto endedBetInfo = null;
		OngoingBetInfoDto ongoingBetInfo = null;
		Boolean isMultiplusApplied = null;
		reader.beginObject();
		while (reader.hasNext()) {
			// Example: for {"p":true,"x":1,"s":null}, "p" hits case 0 and sets isPreliveOnLive,
			// "x" returns -1 and is skipped, and "s" consumes the null so isSuspended stays null.
			// A key that appears twice keeps its last value.
			switch (reader.selectName(OPTIONS)) {
				case 0: {
					// Peeking first is needed because nextBoolean and the other typed reads throw
					// on a null token; consuming it with nextNull leaves the reader at the next
					// name.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isPreliveOnLive = reader.nextBoolean();
					}
					break;
				}
				case 1: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isSuspended = reader.nextBoolean();
					}
					break;
				}
				case 2: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						// nextInt throws if the number has a fraction or does not fit in an int,
						// and that aborts the whole parse.
						cashOutSuspendingReason = reader.nextInt();
					}
					break;
				}
				case 3: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						simpleCashOutSuspendingReason = reader.nextInt();
					}
					break;
				}
				case 4: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isFixedMarginRuleApplied = reader.nextBoolean();
					}
					break;
				}
				case 5: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isCashOutAmountLimitedByStakeAmount = reader.nextBoolean();
					}
					break;
				}
				case 6: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isCashOutAmountLimitedByPotentialWinning = reader.nextBoolean();
					}
					break;
				}
				case 7: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						maxCashOutCurrentOdds = reader.nextDouble();
					}
					break;
				}
				case 8: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isPartialCashoutAllowed = reader.nextBoolean();
					}
					break;
				}
				case 9: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						minimumCashOutable = reader.nextDouble();
					}
					break;
				}
				case 10: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						maximumCashOutable = reader.nextDouble();
					}
					break;
				}
				case 11: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						hasDonePartialCashout = reader.nextBoolean();
					}
					break;
				}
				case 12: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isCashBack = reader.nextBoolean();
					}
					break;
				}
				case 13: {
					// No null check here: the value, including a JSON null, goes straight to the
					// child adapter, which decides what it becomes.
					details = detailsAdapter.fromJson(reader);
					break;
				}
				case 14: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						ci = reader.nextString();
					}
					break;
				}
				case 15: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						// The id is read with nextLong, so values beyond the int range are kept.
						id = reader.nextLong();
					}
					break;
				}
				case 16: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isLive = reader.nextBoolean();
					}
					break;
				}
				case 17: {
					// The child Date adapter from Moshi parses the value, so the accepted date
					// format is whatever that adapter defines.
					date = dateAdapter.fromJson(reader);
					break;
				}
				case 18: {
					dateUk = dateAdapter.fromJson(reader);
					break;
				}
				case 19: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						reference = reader.nextString();
					}
					break;
				}
				case 20: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						stake = reader.nextDouble();
					}
					break;
				}
				case 21: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						initialStake = reader.nextDouble();
					}
					break;
				}
				case 22: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						odds = reader.nextDouble();
					}
					break;
				}
				case 23: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						potentialWinnings = reader.nextDouble();
					}
					break;
				}
				case 24: {
					endedBetInfo = endedBetInfoAdapter.fromJson(reader);
					break;
				}
				case 25: {
					ongoingBetInfo = ongoingBetInfoAdapter.fromJson(reader);
					break;
				}
				case 26: {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.nextNull();
					} else {
						isMultiplusApplied = reader.nextBoolean();
					}
					break;
				}
				case -1: {
					// selectName did not consume an unknown name, so skipName drops it and
					// skipValue drops its value, including any nested object or array. Falling off
					// the end of this last case just leaves the switch.
					reader.skipName();
					reader.skipValue();
				}
			}
		}
		// endObject checks that the closing brace was reached; the loop exits only once hasNext
		// reports no more names.
		reader.endObject();
		// Arguments are positional, so their order must match the CashOutBetDto constructor.
		// Swapping two values of the same boxed type here would still compile but would put them
		// in the wrong fields.
		return new CashOutBetDto(isPreliveOnLive, isSuspended, cashOutSuspendingReason, simpleCashOutSuspendingReason, isFixedMarginRuleApplied, isCashOutAmountLimitedByStakeAmount, isCashOutAmountLimitedByPotentialWinning, maxCashOutCurrentOdds, isPartialCashoutAllowed, minimumCashOutable, maximumCashOutable, hasDonePartialCashout, isCashBack, details, ci, id, isLive, date, dateUk, reference, stake, initialStake, odds, potentialWinnings, endedBetInfo, ongoingBetInfo, isMultiplusApplied);
	}

	@Override public void toJson(JsonWriter writer, CashOutBetDto object) throws IOException {
		// A null DTO is written as a JSON null rather than an empty object.
		if (object == null) {
			writer.nullValue();
			return;
		}
		// Every key name is written on each call and each getter result is passed as it is; how a
		// null property appears in the output is left to the writer and the child adapters.
		writer.beginObject();
		writer.name("p");
		writer.value(object.isPreliveOnLive());
		writer.name("s");
		writer.value(object.isSuspended());
		writer.name("csr");
		writer.value(object.getCashOutSuspendingReason());
		writer.name("scsr");
		writer.value(object.getSimpleCashOutSuspendingReason());
		writer.name("fmra");
		writer.value(object.isFixedMarginRuleApplied());
		writer.name("cal");
		writer.value(object.isCashOutAmountLimitedByStakeAmount());
		writer.name("isCashOutAmountLimitedByPotentialWinning");
		writer.value(object.isCashOutAmountLimitedByPotentialWinning());
		writer.name("cco");
		writer.value(object.getMaxCashOutCurrentOdds());
		writer.name("pa");
		writer.value(object.isPartialCashoutAllowed());
		writer.name("mi");
		writer.value(object.getMinimumCashOutable());
		writer.name("ma");
		writer.value(object.getMaximumCashOutable());
		writer.name("d");
		writer.value(object.getHasDonePartialCashout());
		writer.name("c");
		writer.value(object.isCashBack());
		writer.name("de");
		// The list, date and bet-info properties go through the same child adapters used for
		// reading, so both directions share one format.
		detailsAdapter.toJson(writer, object.getDetails());
		writer.name("ci");
		writer.value(object.getCi());
		writer.name("id");
		writer.value(object.getId());
		writer.name("isLive");
		writer.value(object.isLive());
		writer.name("date");
		dateAdapter.toJson(writer, object.getDate());
		writer.name("dateUk");
		dateAdapter.toJson(writer, object.getDateUk());
		writer.name("reference");
		writer.value(object.getReference());
		writer.name("stake");
		writer.value(object.getStake());
		writer.name("initialStake");
		writer.value(object.getInitialStake());
		writer.name("odds");
		writer.value(object.getOdds());
		writer.name("potentialWinnings");
		writer.value(object.getPotentialWinnings());
		writer.name("endedBetInfo");
		endedBetInfoAdapter.toJson(writer, object.getEndedBetInfo());
		writer.name("ongoingBetInfo");
		ongoingBetInfoAdapter.toJson(writer, object.getOngoingBetInfo());
		// The key written is "isMultipleBonusApplied" even though the property is
		// isMultiplusApplied; it matches OPTIONS so the value reads back.
		writer.name("isMultipleBonusApplied");
		writer.value(object.isMultiplusApplied());
		writer.endObject();
	}
}
