package com.jaldavex.androidsportmodule.core.ui.widget;

import com.jaldavex.androidusermodule.domain.user.UserManager;

import j.b;

public final class AmountTextInputEditTextInjector implements b<AmountTextInputEditText> {

    /**
     * Assigns the user manager directly to the instance's field, replacing any previous value.
     */
    static public void injectUserManager(AmountTextInputEditText instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
