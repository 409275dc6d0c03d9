/*
 * Dialog that asks the user to deposit now or later; each button records its choice through the
 * view model before acting and closing the dialog. Dependencies are injected in onViewCreated, so
 * the fields can only be used after that call.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.injection2

import android.os.Bundle
import android.view.View
import app.behavior.AbstractNavigator
import app.dialog.BaseCustomDialog
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.BottomSheetHelper
import javax.inject.Inject

class LowBalanceDialogFragment : BaseCustomDialog() {

    @Inject
    lateinit var viewModel: LowBalanceViewModel

    @Inject
    lateinit var navigator: AbstractNavigator

    override fun getContentLayoutRes(): Int = R.layout.dialog_balance_error

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sportInjector.inject(this)
        // Only outside taps are blocked here; the back button can still cancel the dialog if it is
        // cancelable.
        dialog?.setCanceledOnTouchOutside(false)
        setNegativeButtonTextRes(R.string.lowbalance_deposit_popup_laterbutton)
        setNegativeClickListener {
            viewModel.trackCancel()
            BottomSheetHelper.dismiss(this)
        }
        setPositiveButtonTextRes(R.string.lowbalance_deposit_popup_depositbutton)
        setPositiveClickListener {
            viewModel.trackDeposit()
            // The deposit screen is opened before the dialog is dismissed, so activity is read
            // while the fragment is still attached.
            this@LowBalanceDialogFragment.navigator.goToDeposit(activity)
            BottomSheetHelper.dismiss(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance() = LowBalanceDialogFragment()
    }
}
