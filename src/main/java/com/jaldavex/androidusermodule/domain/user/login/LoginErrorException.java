/*
 * Carries a failed login outcome as a throwable. The error kind is one of the string codes
 * declared below; it is passed to the constructor together with a recap map and also becomes the
 * throwable's message. The regulation token and the user are not constructor arguments: callers
 * attach them afterwards through their setters, so both read as null until set. The class extends
 * Throwable directly rather than Exception, so a catch block written for Exception does not catch
 * it.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.domain.user.model.User;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class LoginErrorException extends Throwable {

    /**
     * Codes are matched by exact, case-sensitive string value, and some values are spelled
     * differently from their constant names. ACCOUNT_DESACTIVATED_BY_JALDAVEX, _BY_FRAUD and
     * _BY_USER hold "Deactivated", while the _PERM and _TEMP variants hold "Desactivated". Compare
     * against these constants rather than against typed literals.
     */
    public static final String ACCOUNT_BLOCKED = "AccountBlocked";
    public static final String ACCOUNT_DESACTIVATED_BY_JALDAVEX = "AccountDeactivatedByJaldaVex";
    public static final String ACCOUNT_DESACTIVATED_BY_FRAUD = "AccountDeactivatedByFraud";
    public static final String ACCOUNT_DESACTIVATED_BY_USER = "AccountDeactivatedByUser";
    public static final String ACCOUNT_DESACTIVATED_BY_USER_PERM = "AccountDesactivatedByUserPerm";
    public static final String ACCOUNT_DESACTIVATED_BY_USER_PERM_WITH_BALANCE = "AccountDesactivatedByUserPermWithBalance";
    public static final String ACCOUNT_DESACTIVATED_BY_USER_TEMP = "AccountDesactivatedByUserTemp";
    public static final String ACCOUNT_DESACTIVATED_BY_USER_TEMP_WITH_BALANCE = "AccountDesactivatedByUserTempWithBalance";
    public static final String BELGIUM_IP_RESIDENT = "BelgiumIpResident";
    public static final String CONTRACT_NOT_ACCEPTED = "ContractNotAccepted";
    public static final String DEACTIVATED_BY_JALDAVEX_DOCUMENT_REJECTED = "DeactivatedbyJaldaVexDocumentRejected";
    public static final String ERROR = "Error";
    public static final String EXPIRED_PASSWORD = "ExpiredPassword";
    public static final String FIVE_ATTEMPTS = "FiveAttempts";
    public static final String FIVE_SECURITY_ATTEMPTS = "FiveSecurityAttempts";
    public static final String FOUR_ATTEMPTS = "FourAttempts";
    public static final String FRAUD_COUNTRY_BLOCKED = "FraudCountryBlocked";
    public static final String FRAUD_INVESTIGATION = "FraudInvestigation";
    public static final String FRAUD_IOVATION_BLOCKED = "FraudIovationBlocked";
    public static final String FRENCH_RESIDENT = "FrenchResident";
    public static final String GREEK_IP_RESIDENT = "GreekIpResident";
    public static final String ITALIAN_IP_RESIDENT = "ItalianIpResident";
    public static final String ITALIAN_RESIDENT = "ItalianResident";
    public static final String JAPAN_IP_RESIDENT = "JapanIpResident";
    public static final String MIGRATED_USER = "MigratedUser";
    public static final String MIGRATION_FRENCH_RESIDENT = "MigrationFrenchResident";
    public static final String MIGRATION_IP_FRENCH = "MigrationIpFrench";
    public static final String NEED_MIGRATION = "NeedMigration";
    public static final String NEED_RECAP = "NeedRecap";
    /**
     * OK belongs to the same set of codes as the failure kinds, and the constructor accepts it
     * like any other code.
     */
    public static final String OK = "Ok";
    public static final String PLAYTECH_ERROR = "PlaytechError";
    public static final String POLISH_IP_RESIDENT = "PolishIpResident";
    public static final String REDIRECT_TO_DOCUMENT_POPUP = "RedirectToDocumentPopup";
    public static final String REDIRECT_TO_REGULATION_PAGE = "RedirectToRegulationPage";
    public static final String REGULATION_MISMATCH_FOR_BELGIUM = "RegulationMismatchForBelgium";
    public static final String REGULATION_MISMATCH_FOR_GREECE = "RegulationMismatchForGreece";
    public static final String REGULATION_MISMATCH_FOR_POLAND = "RegulationMismatchForPoland";
    public static final String REGULATION_MISMATCH_FOR_UK = "RegulationMismatchForUk";
    public static final String REGULATION_MISMATCH_OUTSIDE_BELGIUM = "RegulationMismatchOutsideBelgium";
    public static final String REGULATION_MISMATCH_OUTSIDE_GREECE = "RegulationMismatchOutsideGreece";
    public static final String REGULATION_MISMATCH_OUTSIDE_POLAND = "RegulationMismatchOutsidePoland";
    public static final String REGULATION_MISMATCH_OUTSIDE_UK = "RegulationMismatchOutsideUk";
    public static final String REGULATION_USER_TOKEN_NOT_ALLOWED_TO_PLAY = "RegulationUserTokenNotAllowedToPlay";
    public static final String RUSSIAN_IP_RESIDENT = "RussianIpResident";
    public static final String SPANISH_IP_RESIDENT = "SpanishIpResident";
    public static final String THREE_ATTEMPTS = "ThreeAttempts";
    public static final String TWO_ATTEMPTS = "TwoAttempts";
    public static final String UK_IP_RESIDENT = "UkIpResident";
    public static final String USER_ACCOUNT_VALIDATION_PENDING = "UserAccountValidationPending";
    public static final String USER_CASINO_STATUS_NOT_ALLOWED = "UserCasinoStatusNotAllowed";
    public static final String USER_COUNTRY_DOES_NOT_ALLOW_LOGIN = "UserCountryDoesNotAllowLogin";
    public static final String USER_NOT_VALIDATED = "UserNotValidated";
    public static final String USER_STATUS_NOT_ALLOWED = "UserStatusNotAllowed";
    public static final String WRONG_DATE_OF_BIRTH = "WrongDateOfBirth";
    public static final String WRONG_PSEUDO_PASSWORD = "WrongPseudoPassword";
    /**
     * This is the same value passed to super, so getMessage() and getErrorType() return the same
     * string; it is fixed at construction.
     */
    private final String mErrorType;
    /**
     * The map is stored by reference exactly as given, raw-typed and possibly null; the
     * constructor neither copies nor checks it. Later changes the caller makes to that map
     * therefore show through getRecapLogin().
     */
    private final Map mRecapLogin;
    /**
     * Unlike the two fields above, this is mutable and stays null until setRegulationToken is
     * called.
     */
    private String mRegulationToken;
    /**
     * This also stays null until setUser is called, and nothing forces that call, so readers must
     * handle null.
     */
    private User mUser;

    /**
     * type becomes the Throwable message via super(type). Nothing here restricts it to the
     * declared codes, so any string, including null, is stored as given.
     */
    public LoginErrorException(@LoginErrorCode String type, final Map recapLogin) {
        super(type);
        mErrorType = type;
        mRecapLogin = recapLogin;
    }

    @LoginErrorCode
    public String getErrorType() {
        return mErrorType;
    }

    public Map getRecapLogin() {
        return mRecapLogin;
    }

    public String getRegulationToken() {
        return mRegulationToken;
    }

    public User getUser() {
        return mUser;
    }

    public void setRegulationToken(final String regulationToken) {
        mRegulationToken = regulationToken;
    }

    public void setUser(final User user) {
        mUser = user;
    }

    /**
     * SOURCE retention means the marker is dropped from compiled classes and cannot be read by
     * reflection at run time. It only labels the constructor parameter and getter return value in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginErrorCode {
    }
}
