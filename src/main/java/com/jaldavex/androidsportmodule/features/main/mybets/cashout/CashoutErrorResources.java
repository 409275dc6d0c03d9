/*
 * Maps a cashout error code to a title and a message string resource. The mapping runs once in the
 * constructor, and the getters then read the result. Codes 4 and 5 get the "no longer available"
 * pair, codes 2 and 3 get no resources, and every other code gets the generic error pair.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.annotation.SuppressLint;

import app.res.dimen.StringIds;

public class CashoutErrorResources {

    private int errorCode;
    private int titleResId;
    private int messageResId;

    public CashoutErrorResources(int errorCode) {
        this.errorCode = errorCode;
        resolveErrorResIds(errorCode);
    }

    public int getMessageResId() {
        return messageResId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getTitleResId() {
        return titleResId;
    }

    @SuppressLint("SwitchIntDef")
    private void resolveErrorResIds(int errorCode) {
        // For codes 2 and 3 both ids keep the int default of 0, which the getters then return.
        // Example: code 7 reaches the default branch and yields cashout_anerroroccured with
        // cashout_error_message.
        switch (errorCode) {
            case 2:
            case 3:
                // no resources for these codes
                break;
            case 4:
            case 5:
                titleResId = StringIds.cashout_nolongeravailable;
                messageResId = StringIds.cashout_nolongeravailable_message;
                break;
            default:
                titleResId = StringIds.cashout_anerroroccured;
                messageResId = StringIds.cashout_error_message;
                break;
        }
    }
}
