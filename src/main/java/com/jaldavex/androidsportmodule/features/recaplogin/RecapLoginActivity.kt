/*
 * Shows a recap list before a login is confirmed, then sends the confirmation through the
 * presenter's user manager. onCreate passes the intent extras to the presenter and subscribes to
 * its events, and each event clears and rebuilds the items in a fixed order. The submit button is
 * enabled only while two flags are both true: usernameValid, driven by the limits callbacks, and
 * passwordValid, driven by the TnC callbacks or set directly when there is no TnC item. A recap
 * with no items, or missing extras, is submitted without user input, and the session result ends
 * the activity with RESULT_OK or RESULT_CANCELED.
 */
package com.jaldavex.androidsportmodule.features.recaplogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs.newDialogBuilder
import com.jaldavex.androidsportmodule.domain.user.recaplogin.SportRecapLoginConverter
import com.jaldavex.androidsportmodule.features.limits.LimitsStateListener
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapStaticUI
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapItem
import com.jaldavex.androidusermodule.core.helper.VibratorHelper
import com.jaldavex.androidusermodule.domain.user.login.LoginErrorException
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import app.errors.safeThrow
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class RecapLoginActivity : JaldavexSportActivity(), LimitsStateListener, TnCListener {

    protected val items = mutableListOf<RecapItem>()

    private var layoutManager: LinearLayoutManager? = null

    private var adapter: RecapAdapter? = null

    /**
     * Lazy, so it must first be read after setContentView in onCreate, or findViewById finds no
     * view.
     */
    protected val recyclerView by lazy {
        findViewById<RecyclerView>(R.id.recap_login_recycler_view)
    }

    private var usernameValid = false
    private var passwordValid = false

    abstract val viewModel: RecapLoginPresenter

    protected abstract val loginSource: String

    protected abstract val submitAction: () -> Unit

    protected abstract val validations: List<RecapLoginDataValidation>

    /**
     * Handler() takes the looper of the creating thread, here the main thread, so posted submits
     * run on it.
     */
    private val handler: Handler = Handler()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recap_login)
        intent.extras?.run {
            val recapLoginObject = getParcelable<RecapLogin>("recapLoginObject")
            val credentials = getParcelable<UserCredentials>("credentials")
            val rememberCredentials = getBoolean("rememberCredentials")
            viewModel.startRecapLogin(recapLoginObject, credentials, rememberCredentials)

            // Every emission rebuilds the list on the main thread. submitRecapLogin itself emits
            // here after storing a recap carried by a login error.
            viewModel.getEvents().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { updateItems() }

            setupRecyclerView()

            updateItems()

            // With nothing to review, the login is confirmed without waiting for a tap on the
            // submit button.
            if (recapLoginObject.recapItems.isEmpty()) {
                scheduleSubmit()
            }
        } ?: run {
            Timber.e("Recap login has no extras")
            scheduleSubmit()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackOpenScreen("Login/RecapLogin")
    }

    override fun onLimitsValid() {
        usernameValid = true
        enableSubmitIfValid()
    }

    override fun onLimitsInvalid() {
        usernameValid = false
        disableSubmitButton()
    }

    override fun onAccept() {
        passwordValid = true
        enableSubmitIfValid()
    }

    override fun onDecline() {
        passwordValid = false
        disableSubmitButton()
    }

    private fun disableSubmitButton() {
        findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.apply {
            isEnabled = false
            isClickable = false
        }
    }

    /**
     * This only ever enables the button. Disabling happens in the invalid and decline callbacks
     * and in addTnCItem, so one false flag keeps the button off.
     */
    private fun enableSubmitIfValid() {
        if (usernameValid && passwordValid) {
            findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.apply {
                isEnabled = true
                isClickable = true
            }
        }
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
        // do nothing
    }

    /**
     * The type-6 header is added only when balance entries exist. For example, two entries add
     * three rows: the header, then the two mapped items.
     */
    private fun addBalanceItems() {
        viewModel.getBalanceItems().takeIf { it.isNotEmpty() }?.let { recapBalance ->
            items.add(RecapStaticUI(6))
            items.addAll(recapBalance.map(viewModel::createBalanceRecapItem))
        }
    }

    /**
     * A TnC item locks the button until onAccept sets passwordValid. Without one, passwordValid is
     * set directly, so only usernameValid still gates the button.
     */
    private fun addTnCItem() {
        viewModel.getTnCItem()?.let {
            items.add(viewModel.createTnCItem(it.tnCDetails(), this))

            disableSubmitButton()
        } ?: run {
            passwordValid = true
        }
    }

    private fun finishWithCancel() {
        // The result is set before finish so the caller receives it. The loading state can still
        // be reset afterwards, because finish does not tear down the views at once.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
        findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.hideLoading()
    }

    private fun finishWithUserResult(user: User?) {
        val intent = Intent()
        // A null user still yields RESULT_OK, only without the user extra.
        user?.let {
            intent.putExtra("user", it)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.hideLoading()
    }

    private fun scheduleSubmit() {
        // Posting defers the submit until after onCreate has returned, instead of running it
        // mid-creation.
        handler.post(::submitRecapLogin)
    }

    private fun addBetItems() {
        items.addAll(viewModel.buildRecapItems())
    }

    private fun addHeaderItem() {
        items.add(viewModel.buildLoginHeader())
        // This runs on every rebuild, so each presenter event also vibrates the device.
        VibratorHelper.vibrate(this, VibratorHelper.Type.MEDIUM)
    }

    private val sessionObserver = object : SingleObserver<UserSession> {
        override fun onSubscribe(d: Disposable) {}
        override fun onSuccess(t: UserSession) {
            t.user.run {
                // A user whose activation code is not valid stays on this screen with a dialog,
                // and OK runs submitAction. A valid or null user ends the activity with RESULT_OK.
                if (this != null && !this.isActivationCodeValid) {
                    findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.hideLoading()
                    newDialogBuilder(this@RecapLoginActivity).apply {
                        setTitle(R.string.recap_activationCode)
                        setMessage(R.string.recap_activationCodeError)
                        setPositiveButton(R.string.ok) { d, _ ->
                            submitAction()
                            d.dismiss()
                        }
                        show()
                    }
                } else {
                    finishWithUserResult(this)
                }
            }
        }

        // The upstream doOnError runs first. So after a login error the list is rebuilt from the
        // new recap, and then the activity still finishes with RESULT_CANCELED.
        override fun onError(e: Throwable) {
            finishWithCancel()
        }
    }

    /**
     * Method dedicated to create the recap view adapter.
     * Do not forget to call setAdapter method to attach created one
     */
    protected open fun createAdapter() {
        adapter = RecapAdapter(this)
    }

    /**
     * Method dedicated to attach adapter to recycler view
     */
    private fun setupRecyclerView() {
        // setupRecyclerView reads this.adapter right after this call, so an override must have
        // called setAdapter before it returns.
        createAdapter()

        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recap_login_recycler_view).apply {
            layoutManager = this@RecapLoginActivity.layoutManager
            adapter = this@RecapLoginActivity.adapter
        }
    }

    /**
     * Method dedicated to define recap list content
     */
    protected open fun buildItems() {
        // The call order is the on-screen order: header, optional TnC, bets, then the optional
        // balance section. The click listener below is set again on each rebuild, replacing the
        // previous one.
        addHeaderItem()
        addTnCItem()
        addBetItems()
        addBalanceItems()

        findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!
            .setOnClickListener {
                submitRecapLogin()
            }
    }

    private fun submitRecapLogin() {
        findViewById<AnimatedLoadingButton>(R.id.recap_login_submit_btn)!!.showLoading()
        val presenter = viewModel
        presenter.getRecap()?.run {
            val source = loginSource
            // The validations and loginSource feed the request, and the recap plus the source feed
            // the analytics. onLoginConfirmed runs in doOnSuccess, before
            // sessionObserver.onSuccess.
            val request = presenter.buildLoginRequest(validations, source)
            val analytics = presenter.updateAnalyticsData(this, source)

            request?.run {
                viewModel.getUserManager().confirmRecap(this, analytics)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnSuccess { presenter.onLoginConfirmed(request, source) }
                    .doOnError {
                        // A login error, wrapped by the API client, carries a new recap. Storing
                        // it and emitting an event rebuilds the list, and the error is still
                        // passed to safeThrow.
                        if (it.cause is LoginErrorException) {
                            presenter.setRecap(SportRecapLoginConverter.convertRecapJson(
                                (it.cause as LoginErrorException).recapLogin,
                                presenter.getConfiguration()
                            ))
                            presenter.getEvents().onNext(Unit)
                        }

                        safeThrow(it)
                    }
                    .subscribe(sessionObserver)
            } ?: run {
                // A request that cannot be built is reported through safeThrow, and no
                // confirmation is sent.
                safeThrow(IllegalStateException("Credentials should not be null when building recap"))
            }
        }
    }

    private fun updateItems() {
        // Clearing first keeps rebuilds from appending duplicates. The adapter receives this same
        // list instance, so it must be notified after every change.
        items.clear()
        buildItems()
        adapter?.items = items
        adapter?.notifyDataSetChanged()
    }

    protected fun setUsernameValid(isValid: Boolean) {
        // Sets the flag without touching the button, unlike onLimitsValid, which also tries to
        // enable it.
        usernameValid = isValid
    }

    protected fun setAdapter(adapter: RecapAdapter) {
        this.adapter = adapter
    }
}
