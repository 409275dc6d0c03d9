/*
 * Converts UserDocumentsDto to and from JSON with Moshi. The nested bankAccount object and the
 * documents list are delegated to adapters fetched once from the Moshi instance at construction.
 * fromJson gathers each key into a local, then checks that state, isUserActivated and isIban each
 * received a non-null value; if any did not, it throws a NullPointerException naming every one
 * that is missing. All other properties may be absent or null. toJson writes the twenty-three
 * properties in the same order as OPTIONS and calls the nested adapters for the two composite
 * values.
 */
package com.jaldavex.androidusermodule.domain.user.document.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserDocumentsDtoJsonAdapter extends NamedJsonAdapter<UserDocumentsDto> {

  /**
   * selectName returns the index in this list, so cases 0 to 22 in fromJson follow this exact
   * order; adding a name in the middle means renumbering every later case.
   */
  private static final Options OPTIONS = Options.of(
      "userFirstName",
      "userLastName",
      "userAddress",
      "userAddress2",
      "userZipCode",
      "userTown",
      "state",
      "isUserActivated",
      "isIban",
      "bankAccount",
      "documents",
      "validFileExtensions",
      "validFileSize",
      "uploadIframeUrl",
      "documentStatusMessage",
      "nbDaysUntilIdentityDocumentExpiration",
      "depositState",
      "firstDepositAmount",
      "frRemainingDaysToUpload",
      "frRemainingDaysToActivate",
      "frMinimumNumberOfDaysForCodeRegeneration",
      "frNumberOfDaysSinceActivationCodeSent",
      "identityValidationStatus"
  );

  /**
   * Adapter for the nested bank account object, reused for every read and write.
   */
  private final JsonAdapter<BankAccountDto> bankAccountAdapter;

  /**
   * Adapter for the documents array, looked up by the parameterized type List<DocumentDto> so that
   * Moshi resolves the element adapter for DocumentDto.
   */
  private final JsonAdapter<List<DocumentDto>> documentsAdapter;

  public KotshiUserDocumentsDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(UserDocumentsDto)");
    // Both lookups run once, when this adapter is built, so a Moshi instance that cannot supply
    // them fails here rather than during parsing.
    this.bankAccountAdapter = converter.adapter(BankAccountDto.class);
    this.documentsAdapter = converter.adapter(Types.newParameterizedType(List.class, DocumentDto.class));
  }

  @Override public void toJson(JsonWriter writer, UserDocumentsDto value) throws IOException {
    // A null DTO is written as JSON null.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("userFirstName");
    writer.value(value.getUserFirstName());
    writer.name("userLastName");
    writer.value(value.getUserLastName());
    writer.name("userAddress");
    writer.value(value.getUserAddress());
    writer.name("userAddress2");
    writer.value(value.getUserAddress2());
    writer.name("userZipCode");
    writer.value(value.getUserZipCode());
    writer.name("userTown");
    writer.value(value.getUserTown());
    writer.name("state");
    writer.value(value.getState());
    writer.name("isUserActivated");
    writer.value(value.isUserActivated());
    writer.name("isIban");
    writer.value(value.isIban());
    writer.name("bankAccount");
    // The nested adapters write the bank account object and the documents array themselves,
    // including how each one handles a null value.
    bankAccountAdapter.toJson(writer, value.getBankAccount());
    writer.name("documents");
    documentsAdapter.toJson(writer, value.getDocuments());
    writer.name("validFileExtensions");
    writer.value(value.getValidFileExtensions());
    writer.name("validFileSize");
    writer.value(value.getValidFileSize());
    writer.name("uploadIframeUrl");
    writer.value(value.getUploadIframeUrl());
    writer.name("documentStatusMessage");
    writer.value(value.getDocumentStatusMessage());
    writer.name("nbDaysUntilIdentityDocumentExpiration");
    writer.value(value.getNbDaysUntilIdentityDocumentExpiration());
    writer.name("depositState");
    writer.value(value.getDepositState());
    writer.name("firstDepositAmount");
    writer.value(value.getFirstDepositAmount());
    writer.name("frRemainingDaysToUpload");
    writer.value(value.getFrRemainingDaysToUpload());
    writer.name("frRemainingDaysToActivate");
    writer.value(value.getFrRemainingDaysToActivate());
    writer.name("frMinimumNumberOfDaysForCodeRegeneration");
    writer.value(value.getFrMinimumNumberOfDaysForCodeRegeneration());
    writer.name("frNumberOfDaysSinceActivationCodeSent");
    writer.value(value.getFrNumberOfDaysSinceActivationCodeSent());
    writer.name("identityValidationStatus");
    writer.value(value.getIdentityValidationStatus());
    writer.endObject();
  }

  @Override public UserDocumentsDto fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null returns null before the required-property checks run, so a null
    // payload does not throw.
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String userFirstName = null;
    String userLastName = null;
    String userAddress = null;
    String userAddress2 = null;
    String userZipCode = null;
    String userTown = null;
    // The three required properties use primitives, each paired with a boolean ending in $isBack.
    // A primitive's default (0 or false) cannot tell a real value from a missing key, so the flag
    // records that a non-null value was actually read.
    int state = 0;
    boolean state$isBack = false;
    boolean isUserActivated = false;
    boolean isUserActivated$isBack = false;
    boolean isIban = false;
    boolean isIban$isBack = false;
    BankAccountDto bankAccount = null;
    List<DocumentDto> documents = null;
    String validFileExtensions = null;
    String validFileSize = null;
    String uploadIframeUrl = null;
    String documentStatusMessage = null;
    Integer nbDaysUntilIdentityDocumentExpiration = null;
    Integer depositState = null;
    String firstDepositAmount = null;
    Double frRemainingDaysToUpload = null;
    Double frRemainingDaysToActivate = null;
    Integer frMinimumNumberOfDaysForCodeRegeneration = null;
    Double frNumberOfDaysSinceActivationCodeSent = null;
    Integer identityValidationStatus = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userFirstName = reader.nextString();
          }
          continue;
        }
        case 1: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userLastName = reader.nextString();
          }
          continue;
        }
        case 2: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userAddress = reader.nextString();
          }
          continue;
        }
        case 3: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userAddress2 = reader.nextString();
          }
          continue;
        }
        case 4: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userZipCode = reader.nextString();
          }
          continue;
        }
        case 5: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userTown = reader.nextString();
          }
          continue;
        }
        case 6: {
          // A JSON null for state is consumed but leaves state$isBack false, so it is treated like
          // a missing key and reported below.
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            state = reader.nextInt();
            state$isBack = true;
          }
          continue;
        }
        case 7: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            isUserActivated = reader.nextBoolean();
            isUserActivated$isBack = true;
          }
          continue;
        }
        case 8: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            isIban = reader.nextBoolean();
            isIban$isBack = true;
          }
          continue;
        }
        case 9: {
          // There is no null check here: the token, including a JSON null, goes straight to the
          // nested adapter, whose result may be null.
          bankAccount = bankAccountAdapter.fromJson(reader);
          continue;
        }
        case 10: {
          // As with bankAccount, the whole array token is handed to the list adapter, which reads
          // each element as a DocumentDto.
          documents = documentsAdapter.fromJson(reader);
          continue;
        }
        case 11: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            validFileExtensions = reader.nextString();
          }
          continue;
        }
        case 12: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            validFileSize = reader.nextString();
          }
          continue;
        }
        case 13: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            uploadIframeUrl = reader.nextString();
          }
          continue;
        }
        case 14: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            documentStatusMessage = reader.nextString();
          }
          continue;
        }
        case 15: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            nbDaysUntilIdentityDocumentExpiration = reader.nextInt();
          }
          continue;
        }
        case 16: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            depositState = reader.nextInt();
          }
          continue;
        }
        case 17: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            // firstDepositAmount is read with nextString, which also accepts a JSON number and
            // returns its text form, so 50 and "50" both give the string 50.
            firstDepositAmount = reader.nextString();
          }
          continue;
        }
        case 18: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            // frRemainingDaysToUpload, frRemainingDaysToActivate and
            // frNumberOfDaysSinceActivationCodeSent are read with nextDouble, so 2.5 is kept as
            // 2.5. The Integer fields such as frMinimumNumberOfDaysForCodeRegeneration use nextInt
            // and throw JsonDataException on 2.5.
            frRemainingDaysToUpload = reader.nextDouble();
          }
          continue;
        }
        case 19: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            frRemainingDaysToActivate = reader.nextDouble();
          }
          continue;
        }
        case 20: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            frMinimumNumberOfDaysForCodeRegeneration = reader.nextInt();
          }
          continue;
        }
        case 21: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            frNumberOfDaysSinceActivationCodeSent = reader.nextDouble();
          }
          continue;
        }
        case 22: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            identityValidationStatus = reader.nextInt();
          }
          continue;
        }
        case -1: {
          // Unknown property: skip its name and value.
          reader.skipName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    // Non-null properties that were absent or null are collected into one error message.
    StringBuilder errors$ = null;
    // The checks run in a fixed order: state, then isUserActivated, then isIban. For a payload
    // missing state and isIban, the message lists state before isIban, and the exception is thrown
    // once after all three checks.
    if (!state$isBack) {
      // The helper is given the current builder, which is null before the first error, and its
      // returned builder is kept for the next check.
      errors$ = KotshiUtils.appendNullableError(errors$, "state");
    }
    if (!isUserActivated$isBack) {
      errors$ = KotshiUtils.appendNullableError(errors$, "isUserActivated");
    }
    if (!isIban$isBack) {
      errors$ = KotshiUtils.appendNullableError(errors$, "isIban");
    }
    if (errors$ != null) {
      // A NullPointerException is thrown rather than JsonDataException, so callers that catch only
      // Moshi's data exception will not intercept this failure.
      throw new NullPointerException(errors$.toString());
    } else {
      // This branch is reached only when all three flags are true; the constructor receives the
      // read primitives for those three and null for any other property that was absent.
      UserDocumentsDto result = new UserDocumentsDto(
          userFirstName,
          userLastName,
          userAddress,
          userAddress2,
          userZipCode,
          userTown,
          state,
          isUserActivated,
          isIban,
          bankAccount,
          documents,
          validFileExtensions,
          validFileSize,
          uploadIframeUrl,
          documentStatusMessage,
          nbDaysUntilIdentityDocumentExpiration,
          depositState,
          firstDepositAmount,
          frRemainingDaysToUpload,
          frRemainingDaysToActivate,
          frMinimumNumberOfDaysForCodeRegeneration,
          frNumberOfDaysSinceActivationCodeSent,
          identityValidationStatus
      );
      return result;
    }
  }
}
