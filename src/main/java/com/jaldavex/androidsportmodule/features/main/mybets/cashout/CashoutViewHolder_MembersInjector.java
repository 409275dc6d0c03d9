package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;

import dagger.MembersInjector;

/**
 * Stores the TransientMessageHandler in the holder's messageHandler field.
 */
public final class CashoutViewHolder_MembersInjector implements MembersInjector<CashoutViewHolder> {
    public static void injectMessenger(CashoutViewHolder cashoutViewHolder, TransientMessageHandler messenger) {
        cashoutViewHolder.messageHandler = messenger;
    }
}
