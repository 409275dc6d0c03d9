package com.jaldavex.androidusermodule.domain.user.api.v1;

import com.jaldavex.androidusermodule.domain.user.model.LegalAuth;

import i.k.a.h_2;
import i.k.a.m_2;
import i.k.a.s_2;
import i.k.a.v_2;

import java.io.IOException;

import v.a.a.a;
import v.a.a.b;

/** JsonAdapter for {@link UserV1Dto}. */
public final class KotshiUserV1DtoJsonAdapter extends b<UserV1Dto> {
  /**
   * Each case number in fromJson is a position in this list. Entries may only be appended:
   * reordering or inserting a name moves every later case onto the wrong field. toJson writes
   * these same names in the same order.
   */
  private static final m_2.a OPTIONS = m_2.a.a("userId",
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

  private final h_2<LegalAuth> legalAuthAdapter;

  public KotshiUserV1DtoJsonAdapter(v_2 converter) {
    super("KotshiJsonAdapter(UserV1Dto)");
    // The LegalAuth adapter is resolved once per instance and reused for every read and write.
    this.legalAuthAdapter = converter.a(LegalAuth.class);
  }

  @Override
  public UserV1Dto fromJson(m_2 reader) throws IOException {
    // A JSON null in place of the object is handled before any field is read, so the balance
    // requirement does not apply to it.
    if (reader.peek() == m_2.b.NULL) {
      return (UserV1Dto) reader.x();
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
            freebetBalance = reader.j();
          }
          break;
        }
        case 5: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            currencySymbol = reader.y();
          }
          break;
        }
        case 6: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            currency = reader.y();
          }
          break;
        }
        case 7: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            siteCode = reader.y();
          }
          break;
        }
        case 8: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            languageCode = reader.y();
          }
          break;
        }
        case 9: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            countryCode = reader.y();
          }
          break;
        }
        case 10: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            lastLoginDate = reader.y();
          }
          break;
        }
        case 11: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isRestrictedAccess = reader.i();
          }
          break;
        }
        case 12: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isRestrictedForMarketingReasons = reader.i();
          }
          break;
        }
        case 13: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            reactivationDate = reader.y();
          }
          break;
        }
        case 14: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            reasonId = reader.k();
          }
          break;
        }
        case 15: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            culture = reader.y();
          }
          break;
        }
        case 16: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            timeZone = reader.k();
          }
          break;
        }
        case 17: {
          // This case has no null check. Null handling for legalAuth is left to legalAuthAdapter,
          // unlike the scalar fields.
          legalAuth = legalAuthAdapter.fromJson(reader);
          break;
        }
        case 18: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            segment = reader.y();
          }
          break;
        }
        case 19: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isSuspicious = reader.i();
          }
          break;
        }
        case 20: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            isActivationCodeValid = reader.i();
          }
          break;
        }
        case 21: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            code = reader.k();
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
    // The argument order must match the UserV1Dto constructor. Many neighbouring arguments are
    // Strings, so swapping two of them would still compile.
    return new UserV1Dto(userId, username, email, balance, freebetBalance, currencySymbol, currency, siteCode, languageCode, countryCode, lastLoginDate, isRestrictedAccess, isRestrictedForMarketingReasons, reactivationDate, reasonId, culture, timeZone, legalAuth, segment, isSuspicious, isActivationCodeValid, code);
  }

  @Override
  public void toJson(s_2 writer, UserV1Dto value) throws IOException {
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
    writer.b("freebetBalance");
    writer.a(value.getFreebetBalance());
    writer.b("currencySymbol");
    writer.d(value.getCurrencySymbol());
    writer.b("currency");
    writer.d(value.getCurrency());
    writer.b("siteCode");
    writer.d(value.getSiteCode());
    writer.b("languageCode");
    writer.d(value.getLanguageCode());
    writer.b("countryCode");
    writer.d(value.getCountryCode());
    writer.b("lastLoginDate");
    writer.d(value.getLastLoginDate());
    writer.b("isRestrictedAccess");
    writer.a(value.isRestrictedAccess());
    writer.b("isRestrictedForMarketingReasons");
    writer.a(value.isRestrictedForMarketingReasons());
    writer.b("reactivationDate");
    writer.d(value.getReactivationDate());
    writer.b("reasonId");
    writer.a(value.getReasonId());
    writer.b("culture");
    writer.d(value.getCulture());
    writer.b("timeZone");
    writer.a(value.getTimeZone());
    writer.b("legalAuth");
    legalAuthAdapter.toJson(writer, value.getLegalAuth());
    writer.b("segment");
    writer.d(value.getSegment());
    writer.b("isSuspicious");
    writer.a(value.isSuspicious());
    writer.b("isActivationCodeValid");
    writer.a(value.isActivationCodeValid());
    writer.b("code");
    writer.a(value.getCode());
    writer.e();
  }
}
