/*
 * Converts a user record between JSON objects and UserV1Dto instances for Moshi. fromJson reads
 * one object key by key into local variables, matching each key against a fixed name table, and
 * only then builds the DTO. toJson writes the same keys back in the same order. The nested
 * legalAuth object is delegated to an adapter obtained from the Moshi instance at construction.
 * balance is the only key the reader requires: if it is absent or null, parsing fails after the
 * whole object has been consumed.
 */
package com.jaldavex.androidusermodule.domain.user.api.v1;

import com.jaldavex.androidusermodule.domain.user.model.LegalAuth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/** JsonAdapter for {@link UserV1Dto}. */
public final class KotshiUserV1DtoJsonAdapter extends NamedJsonAdapter<UserV1Dto> {
  /**
   * selectName returns the index of a key in this table, and the switch in fromJson uses those
   * indexes as case labels (userId is 0, code is 21), so inserting or reordering a name here
   * silently shifts every field after it unless the cases are renumbered to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("userId",
      "username",
      "email",
      "balance",
      "freebetBalance",
      "currencySymbol",
      "currency",
      "siteCode",
      "languageCode",
      "countryCode",
      "lastLoginDate",
      "isRestrictedAccess",
      "isRestrictedForMarketingReasons",
      "reactivationDate",
      "reasonId",
      "culture",
      "timeZone",
      "legalAuth",
      "segment",
      "isSuspicious",
      "isActivationCodeValid",
      "code");

  /**
   * Resolved once in the constructor and reused for every read and write, so the Moshi instance
   * passed in must already be able to build an adapter for LegalAuth.
   */
  private final JsonAdapter<LegalAuth> legalAuthAdapter;

  public KotshiUserV1DtoJsonAdapter(Moshi converter) {
    // The label is handed to NamedJsonAdapter, which uses it as the adapter's display name.
    super("KotshiJsonAdapter(UserV1Dto)");
    this.legalAuthAdapter = converter.adapter(LegalAuth.class);
  }

