/*
 * Shows a recap of a finished casino session, read from a PtUserSession. newInstance puts the
 * session in the arguments bundle, and a lazy property reads it back the first time bindRecap uses
 * it. onViewCreated sets up the OK button first; bindRecap then injects the date helper and
 * tracker, parses the login, logout and duration values, and writes them into the layout's text
 * views. The listener is told once when the dialog is cancelled or dismissed, then dropped.
 */
package casino.recap.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.jaldavex.androidsportmodule.R
import casino.analytics.CasinoEventTracker
import casino.injection.casinoInjector
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.util2.BottomSheetHelper
import com.jaldavex.androidcasinomodule.domain.model.PtUserSession
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.DateHelper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class RecapDialogFragment : BaseCustomDialog() {

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var analyticsManager: CasinoEventTracker

    /**
     * This read needs the arguments set by newInstance; requireArguments throws
     * IllegalStateException if the fragment was built without them.
     */
    private val userSession: PtUserSession by lazy { requireArguments().getParcelable<PtUserSession>(USER_SESSION_SAVE_KEY) }

    private var listener: RecapListener? = null

    override fun getContentLayoutRes(): Int = R.layout.dialogfragment_recap

    fun setListener(listener: RecapListener?) {
        this.listener = listener
    }

    private fun bindRecap(view: View) {
        // Injection runs here, so dateHelper and analyticsManager stay uninitialized until
        // onViewCreated reaches bindRecap. The OK click reads analyticsManager only later, when
        // tapped.
        casinoInjector().inject(this)
        dialog?.setCanceledOnTouchOutside(true)
        val dateLogin = dateHelper.parseApiDate(userSession.logOnDate)
        val dateLogout = dateHelper.parseApiDate(userSession.logOutDate)
        // The duration string loses a leading "-" and is then parsed as a clock
        // time of day. Text that does not match the pattern throws ParseException out of
        // onViewCreated.
        val sessionDuration = SimpleDateFormat("HH:mm:ss.SSSS", Locale.getDefault())
            .parse(userSession.sessionDuration.removePrefix("-"))

        view.findViewById<TextView>(R.id.dialogRecapDate).text = SimpleDateFormat(
            context?.getString(R.string.recapPopup_date),
            Locale.getDefault()
        ).format(dateLogout)

        view.findViewById<TextView>(R.id.dialogRecapTitle1).text = getString(R.string.recapPopup_title, userSession.username)
        val timeFormat = SimpleDateFormat(
            context?.getString(R.string.recapPopup_time),
            Locale.getDefault()
        )

        view.findViewById<TextView>(R.id.dialogRecapStartHourValue).text = timeFormat.format(dateLogin)
        view.findViewById<TextView>(R.id.dialogRecapEndHourValue).text = timeFormat.format(dateLogout)
        // SimpleDateFormat is lenient by default. A duration of 25:00:00.0000 therefore parses as
        // 01:00 on the following day and shows as 01:00 under a pattern that has hours but no
        // date.
        view.findViewById<TextView>(R.id.dialogRecapTimespent).text = timeFormat.format(sessionDuration)
        view.findViewById<TextView>(R.id.dialogRecapTotalAmount).text = CurrencyHelper.formatDefaultFixedDecimal(userSession.amountPlayed)
        view.findViewById<TextView>(R.id.dialogRecapGainValue).text = CurrencyHelper.formatDefaultFixedDecimal(userSession.amountWon)
        view.findViewById<TextView>(R.id.dialogRecapLossValue).text = CurrencyHelper.formatDefaultFixedDecimal(userSession.totalLoss)

        analyticsManager.trackOpenScreen("Casino/Logout")
    }

    /**
     * Cancelling a Dialog also dismisses it, so both callbacks can run for one close. Clearing the
     * listener after the first call keeps onRecapDismissed to a single call.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onRecapDismissed()
        listener = null
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.onRecapDismissed()
        listener = null
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWidthFormat(WidthFormat.ONLY_POSITIVE)
        setPositiveButtonTextRes(R.string.actionbutton_ok)
        setPositiveClickListener {
            analyticsManager.trackLogoutConfirmed()
            BottomSheetHelper.dismissDialog(this@RecapDialogFragment)
        }

        bindRecap(view)
    }

    companion object {
        /**
         * newInstance and the lazy userSession read share this key, so changing it on one side
         * only leaves the read finding nothing under the key.
         */
        const val USER_SESSION_SAVE_KEY = "userSession"

        fun newInstance(userSession: PtUserSession) =
            RecapDialogFragment().apply {
                arguments = bundleOf(USER_SESSION_SAVE_KEY to userSession)
            }
    }
}
