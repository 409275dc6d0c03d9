/*
 * Converts a user record between JSON objects and UserV3Dto instances for Moshi. fromJson walks
 * one object and matches each key against a 34-name table, keeping each value in a local variable
 * until the end, when it builds the DTO. toJson writes every key back in the same order. The
 * nested legalAuth and document objects go through adapters taken from the Moshi instance in the
 * constructor. As in the v1 adapter, only balance is required, but here currency is read and
 * written as an integer, with a separate string currencyCode.
 */
package com.jaldavex.androidusermodule.domain.user.api.v3;

import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto;
import com.jaldavex.androidusermodule.domain.user.model.LegalAuth;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/** JsonAdapter for {@link UserV3Dto}. */
public final class KotshiUserV3DtoJsonAdapter extends NamedJsonAdapter<UserV3Dto> {
  /**
   * The switch in fromJson depends on these positions: balance is index 3, legalAuth 20, document
   * 24 and status 33. Adding a key anywhere except the end means renumbering every later case, or
   * values land in the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("userId",
      "username",
      "email",
      "balance",
      "encryptedPassword",
      "freebetBalance",
      "currency",
      "currencyCode",
      "currencySymbol",
      "culture",
      "siteCode",
      "languageCode",
      "countryCode",
      "isRestrictedAccess",
      "isRestrictedForMarketingReasons",
      "isSuspicious",
      "lastLoginDate",
      "reactivationDate",
      "reasonId",
      "timeZone",
      "legalAuth",
      "segment",
      "isActivationCodeValid",
      "code",
      "document",
      "hasAlreadyDeposited",
      "hasToSetBankAccount",
      "hasToSetLimit",
      "amms",
      "credentialMessages",
      "informativeMessage",
      "isRedirectDepositNeeded",
      "lastLoginDateIso",
      "status");

  /**
   * Used by case 20 and by toJson for the legalAuth key, so both directions share one JSON shape
   * for that object.
   */
  private final JsonAdapter<LegalAuth> legalAuthAdapter;

  /**
   * Built from the converter like legalAuthAdapter, so construction depends on Moshi being able to
   * produce an adapter for UserDocumentsDto.
   */
  private final JsonAdapter<UserDocumentsDto> documentAdapter;

  public KotshiUserV3DtoJsonAdapter(Moshi converter) {
    // The label is handed to NamedJsonAdapter, which uses it as the adapter's display name.
    super("KotshiJsonAdapter(UserV3Dto)");
    this.legalAuthAdapter = converter.adapter(LegalAuth.class);
    this.documentAdapter = converter.adapter(UserDocumentsDto.class);
  }

