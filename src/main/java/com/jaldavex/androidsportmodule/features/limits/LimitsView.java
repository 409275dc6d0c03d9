/*
 * A custom view for editing four limits: weekly maximum bet, weekly maximum deposit, withdraw
 * threshold and amount to keep, plus three preset profile tabs. Server fetches, profile taps and
 * item edits all write into the single Limits object held by the injected view model. bindLimits
 * then renders those values: it highlights the matching tab, updates the items, shows status
 * errors on edited items and tells the state listener whether all items are valid. The
 * LimitsListener hears every change, and refreshLimits saves to the server. init must inject and
 * bind child views before any other method runs.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar;
import com.jaldavex.androidsportmodule.domain.limits.LimitsExtensionKt;
import com.jaldavex.androidsportmodule.domain.limits.LimitsProfile;
import com.jaldavex.androidsportmodule.domain.limits.model.Limits;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation;

import app.res.dimen.ColorRes;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;
import app.sport.di.SportInjectorKt;
import app.ui.TextViewExtensionsKt;
import app.util2.FontHelper;

import java.util.List;

import javax.inject.Inject;

public class LimitsView extends ConstraintLayout implements LimitsItemView.LimitsItemViewListener {

    public static final LimitsProfile defaultProfile = LimitsProfile.AMATEUR;

    TextView mDescriptionView;
    LimitsItemView mItemMaximumBet;
    LimitsItemView mItemMaximumDeposit;
    LimitsItemView mItemWithdrawThreshold;
    LimitsItemView mItemMinimumAmount;
    TextView mProfileBeginnerView;
    TextView mProfileAmateurView;
    TextView mProfileExpertView;
    ConstraintLayout mContainer;
    View mProfileTab;
    TintableProgressBar mProgressBar;
    CardView mCardViewContainer;

    /**
     * Holds the one Limits instance this view edits. It is filled during init by the sport
     * injector, or through LimitsViewMembersInjector, so it must stay package-visible.
     */
    @Inject
    LimitsViewModel viewModel;
    @Inject
    AppAnalyticsTracker tracker;

    /**
     * Both listeners are optional, and when one is null its callbacks are simply skipped. listener
     * receives every limits change and item focus change, while limitListener receives the
     * validity result at the end of each bind.
     */
    private LimitsListener listener;
    private LimitsStateListener limitListener;

    // en-GB resources, used for the error messages sent to the tracker
    private final Context localizedResources = LocalizationHelper.getResourcesForLocal(getContext(), "en", "gb");

    /**
     * Lets applyItemError hand an item's error text to the tracker method that belongs to that
     * item.
     */
    private interface ErrorCallback {
        void onErrorMessage(String error);
    }

    /**
     * Binds the fetched limits on the main thread and ties the subscription to this view's
     * attachment. The result is bound, and the card revealed, only when all four amounts are above
     * zero. A failure only hides the progress bar.
     */
    private void loadLimits() {
        viewModel.fetchLimits()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                .subscribe(limits -> {
                    if (limits != null &&
                            limits.getWeeklyMaxBet() > 0 &&
                            limits.getWeeklyMaxDeposit() > 0 &&
                            limits.getWithdrawThreshold() > 0 &&
                            limits.getAmountToKeep() > 0) {
                        bindLimits(limits, false);
                        if (listener != null) {
                            // A message is passed only when the server marks its last update as
                            // failed. from and to are the same object and updateFromServer is
                            // true, because nothing changed locally.
                            String needTempUpdate = null;
                            if (limits.lastUpdateInError()) {
                                needTempUpdate = getContext().getString(StringIds.limits_error_update_text);
                            }
                            listener.onLimitsChanged(limits, limits, needTempUpdate, true, false);
                        }
                        mProgressBar.setVisibility(View.GONE);
                        mCardViewContainer.setVisibility(View.VISIBLE);
                    }
                }, throwable -> mProgressBar.setVisibility(View.GONE));
    }

    /**
     * While the user still has to set limits, a different minimum-withdrawal string is shown.
     */
    private int getMinimumWithdrawalErrorMessage() {
        return viewModel.needsLimitSetup() ? StringIds.limits_register_error_withdrawal_minimum : StringIds.limits_error_withdrawal_minimum;
    }

    /**
     * Saves the model's limits to the server. All four items are disabled until the response
     * arrives, so no edit lands mid-save. previousLimit is taken as a copy beforehand because the
     * response updates the model's object in place, and that copy lets the listener compare old
     * and new values.
     */
    public void refreshLimits() {
        mItemMinimumAmount.setEnabled(false);
        mItemMaximumDeposit.setEnabled(false);
        mItemWithdrawThreshold.setEnabled(false);
        mItemMaximumBet.setEnabled(false);
        final Limits previousLimit = viewModel.copyLimits();
        this.viewModel
                .saveLimits()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                .subscribe((limits, throwable) -> {
                    mItemMinimumAmount.setEnabled(true);
                    mItemMaximumDeposit.setEnabled(true);
                    mItemWithdrawThreshold.setEnabled(true);
                    mItemMaximumBet.setEnabled(true);
                    if (limits != null) {
                        bindLimits(limits, true);
                    }
                    if (listener != null) {
                        // On success the server's update message is forwarded. On failure a
                        // generic update-error string is sent instead, with saved still true.
                        String error = throwable == null ? limits.getUpdateMessage() : getContext().getString(StringIds.limits_error_update_text);
                        listener.onLimitsChanged(previousLimit, limits, error, false, true);
                    }
                });

    }

    public List<RecapLoginDataValidation>  getEnteredRecapLimits() {
        return this.viewModel.toRecapList();
    }

    public LimitsViewModel getViewModel() {
        return viewModel;
    }

    // ------------------------
    // CONSTRUCTORS
    // ------------------------

    public LimitsView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this. The layout is inflated into this view first. Injection is
     * skipped in the layout editor.
     */
    protected void init() {
        LayoutInflater
                .from(getContext())
                .inflate(LayoutIds.limits_view, this, true);

        if (!isInEditMode()) {
            SportInjectorKt.sportInjector(this).inject(this);
        }
        // ButterKnife.bind fills the child-view fields through LimitsView_ViewBinding. The
        // listener setup and visibility call below depend on those fields.
        ButterKnife.bind(this);
        setFocusable(true);
        // The container itself can take focus before any item input inside it.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        com.appdynamics.eumagent.runtime.c.a(mProfileBeginnerView, v -> selectProfile(LimitsProfile.BEGINNER));
        com.appdynamics.eumagent.runtime.c.a(mProfileAmateurView, v -> selectProfile(LimitsProfile.AMATEUR));
        com.appdynamics.eumagent.runtime.c.a(mProfileExpertView, v -> selectProfile(LimitsProfile.EXPERT));

        // This view receives the amount, info and focus callbacks from each of the four items.
        mItemWithdrawThreshold.setListener(this);
        mItemMinimumAmount.setListener(this);
        mItemMaximumDeposit.setListener(this);
        mItemMaximumBet.setListener(this);

        // The amount-to-keep item is hidden while limit setup is still pending.
        ViewVisibility.setVisibleOrGone(mItemMinimumAmount, !viewModel.needsLimitSetup());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!viewModel.needsLimitSetup()) {
            FontHelper.hide(mCardViewContainer);
        }
        ViewVisibility.setVisibleOrGone(mProgressBar, !viewModel.needsLimitSetup());
        if (!viewModel.needsLimitSetup()) {
            this.loadLimits();
        } else if (listener != null) {
            Limits limits = this.viewModel.copyLimits();
            bindLimits(limits, false);
            listener.onLimitsChanged(limits, limits, null, false, false);
        }
    }

    public LimitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LimitsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // ------------------------
    // BIND VALUES
    // ------------------------

    public void setLimitListener(LimitsStateListener listener) {
        this.limitListener = listener;
    }

    public void setListener(LimitsListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only if none of the four items reports invalid. This includes the
     * amount-to-keep item even when it is hidden.
     */
    private boolean areAllItemsValid() {
        return !(mItemMaximumBet.isInvalid() ||
                mItemMaximumDeposit.isInvalid() ||
                mItemMinimumAmount.isInvalid() ||
                mItemWithdrawThreshold.isInvalid());
    }

    /**
     * toProfile maps the values to a profile, and a null profile leaves no tab highlighted. Only
     * amounts above zero are pushed to the items, so a zero field leaves an item showing its
     * previous value. Current bet and deposit usage is passed only after setup; during setup it is
     * null. Errors and the validity callback come last because they read item state after these
     * updates. updateValues animates the tab indicator.
     */
    public void bindLimits(Limits limits, boolean updateValues) {
        final boolean needsLimitSetup = viewModel.needsLimitSetup();
        LimitsProfile limitsProfile = LimitsExtensionKt.toProfile(limits, needsLimitSetup);
        updateProfileTabs(limitsProfile, updateValues);

        if (limits.getWeeklyMaxBet() > 0) {
            mItemMaximumBet.updateProgress(limits.getWeeklyMaxBet(), needsLimitSetup ? null : limits.getWeeklyCurrentBet());
        }
        if (limits.getWeeklyMaxDeposit() > 0) {
            mItemMaximumDeposit.updateProgress(limits.getWeeklyMaxDeposit(), needsLimitSetup ? null : limits.getWeeklyCurrentDeposit());
        }
        if (limits.getWithdrawThreshold() > 0) {
            mItemWithdrawThreshold.setValue(limits.getWithdrawThreshold());
        }
        if (limits.getAmountToKeep() > 0) {
            mItemMinimumAmount.setValue(limits.getAmountToKeep());
        }
        ViewVisibility.setVisibleOrGone(mItemMinimumAmount, !needsLimitSetup);

        updateItemErrors(limits);

        if (limitListener != null) {
            if (areAllItemsValid()) {
                limitListener.onLimitsValid();
            } else {
                limitListener.onLimitsInvalid();
            }
        }
    }

    /**
     * Each item is given its status, the string to use for KEEP_MINIMUM_ERROR (0 for bet and
     * deposit) and its own tracker method.
     */
    private void updateItemErrors(Limits limits) {
        applyItemError(mItemMaximumBet, limits.getWeeklyMaxBetStatusType(), 0, message -> tracker.trackWeeklyMaxBetError(message));
        applyItemError(mItemMaximumDeposit, limits.getWeeklyMaxDepositStatusType(), 0, message -> tracker.trackWeeklyMaxDepositError(message));
        applyItemError(mItemWithdrawThreshold, limits.getWithdrawThresholdStatusType(), this.getMinimumWithdrawalErrorMessage(), message -> tracker.trackWithdrawError(message));
        applyItemError(mItemMinimumAmount, limits.getAmountKeepStatusType(), StringIds.limits_error_amount_to_keep_minimum, message -> tracker.trackAmountToKeepError(message));
    }
    
    /**
     * The chosen tab's text and icon get the accent color, and the others turn grey. The indicator
     * is then stretched to the chosen tab by connecting its start and end to that tab's edges.
     * With no matching profile, every tab is grey and the indicator is INVISIBLE, so it keeps its
     * layout space.
     */
    private void updateProfileTabs(LimitsProfile profile, boolean transition) {

        final TextView profileView = profileViewFor(profile);
        setProfileSelected(mProfileBeginnerView, mProfileBeginnerView == profileView);
        setProfileSelected(mProfileAmateurView, mProfileAmateurView == profileView);
        setProfileSelected(mProfileExpertView, mProfileExpertView == profileView);

        if (profileView != null) {
            mProfileTab.setVisibility(View.VISIBLE);
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the container's current constraints, so applying the set changes only
            // the indicator's edges.
            constraintSet.clone(mContainer);
            constraintSet.connect(
                    ViewIds.my_limits_profil_tab,
                    ConstraintSet.START,
                    profileView.getId(),
                    ConstraintSet.START,
                    0);
            constraintSet.connect(
                    ViewIds.my_limits_profil_tab,
                    ConstraintSet.END,
                    profileView.getId(),
                    ConstraintSet.END,
                    0);
            if (transition) {
                TransitionManager.beginDelayedTransition(mContainer);
            }
            constraintSet.applyTo(mContainer);
        } else {
            mProfileTab.setVisibility(View.INVISIBLE);
        }
    }

    private void setProfileSelected(TextView profile, boolean selected) {
        int color = androidx.core.content.ContextCompat.getColor(getContext(),
                (selected ? ColorRes.colorAccent : ColorRes.grey));
        profile.setTextColor(color);
        // The compound drawables are tinted with the same color as the text.
        TextViewExtensionsKt.compoundDrawableTint(profile, color);
    }

    private TextView profileViewFor(LimitsProfile profile) {
        TextView profileView = null;
        if (profile != null) {
            switch (profile) {
                case BEGINNER:
                    profileView = mProfileBeginnerView;
                    break;
                case AMATEUR:
                    profileView = mProfileAmateurView;
                    break;
                case EXPERT:
                    profileView = mProfileExpertView;
                    break;
            }
        }

        return profileView;
    }

    /**
     * Items whose isUserEdited is false are skipped entirely and keep any error they already show.
     * The displayed text comes from the device locale, while the tracker receives the en-GB text
     * of the same string id.
     */
    private void applyItemError(LimitsItemView item, Limits.LimitsStatus type, final int minimumErrorId, ErrorCallback callback) {
        if (item.isUserEdited()) {
            Integer error = errorMessageFor(type, minimumErrorId);
            if (error != null) {
                item.setError(getResources().getString(error));
                callback.onErrorMessage(localizedResources.getResources().getString(error));
            } else {
                item.setError(null);
            }
        }
    }

    /**
     * BOUNDARY_ERROR and NULL_ERROR share the boundaries text, and KEEP_MINIMUM_ERROR uses the
     * caller's id. NO_ERROR and any other status return null, which clears the item's error.
     */
    private Integer errorMessageFor(Limits.LimitsStatus status, final int minimumErrorId) {
        Integer error;

        switch (status) {
            case BOUNDARY_ERROR:
            case NULL_ERROR:
                error = StringIds.limits_error_boundaries;
                break;
            case KEEP_MINIMUM_ERROR:
                error = minimumErrorId;
                break;
            case NO_ERROR:
            default:
                error = null;
                break;
        }

        return error;
    }

    // ------------------------
    // INTERACTIONS
    // ------------------------

    private void selectProfile(LimitsProfile profile) {
        // The preset overwrites all four amounts in the model. A copy is then bound with animation
        // and reported as an unsaved local change, and each item's disableInput runs after the
        // bind.
        tracker.trackLimitsProfileChanged(profile);
        this.viewModel.applyProfile(profile);
        Limits limits = viewModel.copyLimits();
        bindLimits(limits, true);
        if (listener != null) {
            listener.onLimitsChanged(limits, limits, null, false, false);
        }

        mItemMaximumBet.disableInput();
        mItemMaximumDeposit.disableInput();
        mItemWithdrawThreshold.disableInput();
        mItemMinimumAmount.disableInput();
    }

    @Override
    public void onAmountChanged(LimitsItemView item, int amount) {
        if (item == mItemMaximumBet) {
            viewModel.setWeeklyMaxBet(amount);
        } else if (item == mItemMaximumDeposit) {
            viewModel.setWeeklyMaxDeposit(amount);
        } else if (item == mItemWithdrawThreshold) {
            viewModel.setWithdrawThreshold(amount);
        } else if (item == mItemMinimumAmount) {
            viewModel.setAmountToKeep(amount);
        }

        final Limits limits = this.viewModel.copyLimits();
        bindLimits(limits, true);

        if (this.listener != null) {
            this.listener.onLimitsChanged(limits, limits, null, false, false);
        }
    }

    @Override
    public void onInfoShown(LimitsItemView item) {
        if (mItemMinimumAmount != item) {
            mItemMinimumAmount.showInfo();
        } else {
            tracker.trackLimitsTooltip("amountToKeep");
        }
        if (mItemMaximumBet != item) {
            mItemMaximumBet.showInfo();
        } else {
            tracker.trackLimitsTooltip("weeklyMaxBet");
        }
        if (mItemMaximumDeposit != item) {
            mItemMaximumDeposit.showInfo();
        } else {
            tracker.trackLimitsTooltip("weeklyMaxDeposit");
        }
        if (mItemWithdrawThreshold != item) {
            mItemWithdrawThreshold.showInfo();
        } else {
            tracker.trackLimitsTooltip("withdraw");
        }
    }

    @Override
    public void onFocusChanged(LimitsItemView item, boolean focus) {
        if (this.listener != null) {
            // The item's focus state is forwarded as the listener's enabled argument.
            this.listener.onItemStateChanged(item, focus);
        }
    }

    public void setDescriptionVisible(boolean visible) {
        ViewVisibility.setVisibleOrGone(mDescriptionView, visible);
    }

    public void resetItems() {
        mItemMaximumBet.hideKeyboard();
        mItemMaximumDeposit.hideKeyboard();
        mItemMinimumAmount.hideKeyboard();
        mItemWithdrawThreshold.hideKeyboard();
    }

    /**
     * For fetches and local edits, from and to are the same object. Only a save passes the
     * pre-save copy as from. updateFromServer is true only after a fetch, and saved only after a
     * save.
     */
    public interface LimitsListener {
        void onLimitsChanged(Limits from, Limits to, String message, boolean updateFromServer, boolean saved);

        void onItemStateChanged(LimitsItemView item, boolean enabled);
    }
}
