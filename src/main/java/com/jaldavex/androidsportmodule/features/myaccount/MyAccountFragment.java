/*
 * Abstract account screen that shows the username, balances, a freebet block and a menu of
 * entries, each click routed to the injected navigator. Subclasses supply the presenter, the
 * injection step and four flags that decide which entries show. onCreate injects and closes the
 * host activity once any mission is ready to claim. onViewCreated sets up dividers and entry
 * visibility. onResume tracks the screen, subscribes to the user session and refreshes tints. A
 * withdrawal may first load a document status whose result code picks a message, a documents
 * dialog or the withdraw screen.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;
import com.jaldavex.androidsportmodule.features.freebet.FreebetInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoViewModel;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager;
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission;
import com.jaldavex.androidusermodule.domain.user.model.UserSession;
import com.trello.rxlifecycle3.components.support.RxFragment;

import app.behavior.AbstractNavigator;
import app.res.dimen.ColorRes;
import app.res.dimen.Drawables;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;
import app.util2.ContextUtilsKt;

import java.util.List;

import javax.inject.Inject;

public abstract class MyAccountFragment extends RxFragment {
    @Inject
    AppAnalyticsTracker analytics;
    @Inject
    BetsSettingsManager betsSettingsManager;
    @Inject
    SportFeatures configuration;
    // Handles the result code of the withdrawal check
    private io.reactivex.functions.Consumer<Integer> actionConsumer = integer -> {
        // Code 1 shows the invalid-amount message and 2 shows the documents dialog. Any other code
        // falls through to the innermost test, where only 5 opens the withdraw screen. For
        // example, 5 fails the first two checks and navigates, while 3 does nothing.
        int intValue = integer;
        if (intValue != 1) {
            if (intValue != 2) {
                if (intValue == 5) {
                    this.navigator.goToWithdraw(getActivity());
                }
            } else {
                showDocumentsDialog();
            }
        } else {
            showInfoDialog(StringIds.account_invalidWithdrawalAmount);
        }
    };
    MenuEntryView mAccountStatusEntryView;
    MenuEntryView mBonusEntryView;
    ImageButton mFreebetInfosBtn;
    View mFreebetInfosBtnBackground;
    View mFreebetTitleTextView;
    TextView mFreebetValueTextView;
    LinearLayout mLlMenuContainer;
    MenuEntryView mLimitsEntryView;
    MenuEntryView mMDocumentEntryView;
    MenuEntryView mMailboxEntryView;
    MenuEntryView mPersonalInformationEntryView;
    MenuEntryView mReferFriendEntryView;
    MenuEntryView mResponsibleGamingEntryView;
    View mSeparatorFreebet;
    MenuEntryView mSettingsEntryView;
    MenuEntryView mTransactionEntryView;
    TextView mTvBonus;
    TextView mTvTitle;
    TextView mTvUserBalance;
    TextView mTvWithdrawableFunds;
    @Inject
    MissionManager missionManager;
    @Inject
    AbstractNavigator navigator;
    /**
     * A session without a user closes the host activity instead of rendering. getActivity is null
     * once the fragment is detached, and the isFinishing check keeps repeated emissions from
     * calling finish again.
     */
    private io.reactivex.functions.Consumer<UserSession> sessionConsumer = userSession -> {
        if (userSession.getUser() != null) {
            bindSession(userSession);
            return;
        }
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    };
    @Inject
    UserBalanceInfoViewModel userBalanceInfo;
    /**
     * Set in onCreateView and used in onDestroyView, so the bound view fields are nulled whenever
     * the view goes away.
     */
    private Unbinder unbinder;

    private void updateTints() {
        // Bonus, mailbox, documents and transactions are black when the presenter allows account
        // access and light grey otherwise. Account status follows its own flag,
        // hasAccountStatusToDisplay. A null theme resolves the color without theme attributes.
        int tint = androidx.core.content.res.ResourcesCompat.getColor(getResources(), getViewModel().canAccessAccount() ? ColorRes.black : ColorRes.greyLightMedium, null);
        this.mBonusEntryView.setTint(tint);
        this.mMailboxEntryView.setTint(tint);
        this.mMDocumentEntryView.setTint(tint);
        this.mTransactionEntryView.setTint(tint);
        this.mAccountStatusEntryView.setTint(androidx.core.content.res.ResourcesCompat.getColor(getResources(), getViewModel().hasAccountStatusToDisplay() ? ColorRes.black : ColorRes.greyLightMedium, null));
    }

    private void showLogoutDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), StyleResources.AppAlertDialog);
        builder.setTitle(StringIds.account_logout);
        builder.setMessage(StringIds.account_logout_confirmation);
        // Logout runs before finish, and finish is skipped if the fragment has already been
        // detached from its activity.
        builder.setPositiveButton(StringIds.yes, (dialogInterface, which) -> {
            getViewModel().logout();
            if (MyAccountFragment.this.getActivity() != null) {
                MyAccountFragment.this.getActivity().finish();
            }
        });
        // The empty listener only lets the dialog dismiss. Being cancelable, back or an outside
        // tap also closes it without logging out.
        builder.setNegativeButton(StringIds.no, (dialogInterface, which) -> {
        });
        builder.setCancelable(true);
        builder.create().show();
    }

    private void updateFreebetViews() {
        // One visibility value derived from isFreebetEnabled drives all five freebet views, so
        // they show or hide together. The balance text is set even while hidden.
        int visibility = ViewVisibility.toVisibility(this.userBalanceInfo.isFreebetEnabled());
        this.mSeparatorFreebet.setVisibility(visibility);
        this.mFreebetTitleTextView.setVisibility(visibility);
        this.mFreebetValueTextView.setVisibility(visibility);
        this.mFreebetInfosBtn.setVisibility(visibility);
        this.mFreebetInfosBtnBackground.setVisibility(visibility);
        this.mFreebetValueTextView.setText(CurrencyHelper.formatDefaultFixedDecimal(this.userBalanceInfo.getFreebetBalance()));
    }

    protected void clickAccountStatus() {
        this.navigator.goToAccountStatus(getContext());
    }

    protected void clickBonus() {
        this.navigator.goToBonus(getActivity());
    }

    protected void clickDocuments() {
        this.navigator.goToDocuments(getContext());
    }

    protected void clickFreebetInfo() {
        FreebetInfoDialogActivity.launch(getActivity(), this.mFreebetInfosBtnBackground);
    }

    protected void clickLogout() {
        showLogoutDialog();
    }

    protected void clickMailbox() {
        this.navigator.goToMailbox(getContext());
    }

    protected void clickPersonalInformation() {
        this.navigator.goToPersonalInformation(getContext());
    }

    protected void clickReferFriend() {
        this.navigator.goToReferAFriend(getContext());
    }

    protected void clickSettings() {
        this.navigator.goToSettings(getContext());
    }

    protected void clickTransactions() {
        this.navigator.goToTransactions(getContext());
    }

    protected void clickUserBalanceInfo(View view) {
        this.navigator.showBalanceInfoDialog(getActivity(), view);
    }

    protected void clickWithdraw() {
        // When the feature is on, the document status is observed on the main thread because the
        // consumer opens dialogs or navigates. It is bound until PAUSE, so a result arriving after
        // the fragment pauses is dropped. Otherwise it goes straight to withdrawal.
        if (getViewModel().isFeatureEnabled()) {
            getViewModel().loadDocumentStatus().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(com.trello.rxlifecycle3.RxLifecycle.<Integer, com.trello.rxlifecycle3.android.FragmentEvent>bindUntilEvent(lifecycle(), com.trello.rxlifecycle3.android.FragmentEvent.PAUSE)).subscribe(getActionConsumer());
        } else {
            this.navigator.goToWithdraw(getActivity());
        }
    }

    /**
     * These flags are read only in onViewCreated, so a change takes effect only when the view is
     * recreated.
     */
    protected abstract boolean isAccountStatusEnabled();

    protected abstract boolean isLimitsEnabled();

    protected abstract boolean isPersonalInformationEnabled();

    protected abstract boolean isResponsibleGamingEnabled();

    /**
     * The Close button has no listener and just dismisses the dialog.
     */
    protected void showInfoDialog(int messageId) {
        androidx.appcompat.app.AlertDialog.Builder newDialogBuilder = AlertDialogs.newDialogBuilder(getContext());
        newDialogBuilder.setTitle(StringIds.information);
        newDialogBuilder.setMessage(messageId);
        newDialogBuilder.setPositiveButton(StringIds.close, null);
        newDialogBuilder.create().show();
    }

    protected void goToDeposit() {
        this.navigator.goToDeposit(getActivity());
    }

    /**
     * clickWithdraw reads the consumer through this method, so a subclass overriding it changes
     * how status codes are handled.
     */
    protected io.reactivex.functions.Consumer<Integer> getActionConsumer() {
        return this.actionConsumer;
    }

    public abstract MyAccountPresenter getViewModel();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must happen here, before missionManager is used on the next line, or that
        // field would still be null.
        setupComponent();
        // Empty lists are filtered out, so only a non-empty list of claimable missions finishes
        // the activity. bindToLifecycle ends this subscription at the lifecycle event matching
        // onCreate.
        this.missionManager.getMissionsReadyToClaim().filter((io.reactivex.functions.Predicate<List<Mission>>) missions -> missions.size() > 0).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(missions -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment container attaches the returned view itself.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_myaccount, viewGroup, false);
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields once per created view. The unbinder is replaced on the
        // next onCreateView.
        this.unbinder.unbind();
    }

    protected void onLimitsClick() {
        this.navigator.goToLimits(getContext());
    }

    protected void onResponsibleGamingClick() {
        this.navigator.goToResponsibleGaming(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to this screen counts again.
        this.analytics.trackOpenScreen("MyAccount");
        // The session subscription is started on each resume with the fragment lifecycle, and
        // every emission goes through sessionConsumer.
        getViewModel().observeUserSession(lifecycle(), this.sessionConsumer);
        // Refreshing tints on resume shows any change in account access made on another screen.
        updateTints();
    }

    protected abstract void setupComponent();

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, which draws the drawable between children
        // only, not at the ends.
        this.mLlMenuContainer.setShowDividers(2);
        this.mLlMenuContainer.setDividerDrawable(ContextUtilsKt.getDrawableCompat(getContext(), Drawables.divider_sports));
        this.mLimitsEntryView.setVisibility(ViewVisibility.toVisibility(isLimitsEnabled()));
        this.mResponsibleGamingEntryView.setVisibility(ViewVisibility.toVisibility(isResponsibleGamingEnabled()));
        // Refer-a-friend is hidden while the configuration reports maintenance mode. The other
        // entries follow the subclass flags.
        this.mReferFriendEntryView.setVisibility(ViewVisibility.toVisibility(!this.configuration.isMaintenanceMode()));
        this.mAccountStatusEntryView.setVisibility(ViewVisibility.toVisibility(isAccountStatusEnabled()));
        this.mPersonalInformationEntryView.setVisibility(ViewVisibility.toVisibility(isPersonalInformationEnabled()));
    }

    protected void showDocumentsDialog() {
        androidx.appcompat.app.AlertDialog.Builder newDialogBuilder = AlertDialogs.newDialogBuilder(getContext());
        newDialogBuilder.setTitle(StringIds.information);
        newDialogBuilder.setMessage(StringIds.account_needDocuments);
        // The upload button opens the documents screen, and Close only dismisses.
        newDialogBuilder.setPositiveButton(StringIds.accountNeedDocumentsUpload, (dialogInterface, which) -> MyAccountFragment.this.navigator.goToDocuments(MyAccountFragment.this.getContext()));
        newDialogBuilder.setNegativeButton(StringIds.close, null);
        newDialogBuilder.create().show();
    }

    private void bindSession(UserSession userSession) {
        // Only reached from sessionConsumer after it checked getUser is non-null.
        this.mTvTitle.setText((CharSequence) userSession.getUser().getUsername().getValue());
        // Amounts come from userBalanceInfo, not the session. The main balance includes bonus, and
        // every amount uses the default fixed-decimal currency format.
        this.mTvUserBalance.setText(CurrencyHelper.formatDefaultFixedDecimal(this.userBalanceInfo.getSportBalanceWithBonus()));
        this.mTvWithdrawableFunds.setText(CurrencyHelper.formatDefaultFixedDecimal(this.userBalanceInfo.getWithdrawable()));
        this.mTvBonus.setText(CurrencyHelper.formatDefaultFixedDecimal(this.userBalanceInfo.getSportBonus()));
        updateFreebetViews();
        // Counts feed the entry badges, which hide for zero or negative values.
        this.mBonusEntryView.setCount(userSession.getBonusCount());
        this.mMailboxEntryView.setCount(userSession.getMessageCount());
    }
}
