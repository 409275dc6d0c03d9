/*
 * Builds the user data a web page receives as JSON. A null user gives isAuthenticated false and an
 * empty user map. Otherwise the map holds account, balance, restriction, locale and onboarding
 * fields, and isAuthenticated is true. toString serializes the object's fields through Moshi's
 * reflective adapter, so the field names become JSON keys, and @Keep stops shrinking from removing
 * or renaming them.
 */
package com.jaldavex.androidsportmodule.core.webview;

import androidx.annotation.Keep;

import com.jaldavex.androidusermodule.core.helper.StringHelper;
import com.jaldavex.androidusermodule.domain.user.model.User;

import com.squareup.moshi.Moshi;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

@Keep
public class UserContext {

    /**
     * Never changed here, so it is always serialized as false.
     */
    private boolean isUniverseRestricted = false;
    private Map<String, Object> user;
    private boolean isAuthenticated;

    UserContext(User user) {
        if (user == null) {
            this.user = new HashMap<>();
            this.isAuthenticated = false;
        } else {
            this.user = getUserContext(user);
            this.isAuthenticated = true;
        }
    }

    /**
     * The username, email and encryptedPassword wrappers must be non-null, since getValue is
     * called on each; the other values go in as returned, nulls included.
     */
    private Map<String, Object> getUserContext(User user) {
        Map<String, Object> userContext = new HashMap<>();
        userContext.put("userId", user.getUserId());
        userContext.put("username", user.getUsername().getValue());
        userContext.put("email", user.getEmail().getValue());
        userContext.put("balance", user.getBalance());
        userContext.put("encryptedPassword", user.getEncryptedPassword().getValue());
        userContext.put("freebetBalance", user.getFreebetBalance());
        userContext.put("currencyCode", user.getCurrencyCode());
        userContext.put("currencySymbol", StringHelper.stringToUnicode(user.getCurrencySymbol()));
        userContext.put("culture", user.getCulture());
        userContext.put("siteCode", user.getSiteCode());
        userContext.put("languageCode", user.getLanguageCode());
        userContext.put("isRestrictedAccess", user.isRestrictedAccess());
        userContext.put("isRestrictedForMarketingReasons", user.isRestrictedForMarketingReasons());
        userContext.put("isSuspicious", user.isSuspicious());
        userContext.put("lastLoginDate", user.getLastLoginDate());
        userContext.put("reactivationDate", user.getReactivationDate());
        userContext.put("reasonId", user.getReasonId());
        userContext.put("timeZone", user.getTimeZone());
        userContext.put("legalAuth", user.getLegalAuth());
        userContext.put("segment", user.getSegment());
        userContext.put("isActivationCodeValid", user.isActivationCodeValid());
        userContext.put("hasAlreadyDeposited", user.getHasAlreadyDeposited());
        userContext.put("hasToSetBankAccount", user.getHasToSetBankAccount());
        userContext.put("hasToSetLimit", user.getHasToSetLimit());
        return userContext;
    }

    @Override public String toString() {
        // A fresh Moshi instance is built on every call.
        String userContextAsString = new Moshi.Builder().build()
                .adapter(UserContext.class)
                .toJson(this);
        try {
            // Each UTF-8 byte becomes one char, so "é" (two bytes) turns into the two characters
            // "Ã©", while ASCII text is unchanged.
            return new String(userContextAsString.getBytes("UTF-8"), "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
        // Reached only when a charset lookup throws; UTF-8 and ISO-8859-1 are standard charsets
        // every Java platform provides.
        return null;
    }
}
