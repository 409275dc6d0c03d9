/*
 * Holds the fields of a login response as plain mutable properties. Each getter returns the stored
 * value unchanged, except the two boolean getters, which unbox their wrapper fields. Unset values
 * stay null, so callers of getStatus, getToken, getUser and the other object getters must handle
 * null.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.domain.api.LegalContextDto;
import com.jaldavex.androidusermodule.domain.user.api.v3.UserV3Dto;
import com.jaldavex.androidusermodule.domain.user.login.model.LoginToken;

import java.util.Map;

public class LoginResponseJson {

    /**
     * The field is a wrapper so that "not set" can be told apart from false;
     * isActivationCodeValid() reads null as true.
     */
    private Boolean isActivationCodeValid;
    private String currency;
    private String currencyCode;
    private String depositUrl;
    private LegalContextDto legalContext;
    private Map recap;
    private String regulationToken;
    /**
     * This is also a wrapper, but isShouldCongratulate() unboxes it with no null check, so reading
     * it while it is null throws NullPointerException.
     */
    private Boolean shouldCongratulate;

    private String status;
    /**
     * This is an Integer rather than an int, so a missing reason stays null instead of becoming 0.
     */
    private Integer statusReason;
    private LoginToken token;
    private UserV3Dto user;
    private String withdrawalUrl;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepositUrl() {
        return depositUrl;
    }

    public LegalContextDto getLegalContext() {
        return legalContext;
    }

    public Map getRecap() {
        return recap;
    }

    public String getRegulationToken() {
        return regulationToken;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusReason() {
        return statusReason;
    }

    public LoginToken getToken() {
        return token;
    }

    public UserV3Dto getUser() {
        return user;
    }

    public String getWithdrawalUrl() {
        return withdrawalUrl;
    }

    /**
     * Defaults to true: null returns true, otherwise the stored value is returned, so only an
     * explicit false yields false.
     */
    public boolean isActivationCodeValid() {
        return isActivationCodeValid == null || isActivationCodeValid;
    }

    public boolean isShouldCongratulate() {
        return shouldCongratulate;
    }

    /**
     * The setter takes a primitive, so after any call the field is never null again and the null
     * default in isActivationCodeValid no longer applies.
     */
    public void setActivationCodeValid(boolean activationCodeValid) {
        isActivationCodeValid = activationCodeValid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepositUrl(String depositUrl) {
        this.depositUrl = depositUrl;
    }

    public void setLegalContext(LegalContextDto legalContext) {
        this.legalContext = legalContext;
    }

    public void setRecap(Map recap) {
        this.recap = recap;
    }

    public void setRegulationToken(String regulationToken) {
        this.regulationToken = regulationToken;
    }

    public void setShouldCongratulate(boolean shouldCongratulate) {
        this.shouldCongratulate = shouldCongratulate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusReason(Integer statusReason) {
        this.statusReason = statusReason;
    }

    public void setToken(LoginToken token) {
        this.token = token;
    }

    public void setUser(UserV3Dto user) {
        this.user = user;
    }

    public void setWithdrawalUrl(String withdrawalUrl) {
        this.withdrawalUrl = withdrawalUrl;
    }
}
