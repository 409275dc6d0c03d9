/*
 * Enumerates recap-login message kinds, each carrying a fixed integer code from 0 to 9 that
 * matches its declaration order. getMessageRegTypeForValue turns a received code back into a
 * constant, and isEquals compares two constants by that code.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model;

public enum RecapLoginMessageType {

    undefined(0),
    deposit(1),
    withdrawal(2),
    adjust(3),
    bonus(4),
    gift(5),
    cancel(6),
    winning(7),
    sportCancel(8),
    sportWinning(9);

    int typeValue;

    RecapLoginMessageType(int typeValue) {
        this.typeValue = typeValue;
    }

    /**
     * Any code outside 0 to 9, for example 12 or -1, falls to the default branch and yields
     * undefined, so this never returns null.
     */
    public static RecapLoginMessageType getMessageRegTypeForValue(int value) {
        switch (value) {
            case 0:
            default:
                return undefined;
            case 1:
                return deposit;
            case 2:
                return withdrawal;
            case 3:
                return adjust;
            case 4:
                return bonus;
            case 5:
                return gift;
            case 6:
                return cancel;
            case 7:
                return winning;
            case 8:
                return sportCancel;
            case 9:
                return sportWinning;
        }
    }

    public int getTypeValue() {
        return typeValue;
    }

    public boolean isEquals(RecapLoginMessageType type) {
        return typeValue == type.getTypeValue();
    }
}
