/*
 * A custom toolbar view that inflates its own layout and hands every visibility, enabled and
 * selected decision to an injected ToolbarVisibilityPolicy. The init block inflates, injects
 * outside edit mode, wires the click listeners to the navigator and subscribes to three policy
 * streams, each bound to the view's lifecycle and observed on the main thread. setupConfig then
 * applies a per-screen JaldavexToolbarConfiguration. currentIcon is shared state: setupConfig
 * writes it, and updateIcons reads it both from there and from the missions stream. setupConfig
 * reads the lateinit injected fields, so it relies on init having run injection.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.res.dimen.Dimens
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import app.util2.getDrawableCompat
import app.util2.setVisible
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_toolbar.view.*

class JaldavexToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    // Lateinit and filled by sportInjector in init. Every show, enable, select and click flag
    // below comes from this policy.
    @Inject lateinit var viewModel: ToolbarVisibilityPolicy
    @Inject lateinit var navigator: AbstractNavigator
    @Inject lateinit var userBalanceViewModel: UserBalanceInfoViewModel

    // The drawables load lazily on first use. logoIcon's width is also the input to the
    // balance-space check, even when the mini logo is shown.
    private val logoIcon: Drawable by lazy { context.getDrawableCompat(Drawables.ic_logo) }
    private val logoMiniIcon: Drawable by lazy { context.getDrawableCompat(Drawables.ic_logo_mini) }
    private val closeIcon: Drawable by lazy { context.getDrawableCompat(Drawables.ic_close_toolbar) }
    private val arrowBackIcon: Drawable by lazy { context.getDrawableCompat(Drawables.ic_arrow_back) }
    private val defaultIconStartEndPadding by lazy { resources.getDimensionPixelSize(Dimens.toolbarIconPadding) }

    // Starts as LOGO until setupConfig replaces it.
    private var currentIcon: IconMode = IconMode.LOGO

    enum class IconMode {
        LOGO,
        LOGO_CENTER,
        BACK,
        CLOSE
    }

    // Each policy check turns one of these states into a boolean for a single view property.
    enum class ToolbarItemState {
        ENABLED,
        DISABLED,
        SELECTED,
        GONE
    }

    // region Initialisation
    init {
        // attachToRoot is true, so the layout's children hang directly under this toolbar and the
        // synthetic view ids resolve from here on.
        LayoutInflater.from(context).inflate(LayoutIds.layout_toolbar, this, true)
        setPadding(0, 0, 0, 0)
        // Zeroing the content insets lets the inflated layout span the full width, instead of
        // starting after the Toolbar's default start inset.
        setContentInsetsAbsolute(0, 0)
        // In the layout editor, injection, listeners and subscriptions are all skipped, so only
        // the inflated layout renders.
        if (!isInEditMode) {
            sportInjector().inject(this)


            // Navigation navView
            toolbar_icon.setOnClickListener {
                (context as JaldavexSportActivity).onBackPressed()
            }

            // Unauthentified User Navigation
            toolbar_register_button.setOnClickListener {
                navigator.goToRegister(context)
            }
            toolbar_login_button.setOnClickListener {
                navigator.goToLogin(context)
            }

            // Authentified User navigation
            toolbar_user_badge.setOnClickListener {
                navigator.goToDefaultPage(context)
            }
            // With the safe cast, a click does nothing when the context is not an Activity.
            toolbar_balance_add_icon.setOnClickListener {
                (context as? Activity)?.let { navigator.goToDeposit(it) }
            }
            toolbar_balance.setOnClickListener {
                (context as? Activity)?.let { navigator.goToDeposit(it) }
            }
            toolbar_mybets_badge.setOnClickListener {
                (context as? Activity)?.let { navigator.goToMyBets(it) }
            }

            // View Bindings
            viewModel.observeMissionsAvailability()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe {
                    // A single boolean drives three things: the my-bets badge visibility, whether
                    // the balance is pinned to the start barrier, and a refresh of the icon.
                    toolbar_mybets_badge.setVisible(it)
                    updateBalanceConstraints(it)
                    updateIcons()
                }
            // bindView ends each subscription when the view is detached.
            viewModel.observeMyBetsCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe {
                    toolbar_mybets_badge.count = it.ongoingCount
                }
            viewModel.observeUserToolbarUi()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe { state ->
                    toolbar_user_badge.count = state.nbNotif
                    // Notification count and balances come together in one UserToolbarUi emission.
                    bindBalance(state)
                }
        }
    }
    // endregion

    // region API
    fun setupConfig(toolbarConfiguration: JaldavexToolbarConfiguration) {
        currentIcon = toolbarConfiguration.icon
        updateIcons()
        bindBalanceState(toolbarConfiguration.balanceState)
        bindBadge(toolbarConfiguration.userState, toolbar_user_badge)
        bindBadge(toolbarConfiguration.myBetsState, toolbar_mybets_badge)
        // This runs after bindBadge, so its result overrides the visibility bindBadge set on the
        // my-bets badge.
        toolbar_mybets_badge.isVisible = viewModel.isMyBetsVisible(toolbarConfiguration.myBetsState)
        // A null titleResId gives a null title, which hides the title view.
        val titleText = toolbarConfiguration.titleResId?.let { context.getString(it) }
        toolbar_title.apply {
            setVisible(titleText != null)
            text = titleText
        }
        toolbar_register_button.setVisible(viewModel.isRegisterVisible(toolbarConfiguration.userState))
        toolbar_login_button.setVisible(viewModel.isLoginVisible(toolbarConfiguration.userState))
    }
    // endregion

    // region Private methods
    private fun updateIcons() {
        // LOGO_CENTER puts the back arrow in the icon slot and shows the logo separately through
        // toolbar_logo, as the next lines decide.
        val icon = when(currentIcon) {
            IconMode.LOGO-> currentLogoIcon()
            IconMode.LOGO_CENTER -> arrowBackIcon
            IconMode.CLOSE -> closeIcon
            IconMode.BACK -> arrowBackIcon
        }
        toolbar_icon.setImageDrawable(icon)
        toolbar_logo.setVisible(viewModel.isLogoCenter(currentIcon))
        // The policy decides whether the icon is clickable from the mode, so in some modes a tap
        // does not reach onBackPressed.
        toolbar_icon.isClickable = viewModel.isNotLogo(currentIcon)
    }

    private fun bindBalance(state: ToolbarVisibilityPolicy.UserToolbarUi) {
        // A null balance skips the animation and keeps whatever amount the view already shows.
        state.balance?.let { toolbar_balance.animateToBalance(it.toDouble()) }
        state.freebetBalance?.let { toolbar_freebet_balance.animateToBalance(it.toDouble()) }

        val balanceRemainingView = toolbar_start_remaining_place
        // A width is only meaningful once layout has finished. If the view is not laid out yet or
        // a layout is pending, the check waits for the next layout pass instead of reading a zero
        // or stale width.
        if (ViewCompat.isLaidOut(balanceRemainingView) && !balanceRemainingView.isLayoutRequested) {
            toolbar_icon.setVisible(
                viewModel.isAmountAboveThreshold(
                    balanceRemainingView.width,
                    logoIcon.intrinsicWidth,
                    defaultIconStartEndPadding
                )
            )
        } else {
            // This is a one-shot listener. Each bindBalance call made before layout adds its own
            // listener.
            balanceRemainingView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes do not toggle the
                    // icon again.
                    v.removeOnLayoutChangeListener(this)
                    toolbar_icon.setVisible(
                        viewModel.isAmountAboveThreshold(
                            balanceRemainingView.width,
                            logoIcon.intrinsicWidth,
                            defaultIconStartEndPadding
                        )
                    )
                }
            })
        }
    }

    // Picks the full or mini logo from the policy's displayMode. This only applies in LOGO mode.
    private fun currentLogoIcon(): Drawable {
        return when (viewModel.displayMode) {
            ToolbarVisibilityPolicy.DisplayMode.FULL -> logoIcon
            ToolbarVisibilityPolicy.DisplayMode.MINI -> logoMiniIcon
        }
    }

    // The freebet views follow isFreebetVisible, while the main balance and add icon follow
    // isVisibleWithUser. All four share the same enabled rule.
    private fun bindBalanceState(state: ToolbarItemState) {
        toolbar_freebet_balance_icon.setVisible(viewModel.isFreebetVisible(state))
        toolbar_freebet_balance_icon.isEnabled = viewModel.isEnabledWithUser(state)
        toolbar_freebet_balance.setVisible(viewModel.isFreebetVisible(state))
        toolbar_freebet_balance.isEnabled = viewModel.isEnabledWithUser(state)
        toolbar_balance_add_icon.setVisible(viewModel.isVisibleWithUser(state))
        toolbar_balance_add_icon.isEnabled = viewModel.isEnabledWithUser(state)
        toolbar_balance.setVisible(viewModel.isVisibleWithUser(state))
        toolbar_balance.isEnabled = viewModel.isEnabledWithUser(state)
    }

    private fun bindBadge(state: ToolbarItemState, view: BadgeView) {
        view.isVisible = viewModel.isShownWithUser(state)
        view.isEnabled = viewModel.isEnabledAndLoggedIn(state)
        view.isSelected = viewModel.isSelectedWithUser(state)
        view.isClickable = viewModel.isActionable(state)
        // This has to come after isEnabled and isSelected are set, because it reads them.
        view.applyDisabledAlpha()
    }

    private fun View.applyDisabledAlpha() {
        // For example, a disabled but selected badge stays at 1f, and only a view that is neither
        // enabled nor selected fades to 0.5f.
        alpha = if (isEnabled || isSelected) 1f else 0.5f
    }

    private fun updateBalanceConstraints(showFreebet : Boolean) {
        val constraintLayout = toolbar_container
        val constraintSet = ConstraintSet()
        // The clone copies the container's current constraints, so only the balance start edge
        // changes when applyTo writes them back.
        constraintSet.clone(constraintLayout)
        if (showFreebet) {
            constraintSet.connect(
                ViewIds.toolbar_balance,
                ConstraintSet.START,
                ViewIds.toolbar_barrier_start_balance,
                ConstraintSet.START
            )
        } else {
            // Clearing START unpins the balance from the barrier, so its position falls to its
            // remaining constraints.
            constraintSet.clear(ViewIds.toolbar_balance, ConstraintSet.START)
        }
        constraintSet.applyTo(constraintLayout)
    }
    // endregion

    companion object
}
