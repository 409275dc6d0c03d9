/*
 * Passes each of the three reactivation steps' RegisterForm to the matching UserManager call and
 * returns that Single unchanged. It adds no state or logic of its own. The class is abstract
 * although it declares no abstract members, so only a subclass can be created.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation

import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.user.UserManager
import io.reactivex.Single

abstract class AccountReactivationService(
    private val userManager: UserManager
) {

    fun submitStep1(registerForm: RegisterForm): Single<ReactivationAccountResponse> {
        return userManager.reactivateStep1(registerForm)
    }

    fun submitStep2(registerForm: RegisterForm): Single<ReactivationAccountResponse> {
        return userManager.reactivateStep2(registerForm)
    }

    fun submitStep3(registerForm: RegisterForm): Single<ReactivationAccountResponse> {
        return userManager.reactivateStep3(registerForm)
    }
}
