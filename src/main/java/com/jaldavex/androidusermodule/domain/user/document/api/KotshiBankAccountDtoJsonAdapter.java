/*
 * Converts BankAccountDto to and from JSON with Moshi's streaming reader and writer. toJson writes
 * all twelve properties under fixed names in one object. fromJson reads an object back by matching
 * each name against OPTIONS, keeps a local per property until the object closes, and then
 * constructs the DTO in one call. Every property is optional on read: a missing key or a JSON null
 * leaves that argument null, and unknown keys are skipped, so extra fields in the payload do not
 * fail parsing.
 */
package com.jaldavex.androidusermodule.domain.user.document.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiBankAccountDtoJsonAdapter extends NamedJsonAdapter<BankAccountDto> {

  /**
   * selectName returns a name's position in this list, so the case numbers in fromJson depend on
   * this order; inserting a name here shifts every later case.
   */
  private static final Options OPTIONS = Options.of(
      "id",
      "bankName",
      "sortCode",
      "fiscalCode",
      "payee",
      "branchAddress",
      "accountType",
      "additionalInfo1",
      "additionalInfo2",
      "additionalInfo3",
      "accountNumber",
      "bankCode"
  );

  public KotshiBankAccountDtoJsonAdapter() {
    super("KotshiJsonAdapter(BankAccountDto)");
  }

  @Override public void toJson(JsonWriter writer, BankAccountDto value) throws IOException {
    // A null DTO becomes a JSON null instead of an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // Null property values are passed to the writer unchanged; whether the name and a null then
    // appear in the output is decided by the writer's serializeNulls setting.
    writer.name("id");
    writer.value(value.getId());
    writer.name("bankName");
    writer.value(value.getBankName());
    writer.name("sortCode");
    writer.value(value.getSortCode());
    writer.name("fiscalCode");
    writer.value(value.getFiscalCode());
    writer.name("payee");
    writer.value(value.getPayee());
    writer.name("branchAddress");
    writer.value(value.getBranchAddress());
    writer.name("accountType");
    writer.value(value.getAccountType());
    writer.name("additionalInfo1");
    writer.value(value.getAdditionalInfo1());
    writer.name("additionalInfo2");
    writer.value(value.getAdditionalInfo2());
    writer.name("additionalInfo3");
    writer.value(value.getAdditionalInfo3());
    writer.name("accountNumber");
    writer.value(value.getAccountNumber());
    writer.name("bankCode");
    writer.value(value.getBankCode());
    writer.endObject();
  }

  @Override public BankAccountDto fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields null without opening an object; nextNull consumes the token and
    // returns null typed as the DTO.
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    Integer id = null;
    String bankName = null;
    String sortCode = null;
    String fiscalCode = null;
    String payee = null;
    String branchAddress = null;
    String accountType = null;
    String additionalInfo1 = null;
    String additionalInfo2 = null;
    String additionalInfo3 = null;
    String accountNumber = null;
    String bankCode = null;
    while (reader.hasNext()) {
      // Each matched key consumes its name before the value is read, and if a key appears twice,
      // the later value overwrites the earlier one.
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // The null check must come before nextInt, which would throw on a null token; a number
          // that is not a whole int, such as 12.5, makes nextInt throw JsonDataException.
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextInt();
          }
          continue;
        }
        case 1: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            bankName = reader.nextString();
          }
          continue;
        }
        case 2: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            sortCode = reader.nextString();
          }
          continue;
        }
        case 3: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            fiscalCode = reader.nextString();
          }
          continue;
        }
        case 4: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            payee = reader.nextString();
          }
          continue;
        }
        case 5: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            branchAddress = reader.nextString();
          }
          continue;
        }
        case 6: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            accountType = reader.nextString();
          }
          continue;
        }
        case 7: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            additionalInfo1 = reader.nextString();
          }
          continue;
        }
        case 8: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            additionalInfo2 = reader.nextString();
          }
          continue;
        }
        case 9: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            additionalInfo3 = reader.nextString();
          }
          continue;
        }
        case 10: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            accountNumber = reader.nextString();
          }
          continue;
        }
        case 11: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            bankCode = reader.nextString();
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
    // Arguments follow the same order as OPTIONS, and keys never seen stay null, so an empty
    // object {} yields a DTO with all twelve fields null.
    BankAccountDto result = new BankAccountDto(
        id,
        bankName,
        sortCode,
        fiscalCode,
        payee,
        branchAddress,
        accountType,
        additionalInfo1,
        additionalInfo2,
        additionalInfo3,
        accountNumber,
        bankCode
    );
    return result;
  }
}
