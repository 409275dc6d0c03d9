package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;


/**
 * Stores the TransientMessageHandler in the holder's messageHandler field.
 */
public final class CashoutViewHolder_MembersInjector {
    public static void injectMessenger(CashoutViewHolder cashoutViewHolder, TransientMessageHandler messenger) {
        cashoutViewHolder.messageHandler = messenger;
    }
}