  @Override
  public UserV3Dto fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null is consumed and returns null without touching any field; the cast only
    // satisfies the return type.
    if (reader.peek() == JsonReader.Token.NULL) {
      return (UserV3Dto) reader.nextNull();
    }
    reader.beginObject();
    // balance is a non-null primitive, so its presence is tracked separately
    boolean hasBalance = false;
    // Set only by the balance check after the loop. Every other field is optional and cannot add
    // an error.
    StringBuilder errorBuilder = null;
    // Every optional field starts as null and stays null when its key is missing or its value is a
    // JSON null.
    Long userId = null;
    String username = null;
    String email = null;
    // This default is never returned, because the constructor call is reached only when hasBalance
    // is true.
    double balance = 0.0;
    String encryptedPassword = null;
    Double freebetBalance = null;
    Integer currency = null;
    String currencyCode = null;
    String currencySymbol = null;
    String culture = null;
    String siteCode = null;
    String languageCode = null;
    String countryCode = null;
    Boolean isRestrictedAccess = null;
    Boolean isRestrictedForMarketingReasons = null;
    Boolean isSuspicious = null;
    String lastLoginDate = null;
    String reactivationDate = null;
    Integer reasonId = null;
    Integer timeZone = null;
    LegalAuth legalAuth = null;
    String segment = null;
    Boolean isActivationCodeValid = null;
    Integer code = null;
    UserDocumentsDto document = null;
    Boolean hasAlreadyDeposited = null;
    Boolean hasToSetBankAccount = null;
    Boolean hasToSetLimit = null;
    String amms = null;
    String credentialMessages = null;
    String informativeMessage = null;
    Boolean isRedirectDepositNeeded = null;
    String lastLoginDateIso = null;
    String status = null;
    // Each pass consumes exactly one name and its value, leaving the reader at the closing brace
    // when hasNext turns false.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // Unknown keys are skipped together with their whole value, however deeply nested, so new
        // server fields are ignored.
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          // The same null pattern is used for every scalar key: a null is consumed and ignored, so
          // a repeated key keeps its last non-null value, e.g. {"email":"x","email":null} yields
          // "x".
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
          // An explicit null here is treated like a missing key, because hasBalance stays false
          // and the check after the loop throws.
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
            encryptedPassword = reader.nextString();
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            freebetBalance = reader.nextDouble();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Unlike the v1 adapter, currency must be an integral JSON number that fits an int. A
            // value such as "EUR" makes nextInt throw, so the textual code arrives separately
            // under currencyCode.
            currency = reader.nextInt();
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currencyCode = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            currencySymbol = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            culture = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            siteCode = reader.nextString();
          }
          break;
        }
        case 11: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            languageCode = reader.nextString();
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            countryCode = reader.nextString();
          }
          break;
        }
        case 13: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isRestrictedAccess = reader.nextBoolean();
          }
          break;
        }
        case 14: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isRestrictedForMarketingReasons = reader.nextBoolean();
          }
          break;
        }
        case 15: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isSuspicious = reader.nextBoolean();
          }
          break;
        }
        case 16: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lastLoginDate = reader.nextString();
          }
          break;
        }
        case 17: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reactivationDate = reader.nextString();
          }
          break;
        }
        case 18: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reasonId = reader.nextInt();
          }
          break;
        }
        case 19: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            timeZone = reader.nextInt();
          }
          break;
        }
        case 20: {
          // Passed to the delegated adapter without a null check, so whether {"legalAuth":null} is
          // accepted is decided by that adapter.
          legalAuth = legalAuthAdapter.fromJson(reader);
          break;
        }
        case 21: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            segment = reader.nextString();
          }
          break;
        }
        case 22: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isActivationCodeValid = reader.nextBoolean();
          }
          break;
        }
        case 23: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextInt();
          }
          break;
        }
        case 24: {
          // Like legalAuth, the document value, whether object or null, is read entirely by the
          // delegated adapter, which must consume exactly one value for the loop to stay in step.
          document = documentAdapter.fromJson(reader);
          break;
        }
        case 25: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hasAlreadyDeposited = reader.nextBoolean();
          }
          break;
        }
        case 26: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hasToSetBankAccount = reader.nextBoolean();
          }
          break;
        }
        case 27: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hasToSetLimit = reader.nextBoolean();
          }
          break;
        }
        case 28: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            amms = reader.nextString();
          }
          break;
        }
        case 29: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            credentialMessages = reader.nextString();
          }
          break;
        }
        case 30: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            informativeMessage = reader.nextString();
          }
          break;
        }
        case 31: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isRedirectDepositNeeded = reader.nextBoolean();
          }
          break;
        }
        case 32: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lastLoginDateIso = reader.nextString();
          }
          break;
        }
        case 33: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            status = reader.nextString();
          }
          break;
        }
        // Cannot be reached with this table, since selectName returns -1 or an index from 0 to 33,
        // and each has a case.
        default: {
          break;
        }
      }
    }
    reader.endObject();
    // For example {"userId":7,"status":"ok"} consumes the whole object and then fails here with a
    // NullPointerException naming "balance", so no partly filled DTO is returned.
    if (!hasBalance) {
      errorBuilder = KotshiUtils.appendNullableError(null, "balance");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    // Arguments are positional, and neighbours such as lastLoginDate and reactivationDate share a
    // type, so a swap here would compile and only show up as misplaced data.
    return new UserV3Dto(userId, username, email, balance, encryptedPassword, freebetBalance, currency, currencyCode, currencySymbol, culture, siteCode, languageCode, countryCode, isRestrictedAccess, isRestrictedForMarketingReasons, isSuspicious, lastLoginDate, reactivationDate, reasonId, timeZone, legalAuth, segment, isActivationCodeValid, code, document, hasAlreadyDeposited, hasToSetBankAccount, hasToSetLimit, amms, credentialMessages, informativeMessage, isRedirectDepositNeeded, lastLoginDateIso, status);
  }

  @Override
  public void toJson(JsonWriter writer, UserV3Dto value) throws IOException {
    // Writes a JSON null for a null DTO, matching the top-level null handling in fromJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are emitted in OPTIONS order. Null values are dropped or written as null according to
    // the writer's serializeNulls setting.
    writer.beginObject();
    writer.name("userId");
    writer.value(value.getUserId());
    writer.name("username");
    writer.value(value.getUsername());
    writer.name("email");
    writer.value(value.getEmail());
    writer.name("balance");
    // balance is a primitive and is always present in the output. JsonWriter throws for NaN or
    // infinite values unless it is lenient.
    writer.value(value.getBalance());
    writer.name("encryptedPassword");
    writer.value(value.getEncryptedPassword());
    writer.name("freebetBalance");
    writer.value(value.getFreebetBalance());
    writer.name("currency");
    // currency is written as a number, which is the only form fromJson accepts back for this key.
    writer.value(value.getCurrency());
    writer.name("currencyCode");
    writer.value(value.getCurrencyCode());
    writer.name("currencySymbol");
    writer.value(value.getCurrencySymbol());
    writer.name("culture");
    writer.value(value.getCulture());
    writer.name("siteCode");
    writer.value(value.getSiteCode());
    writer.name("languageCode");
    writer.value(value.getLanguageCode());
    writer.name("countryCode");
    writer.value(value.getCountryCode());
    writer.name("isRestrictedAccess");
    writer.value(value.isRestrictedAccess());
    writer.name("isRestrictedForMarketingReasons");
    writer.value(value.isRestrictedForMarketingReasons());
    writer.name("isSuspicious");
    writer.value(value.isSuspicious());
    writer.name("lastLoginDate");
    writer.value(value.getLastLoginDate());
    writer.name("reactivationDate");
    writer.value(value.getReactivationDate());
    writer.name("reasonId");
    writer.value(value.getReasonId());
    writer.name("timeZone");
    writer.value(value.getTimeZone());
    writer.name("legalAuth");
    // The nested object is written with the same adapter that reads it, keeping the JSON shape of
    // legalAuth consistent in both directions.
    legalAuthAdapter.toJson(writer, value.getLegalAuth());
    writer.name("segment");
    writer.value(value.getSegment());
    writer.name("isActivationCodeValid");
    writer.value(value.isActivationCodeValid());
    writer.name("code");
    writer.value(value.getCode());
    writer.name("document");
    // Delegated like legalAuth, so the JSON layout of document is decided by the UserDocumentsDto
    // adapter.
    documentAdapter.toJson(writer, value.getDocument());
    writer.name("hasAlreadyDeposited");
    writer.value(value.getHasAlreadyDeposited());
    writer.name("hasToSetBankAccount");
    writer.value(value.getHasToSetBankAccount());
    writer.name("hasToSetLimit");
    writer.value(value.getHasToSetLimit());
    writer.name("amms");
    writer.value(value.getAmms());
    writer.name("credentialMessages");
    writer.value(value.getCredentialMessages());
    writer.name("informativeMessage");
    writer.value(value.getInformativeMessage());
    writer.name("isRedirectDepositNeeded");
    writer.value(value.isRedirectDepositNeeded());
    writer.name("lastLoginDateIso");
    // lastLoginDateIso is written as a separate key from lastLoginDate; both are plain strings,
    // and neither is parsed or checked here.
    writer.value(value.getLastLoginDateIso());
    writer.name("status");
    writer.value(value.getStatus());
    writer.endObject();
  }
}
