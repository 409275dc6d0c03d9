/*
 * Shows a message dialog saying mandatory documents have not been sent, with one button that opens
 * the documents screen and one that closes the dialog. newInstance packs the title, message,
 * button texts and button widths into the fragment arguments as an AppMessageData. onViewCreated
 * injects the navigator and only then assigns both button actions, so they are set once the view
 * exists.
 */
package com.jaldavex.androidsportmodule.features.documents.injection

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.util2.BottomSheetHelper
import app.dialog.WidthFormat
import app.res.dimen.StringIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import com.jaldavex.androidusermodule.android.message.AppMessageDialog
import com.jaldavex.sdk.message.AppMessageData
import javax.inject.Inject

class DocumentMessageFragment : AppMessageDialog() {

    @Inject
    lateinit var navigator: AbstractNavigator

    companion object Factory {

        @JvmStatic
        fun newInstance(context: Context): DocumentMessageFragment {
            val fragment = DocumentMessageFragment()

            fragment.arguments = bundleOf( "ARGS_APP_MESSAGE_DATA" to AppMessageData(
                    title = context.getString(StringIds.mandatory_documents),
                    message = context.getString(StringIds.account_fr_documentsNotSent_noBet),
                    buttonsWidthFormat = WidthFormat.ONE_THIRD_TWO_THIRD,
                    positiveBtnText = context.getString(StringIds.docs_notifications_onboarding_senddocs),
                    negativeBtnText = context.getString(StringIds.close)
            ))

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportInjector.inject(this)

        // Navigation is skipped when the fragment has no context, but the dialog is dismissed
        // either way.
        positiveAction = {
            context?.let { navigator.goToDocuments(it) }
            BottomSheetHelper.dismiss(this)
        }
        negativeAction = {
            BottomSheetHelper.dismiss(this)
        }
    }
}
