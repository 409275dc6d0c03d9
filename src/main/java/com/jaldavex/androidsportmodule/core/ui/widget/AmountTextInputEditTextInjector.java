/*
 * Hands a UserManager to an AmountTextInputEditText by writing its userManager field directly;
 * injectAppUserManager only forwards to injectUserManager, so both set the same field.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import com.jaldavex.androidusermodule.domain.user.UserManager;

import dagger.MembersInjector;

public final class AmountTextInputEditTextInjector {

    static public void injectUserManager(AmountTextInputEditText instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    // The name the component calls.
    static public void injectAppUserManager(AmountTextInputEditText instance, UserManager userManager) {
        injectUserManager(instance, userManager);
    }
}
