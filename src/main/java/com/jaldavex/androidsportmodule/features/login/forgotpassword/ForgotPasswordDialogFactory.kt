/*
 * Shows a two-button dialog after a failed login. One button opens the forgot-password flow and
 * the other only closes the dialog. The email given to newInstance is carried in the fragment
 * arguments and read lazily once.
 */
package com.jaldavex.androidsportmodule.features.login.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.util2.safeDismiss as hideSheet
import app.ui.isValidEmail
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import javax.inject.Inject

class ForgotPasswordDialogFactory : BaseCustomDialog() {

    @Inject
    lateinit var navigator: AbstractNavigator

    private val email by lazy { arguments?.getString("ARGS_EMAIL") }

    override fun getContentLayoutRes(): Int = LayoutIds.dialog_login_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens before the click listeners that use navigator are set.
        sportInjector.inject(this)


        applyWidthFormat(WidthFormat.FIFTY_FIFTY)

        setNegativeButtonTextRes(StringIds.login_error_forgotPassword)
        setNegativeClickListener {
            // The email is forwarded only if present and valid, and the dialog is dismissed even
            // when no context is attached.
            context?.let { context ->
                if (email != null && email!!.isValidEmail()) {
                    navigator.goToForgotPassword(context, email!!)
                } else {
                    navigator.goToForgotPassword(context)
                }
            }
            hideSheet()
        }
        setPositiveButtonTextRes(StringIds.login_error_again)
        setPositiveClickListener { hideSheet() }


    }

    companion object {
        @JvmStatic
        fun newInstance(email: String?): ForgotPasswordDialogFactory {
            return ForgotPasswordDialogFactory().apply {
                // A null email is stored as a null argument and leads to navigation without an
                // email.
                arguments = bundleOf("ARGS_EMAIL" to email)
            }
        }
    }
}