  @Override
  public UserV1Dto fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returns null; nextNull always yields null, so the cast
    // only satisfies the return type.
    if (reader.peek() == JsonReader.Token.NULL) {
      return (UserV1Dto) reader.nextNull();
    }
    reader.beginObject();
    // balance is a non-null primitive, so its presence is tracked separately
    boolean hasBalance = false;
    // Remains null unless a required value is missing; it is filled only by the balance check
    // after the loop.
    StringBuilder errorBuilder = null;
    // Optional fields are boxed so that a key that is missing or null leaves the DTO field null
    // rather than a default such as 0 or false.
    Long userId = null;
    String username = null;
    String email = null;
    // This 0.0 is never returned as a real value, because the DTO is only built when hasBalance is
    // true.
    double balance = 0.0;
    Double freebetBalance = null;
    String currencySymbol = null;
    String currency = null;
    String siteCode = null;
    String languageCode = null;
    String countryCode = null;
    String lastLoginDate = null;
    Boolean isRestrictedAccess = null;
    Boolean isRestrictedForMarketingReasons = null;
    String reactivationDate = null;
    Integer reasonId = null;
    String culture = null;
    Integer timeZone = null;
    LegalAuth legalAuth = null;
    String segment = null;
    Boolean isSuspicious = null;
    Boolean isActivationCodeValid = null;
    Integer code = null;
    // Each iteration consumes one name and its value, so the loop ends exactly at the closing
    // brace that endObject expects.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // Keys not in OPTIONS are skipped along with their whole value, including nested objects
        // or arrays, so extra fields from the server do not break parsing.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          // A JSON null is consumed but not assigned, so for a repeated key a later null keeps the
          // earlier value: {"username":"a","username":null} yields "a", while a later non-null
          // value overwrites it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userId = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            username = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            email = reader.nextString();
          }
          break;
        }
        case 3: {
          // An explicit null balance takes this branch and leaves hasBalance false, so
          // {"balance":null} fails the same way as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            balance = reader.nextDouble();
            hasBalance = true;
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            freebetBalance = reader.nextDouble();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currencySymbol = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currency = reader.nextString();
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            siteCode = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            languageCode = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            countryCode = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lastLoginDate = reader.nextString();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isRestrictedAccess = reader.nextBoolean();
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isRestrictedForMarketingReasons = reader.nextBoolean();
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reactivationDate = reader.nextString();
          }
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reasonId = reader.nextInt();
          }
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            culture = reader.nextString();
          }
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            timeZone = reader.nextInt();
          }
          break;
        }
        case 17: {
          // There is no null check here, so a null legalAuth value is handled, or rejected,
          // entirely by the delegated adapter.
          legalAuth = legalAuthAdapter.fromJson(reader);
          break;
        }
        case 18: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            segment = reader.nextString();
          }
          break;
        }
        case 19: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isSuspicious = reader.nextBoolean();
          }
          break;
        }
        case 20: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isActivationCodeValid = reader.nextBoolean();
          }
          break;
        }
        case 21: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextInt();
          }
          break;
        }
        // Unreachable in practice, because selectName only returns -1 or an index within OPTIONS,
        // and all 22 indexes have cases.
        default: {
          break;
        }
      }
    }
    reader.endObject();
    // For example {"userId":5} reaches this point with hasBalance false, so the error text is
    // built for "balance" and a NullPointerException is thrown instead of returning a DTO.
    if (!hasBalance) {
      errorBuilder = KotshiUtils.appendNullableError(null, "balance");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    // The arguments follow the constructor's positional order, and several neighbours share a type
    // (many Strings, Booleans and Integers), so swapping two of them would still compile.
    return new UserV1Dto(userId, username, email, balance, freebetBalance, currencySymbol, currency, siteCode, languageCode, countryCode, lastLoginDate, isRestrictedAccess, isRestrictedForMarketingReasons, reactivationDate, reasonId, culture, timeZone, legalAuth, segment, isSuspicious, isActivationCodeValid, code);
  }

  @Override
  public void toJson(JsonWriter writer, UserV1Dto value) throws IOException {
    // A null DTO is written as a JSON null rather than an empty object, mirroring the null case in
    // fromJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in the same order as OPTIONS. Whether null members appear at all depends on
    // the writer's serializeNulls setting.
    writer.beginObject();
    writer.name("userId");
    writer.value(value.getUserId());
    writer.name("username");
    writer.value(value.getUsername());
    writer.name("email");
    writer.value(value.getEmail());
    writer.name("balance");
    // balance is a primitive and is always written. JsonWriter rejects NaN or infinite doubles
    // unless the writer is lenient.
    writer.value(value.getBalance());
    writer.name("freebetBalance");
    writer.value(value.getFreebetBalance());
    writer.name("currencySymbol");
    writer.value(value.getCurrencySymbol());
    writer.name("currency");
    writer.value(value.getCurrency());
    writer.name("siteCode");
    writer.value(value.getSiteCode());
    writer.name("languageCode");
    writer.value(value.getLanguageCode());
    writer.name("countryCode");
    writer.value(value.getCountryCode());
    writer.name("lastLoginDate");
    writer.value(value.getLastLoginDate());
    writer.name("isRestrictedAccess");
    writer.value(value.isRestrictedAccess());
    writer.name("isRestrictedForMarketingReasons");
    writer.value(value.isRestrictedForMarketingReasons());
    writer.name("reactivationDate");
    writer.value(value.getReactivationDate());
    writer.name("reasonId");
    writer.value(value.getReasonId());
    writer.name("culture");
    writer.value(value.getCulture());
    writer.name("timeZone");
    writer.value(value.getTimeZone());
    writer.name("legalAuth");
    // The nested object is written through the same adapter that reads it, so the JSON shape of
    // legalAuth is defined in one place.
    legalAuthAdapter.toJson(writer, value.getLegalAuth());
    writer.name("segment");
    writer.value(value.getSegment());
    writer.name("isSuspicious");
    writer.value(value.isSuspicious());
    writer.name("isActivationCodeValid");
    writer.value(value.isActivationCodeValid());
    writer.name("code");
    writer.value(value.getCode());
    writer.endObject();
  }
}
