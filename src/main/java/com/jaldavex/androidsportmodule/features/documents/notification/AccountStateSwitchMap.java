/*
 * Maps each listed UserDocuments.AccountState constant, by its ordinal, to a fixed case number:
 * ACCOUNT_CREATED 1, UPLOAD_DOCUMENTS 2, ACCOUNT_VALIDATION 3 and ACCOUNT_CONFIRMED 4.
 */
package com.jaldavex.androidsportmodule.features.documents.notification;

import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;

final public class AccountStateSwitchMap {

    /**
     * The array is sized from values() when the class loads, so every ordinal is a valid index
     * even if constants are reordered; any constant not listed below keeps the default 0, which
     * matches none of the assigned numbers.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$model$UserDocuments$AccountState = new int[UserDocuments.AccountState.values().length];

    static {
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$model$UserDocuments$AccountState[UserDocuments.AccountState.ACCOUNT_CREATED.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$model$UserDocuments$AccountState[UserDocuments.AccountState.UPLOAD_DOCUMENTS.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$model$UserDocuments$AccountState[UserDocuments.AccountState.ACCOUNT_VALIDATION.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidusermodule$domain$user$document$model$UserDocuments$AccountState[UserDocuments.AccountState.ACCOUNT_CONFIRMED.ordinal()] = 4;
    }
}
