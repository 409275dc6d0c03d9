package com.jaldavex.androidsportmodule.core.ui.widget;

import com.jaldavex.androidusermodule.domain.user.UserManager;

import dagger.MembersInjector;

public final class AmountTextInputEditTextInjector implements MembersInjector<AmountTextInputEditText> {

    /**
     * Assigns the user manager directly to the instance's field, replacing any previous value.
     */
    static public void injectUserManager(AmountTextInputEditText instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
