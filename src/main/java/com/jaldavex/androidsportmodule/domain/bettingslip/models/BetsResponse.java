/*
 * A mutable holder for the outcome of a bet-placement request. It carries an error code with its
 * extra info and value, the selections in error, the updated cart selections, the count of stakes
 * placed, a delay, an encrypted date and limit data. Each field has a plain getter and setter with
 * no checks. An unset number reads as zero and an unset reference reads as null.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import com.jaldavex.androidsportmodule.domain.bets.WageringLimitErrorInfo;

import java.util.List;

public class BetsResponse {

    /**
     * Left unset, this reads 0, which equals BetErrorCodeApi.OK.
     */
    private int errorCodeApi;
    private String errorCodeInfo;
    private int errorCodeValue;
    /**
     * Getter and setter hand over the list reference itself; changes made through either side are
     * shared.
     */
    private List<SelectionInError> selectionsInError;
    private List<UpdatedCartSelection> updatedCartSelectionList;
    private int numOfStakesPlaced;
    private String encryptedDate;
    private int delay;

    /**
     * A plain double that reads 0.0 when the response never set it; nothing here tells zero from
     * absent.
     */
    private double allowedMaxAmount;
    /**
     * Null unless a setter filled it; callers must check before use.
     */
    private WageringLimitErrorInfo wageringLimitErrorInfo;

    //region GETTERS
    public double getAllowedMaxAmount() {
        return allowedMaxAmount;
    }

    public int getDelay() {
        return delay;
    }

    public String getEncryptedDate() {
        return encryptedDate;
    }

    public int getErrorCodeApi() {
        return errorCodeApi;
    }

    public String getErrorCodeInfo() {
        return errorCodeInfo;
    }

    public int getErrorCodeValue() {
        return errorCodeValue;
    }

    public int getNumOfStakesPlaced() {
        return numOfStakesPlaced;
    }

    public List<SelectionInError> getSelectionsInError() {
        return selectionsInError;
    }

    public List<UpdatedCartSelection> getUpdatedCartSelectionList() {
        return updatedCartSelectionList;
    }
    public WageringLimitErrorInfo getWageringLimitErrorInfo() {
        return wageringLimitErrorInfo;
    }

    //region SETTERS
    public void setAllowedMaxAmount(double allowedMaxAmount) {
        this.allowedMaxAmount = allowedMaxAmount;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setEncryptedDate(String encryptedDate) {
        this.encryptedDate = encryptedDate;
    }

    public void setErrorCodeApi(int errorCodeApi) {
        this.errorCodeApi = errorCodeApi;
    }

    public void setErrorCodeInfo(String errorCodeInfo) {
        this.errorCodeInfo = errorCodeInfo;
    }

    public void setErrorCodeValue(int errorCodeValue) {
        this.errorCodeValue = errorCodeValue;
    }

    public void setNumOfStakesPlaced(int numOfStakesPlaced) {
        this.numOfStakesPlaced = numOfStakesPlaced;
    }

    public void setSelectionsInError(List<SelectionInError> selectionsInError) {
        this.selectionsInError = selectionsInError;
    }

    public void setUpdatedCartSelectionList(List<UpdatedCartSelection> updatedCartSelectionList) {
        this.updatedCartSelectionList = updatedCartSelectionList;
    }
    public void setWageringLimitErrorInfo(WageringLimitErrorInfo wageringLimitErrorInfo) {
        this.wageringLimitErrorInfo = wageringLimitErrorInfo;
    }
}
