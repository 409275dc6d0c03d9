/*
 * Static setter that writes a TransientMessageHandler into a CashoutViewHolder's messageHandler
 * field.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;


public final class CashoutViewHolder_MembersInjector {
    public static void injectMessageHandler(CashoutViewHolder cashoutViewHolder, TransientMessageHandler messageHandler) {
        cashoutViewHolder.messageHandler = messageHandler;
    }
}
