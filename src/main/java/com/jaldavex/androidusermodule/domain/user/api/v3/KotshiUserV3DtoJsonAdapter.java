package com.jaldavex.androidusermodule.domain.user.api.v3;

import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto;
import com.jaldavex.androidusermodule.domain.user.model.LegalAuth;

import i.k.a.h_2;
import i.k.a.m_2;
import i.k.a.s_2;
import i.k.a.v_2;

import java.io.IOException;

import v.a.a.a;
import v.a.a.b;

/** JsonAdapter for {@link UserV3Dto}. */
public final class KotshiUserV3DtoJsonAdapter extends b<UserV3Dto> {
  /**
   * Each case number in fromJson is a position in this list. Entries may only be appended:
   * reordering or inserting a name moves every later case onto the wrong field. This order differs
   * from the v1 list, so cases cannot be copied between the two adapters. toJson writes these same
   * names in the same order.
   */
  private static final m_2.a OPTIONS = m_2.a.a("userId",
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

  private final h_2<LegalAuth> legalAuthAdapter;

  private final h_2<UserDocumentsDto> documentAdapter;

  public KotshiUserV3DtoJsonAdapter(v_2 converter) {
    super("KotshiJsonAdapter(UserV3Dto)");
    // Both nested adapters are resolved once per instance and reused for every read and write.
    this.legalAuthAdapter = converter.a(LegalAuth.class);
    this.documentAdapter = converter.a(UserDocumentsDto.class);
  }

  @Override
  public UserV3Dto fromJson(m_2 reader) throws IOException {
    // A JSON null in place of the object is handled before any field is read, so the balance
    // requirement does not apply to it.
    if (reader.peek() == m_2.b.NULL) {
      return (UserV3Dto) reader.x();
    }
    reader.b();
    // balance is a non-null primitive, so its presence is tracked separately
    boolean hasBalance = false;
    StringBuilder errorBuilder = null;
    Long userId = null;
    String username = null;
    String email = null;
    // 0.0 is only a placeholder. It never reaches the constructor unless a balance value was
    // actually read.
    double balance = 0.0;
    String encryptedPassword = null;
    Double freebetBalance = null;
    // Unlike v1, currency is an Integer here, read with the integer reader. The textual form is
    // carried separately by currencyCode.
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
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        // -1 matches no entry in OPTIONS, so such keys set no field.
        case -1: {
          reader.m();
          reader.B();
          break;
        }
        case 0: {
          // Every nullable field follows this pattern. An explicit JSON null leaves the local at
          // null, the same as an absent key. If a key repeats, the last non-null value wins,
          // because a later null does not clear an earlier value.
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            userId = reader.l();
          }
          break;
        }
        case 1: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            username = reader.y();
          }
          break;
        }
        case 2: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            email = reader.y();
          }
          break;
        }
        case 3: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            balance = reader.j();
            hasBalance = true;
          }
          break;
        }
        case 4: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            encryptedPassword = reader.y();
          }
          break;
        }
        case 5: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            freebetBalance = reader.j();
          }
          break;
        }
        case 6: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            currency = reader.k();
          }
          break;
        }
        case 7: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            currencyCode = reader.y();
          }
          break;
        }
        case 8: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            currencySymbol = reader.y();
          }
          break;
        }
        case 9: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            culture = reader.y();
          }
          break;
        }
        case 10: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            siteCode = reader.y();
          }
          break;
        }
        case 11: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            languageCode = reader.y();
          }
          break;
        }
        case 12: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            countryCode = reader.y();
          }
          break;
        }
        case 13: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isRestrictedAccess = reader.i();
          }
          break;
        }
        case 14: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isRestrictedForMarketingReasons = reader.i();
          }
          break;
        }
        case 15: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isSuspicious = reader.i();
          }
          break;
        }
        case 16: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            lastLoginDate = reader.y();
          }
          break;
        }
        case 17: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            reactivationDate = reader.y();
          }
          break;
        }
        case 18: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            reasonId = reader.k();
          }
          break;
        }
        case 19: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            timeZone = reader.k();
          }
          break;
        }
        case 20: {
          // This case has no null check. Null handling for legalAuth is left to legalAuthAdapter,
          // unlike the scalar fields.
          legalAuth = legalAuthAdapter.fromJson(reader);
          break;
        }
        case 21: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            segment = reader.y();
          }
          break;
        }
        case 22: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isActivationCodeValid = reader.i();
          }
          break;
        }
        case 23: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            code = reader.k();
          }
          break;
        }
        case 24: {
          // The same applies to document: null handling is left to documentAdapter, which is
          // resolved in the constructor.
          document = documentAdapter.fromJson(reader);
          break;
        }
        case 25: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            hasAlreadyDeposited = reader.i();
          }
          break;
        }
        case 26: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            hasToSetBankAccount = reader.i();
          }
          break;
        }
        case 27: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            hasToSetLimit = reader.i();
          }
          break;
        }
        case 28: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            amms = reader.y();
          }
          break;
        }
        case 29: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            credentialMessages = reader.y();
          }
          break;
        }
        case 30: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            informativeMessage = reader.y();
          }
          break;
        }
        case 31: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isRedirectDepositNeeded = reader.i();
          }
          break;
        }
        case 32: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            // lastLoginDateIso and lastLoginDate are separate keys, and both are kept as raw
            // strings. No date parsing or reconciliation happens here.
            lastLoginDateIso = reader.y();
          }
          break;
        }
        case 33: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            status = reader.y();
          }
          break;
        }
        default: {
          break;
        }
      }
    }
    reader.d();
    // Balance is the only required property. A missing balance and an explicit null balance both
    // leave hasBalance false, and the parse throws NullPointerException naming balance. Example:
    // {"userId":7,"balance":12.5} gives balance 12.5 with every other field null, while
    // {"balance":null} throws.
    if (!hasBalance) {
      errorBuilder = a.a(null, "balance");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    // The argument order must match the UserV3Dto constructor. It has thirty-four parameters, many
    // of them neighbouring Strings or Booleans, so swapping two would still compile.
    return new UserV3Dto(userId, username, email, balance, encryptedPassword, freebetBalance, currency, currencyCode, currencySymbol, culture, siteCode, languageCode, countryCode, isRestrictedAccess, isRestrictedForMarketingReasons, isSuspicious, lastLoginDate, reactivationDate, reasonId, timeZone, legalAuth, segment, isActivationCodeValid, code, document, hasAlreadyDeposited, hasToSetBankAccount, hasToSetLimit, amms, credentialMessages, informativeMessage, isRedirectDepositNeeded, lastLoginDateIso, status);
  }

  @Override
  public void toJson(s_2 writer, UserV3Dto value) throws IOException {
    // A null value writes no fields at all.
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    // Every name goes to the writer whether or not its value is null, so the key set never varies.
    // The names must stay identical to OPTIONS for the output to read back into the same fields.
    writer.b("userId");
    writer.a(value.getUserId());
    writer.b("username");
    writer.d(value.getUsername());
    writer.b("email");
    writer.d(value.getEmail());
    writer.b("balance");
    writer.a(value.getBalance());
    writer.b("encryptedPassword");
    // encryptedPassword is written back out, just as it is read in, so it appears in serialized
    // output.
    writer.d(value.getEncryptedPassword());
    writer.b("freebetBalance");
    writer.a(value.getFreebetBalance());
    writer.b("currency");
    // currency is written from the Integer getter, matching how fromJson reads it.
    writer.a(value.getCurrency());
    writer.b("currencyCode");
    writer.d(value.getCurrencyCode());
    writer.b("currencySymbol");
    writer.d(value.getCurrencySymbol());
    writer.b("culture");
    writer.d(value.getCulture());
    writer.b("siteCode");
    writer.d(value.getSiteCode());
    writer.b("languageCode");
    writer.d(value.getLanguageCode());
    writer.b("countryCode");
    writer.d(value.getCountryCode());
    writer.b("isRestrictedAccess");
    writer.a(value.isRestrictedAccess());
    writer.b("isRestrictedForMarketingReasons");
    writer.a(value.isRestrictedForMarketingReasons());
    writer.b("isSuspicious");
    writer.a(value.isSuspicious());
    writer.b("lastLoginDate");
    writer.d(value.getLastLoginDate());
    writer.b("reactivationDate");
    writer.d(value.getReactivationDate());
    writer.b("reasonId");
    writer.a(value.getReasonId());
    writer.b("timeZone");
    writer.a(value.getTimeZone());
    writer.b("legalAuth");
    legalAuthAdapter.toJson(writer, value.getLegalAuth());
    writer.b("segment");
    writer.d(value.getSegment());
    writer.b("isActivationCodeValid");
    writer.a(value.isActivationCodeValid());
    writer.b("code");
    writer.a(value.getCode());
    writer.b("document");
    documentAdapter.toJson(writer, value.getDocument());
    writer.b("hasAlreadyDeposited");
    writer.a(value.getHasAlreadyDeposited());
    writer.b("hasToSetBankAccount");
    writer.a(value.getHasToSetBankAccount());
    writer.b("hasToSetLimit");
    writer.a(value.getHasToSetLimit());
    writer.b("amms");
    writer.d(value.getAmms());
    writer.b("credentialMessages");
    writer.d(value.getCredentialMessages());
    writer.b("informativeMessage");
    writer.d(value.getInformativeMessage());
    writer.b("isRedirectDepositNeeded");
    writer.a(value.isRedirectDepositNeeded());
    writer.b("lastLoginDateIso");
    writer.d(value.getLastLoginDateIso());
    writer.b("status");
    writer.d(value.getStatus());
    writer.e();
  }
}
