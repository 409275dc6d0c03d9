/*
 * Drives account reactivation as pages of a ResizableViewPager whose adapter calls back with a
 * step index and that page's form. Both callbacks submit through the injected view model, and a
 * response whose isSuccess is false is turned into an error. A successful "next" moves the pager
 * on, and the first step also hands its security question to the adapter. A successful
 * "reactivate" stops the loading and opens a confirmation dialog whose confirm finishes the
 * activity. Every failure is logged, stops the loading and shows an incorrect-combination alert.
 */
package reg.jaldavex.sport.features.accountreactivation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.errors.ErrorLogger
import app.injection.appInjector
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.ResizableViewPager
import com.jaldavex.androidsportmodule.features.accountreactivation.AccountReactivationActivity
import com.jaldavex.androidsportmodule.features.accountreactivation.AccountReactivationDialog
import com.jaldavex.androidsportmodule.features.accountreactivation.AccountReactivationListener
import com.jaldavex.androidsportmodule.features.accountreactivation.ReactivationPagerAdapter
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The three reactivation steps in a pager. Step 1 brings the security question, "next" moves on
 * to the following step, "reactivate" submits the step and confirms in a dialog.
 */
class AccountReactivationRegActivity : AccountReactivationActivity(), AccountReactivationListener, ToolbarProvider {

    @Inject
    lateinit var reactivationViewModel: AccountReactivationViewModel

    @Inject
    lateinit var exceptionLogger: ErrorLogger

    private lateinit var viewPager: ResizableViewPager
    private lateinit var pagerAdapter: ReactivationPagerAdapter

    override fun setupContent() {
        // Injection must come first: onNext and onReactive read the lateinit view model and
        // logger, which would throw if a callback ran before injection.
        appInjector().inject(this)
        setContentView(R.layout.activity_account_reactivation_reg)
        viewPager = findViewById(R.id.reactivation_pager)
        pagerAdapter = ReactivationPagerAdapter(this, ::onNext, ::onReactive)
        viewPager.adapter = pagerAdapter
    }

    override fun getToolbar(): JaldavexToolbar = findViewById(R.id.toolbar)

    /**
     * Index 0 maps to step 1, 1 to step 2, and anything else to step 3. check throws
     * IllegalStateException on a refusal, so a refusal at index 1 reaches onStepFailed as
     * "Reactivation step 2 refused".
     */
    private fun submit(step: Int, form: RegisterForm): Single<ReactivationAccountResponse> = when (step) {
        0 -> reactivationViewModel.submitStep1(form)
        1 -> reactivationViewModel.submitStep2(form)
        else -> reactivationViewModel.submitStep3(form)
    }.doOnSuccess { check(it.isSuccess) { "Reactivation step ${step + 1} refused" } }

    private fun onNext(step: Int, form: RegisterForm) {
        // Results are observed on the main thread because they touch the pager and its dialogs.
        submit(step, form)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ response ->
                if (step == 0) {
                    // Only the first step's response carries the question for the next page; a
                    // null question becomes an empty string.
                    pagerAdapter.setSecurityQuestion(viewPager, response.securityQuestion.orEmpty())
                }
                pagerAdapter.goToPage(viewPager, step + 1)
            }, ::onStepFailed)
    }

    private fun onReactive(step: Int, form: RegisterForm) {
        submit(step, form)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({
                pagerAdapter.stopStepLoading(viewPager)
                // The dialog's listener is this activity, so its confirmation reaches onConfirm.
                AccountReactivationDialog.newInstance().also { it.listener = this }
                    .show(supportFragmentManager, AccountReactivationDialog::class.java.simpleName)
            }, ::onStepFailed)
    }

    private fun onStepFailed(error: Throwable) {
        exceptionLogger.log(error)
        pagerAdapter.stopStepLoading(viewPager)
        AlertDialog.Builder(this)
            .setMessage(R.string.accountreactivation_error_incorrectcombination)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onConfirm(dialog: AccountReactivationDialog) {
        finish()
    }

    companion object {
        /**
         * Lets Java callers write AccountReactivationRegActivity.newIntent(context) without going
         * through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, AccountReactivationRegActivity::class.java)
    }
}
