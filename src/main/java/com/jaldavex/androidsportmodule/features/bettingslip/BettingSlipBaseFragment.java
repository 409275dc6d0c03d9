/*
 * Provides the shared behaviour of betting-slip fragments: showing the bet recap sheet and turning
 * placement failures into dialogs, sheets or transient messages. Both are only shown while the
 * fragment is resumed; otherwise the latest recap or error is stored and replayed in onResume.
 * Screen locking goes through the hosting activity, which must implement BettingSlipView. The
 * numeric modes read from SubmitBetException match those BettingSlipValidator.validateStake emits,
 * and subclasses supply login, re-offer, back and refresh behaviour.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.res.dimen.StringIds;
import app.behavior.AbstractNavigator;
import app.util2.BottomSheetHelper;
import app.errors.ErrorLogger;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BetErrorCodeApi;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.components.FreebetListener;
import com.jaldavex.androidsportmodule.features.bettingslip.injection.ReOfferDialog;
import com.jaldavex.androidsportmodule.features.bettingslip.injection.ReOfferListener;
import com.jaldavex.androidsportmodule.features.bettingslip.injection2.LowBalanceDialogFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapListener;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecapMapperKt;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.core.helper.VibratorHelper;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.sdk.message.TransientAppMessage;
import com.jaldavex.sdk.navigation.BaseDialogFragment;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BettingSlipBaseFragment extends BaseDialogFragment implements ContainerProvider, FreebetListener, ReOfferListener, SelectionListener {
    @Inject
    protected AbstractNavigator navigator;
    @Inject
    protected AppAnalyticsTracker analyticsTracker;
    @Inject
    protected TransientMessageHandler messageDisplayer;
    @Inject
    protected UserManager userManager;
    @Inject
    protected ErrorLogger errorReporter;

    /**
     * Set true after super.onResume and false before super.onPause; gates showRecap and showError.
     */
    private boolean resumed;
    /**
     * Only the most recent recap and error are kept; a second call while paused overwrites the
     * first.
     */
    private BettingSlipRecap pendingRecap;
    private Throwable pendingError;
    /**
     * Host activity captured in onAttach; lockScreen and unlockScreen fail with
     * NullPointerException if called before attach.
     */
    private BettingSlipView view;

    @SuppressLint("CommitTransaction")
    public void showRecap(BettingSlipRecap recap) {
        // Releases the touch lock, vibrates, then shows the recap sheet under the tag
        // BettingSlipRecapDialog.
        if (resumed) {
            unlockScreen();
            VibratorHelper.vibrate(getContext(), VibratorHelper.Type.HIGH);
            BettingSlipRecapFragment recapDialog = BettingSlipRecapFragment.newInstance(BettingSlipRecapMapperKt.toUiModel(recap));
            // Keep and dismiss both report the recap as persistent; close reports it as not
            // persistent and finishes the host activity if still attached.
            recapDialog.setListener(new BettingSlipRecapListener() {
                @Override
                public void onKeepClicked() {
                    onRecapAction(recap, true);
                }

                @Override
                public void onDismissed() {
                    onRecapAction(recap, true);
                }

                @Override
                public void onCloseClicked() {
                    onRecapAction(recap, false);

                    Activity activity = BettingSlipBaseFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });

            BottomSheetHelper.show(recapDialog, this, "BettingSlipRecapDialog");
        } else {
            pendingRecap = recap;
        }
    }

    public abstract void onRecapAction(BettingSlipRecap recap, boolean isPersistent);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BettingSlipView) {
            view = (BettingSlipView) activity;
        } else {
            // Fails fast on attach so a host without touch-lock support is caught before
            // lockScreen or unlockScreen runs.
            throw new IllegalStateException(String.format("%s should implement %s", activity.getClass().getName(), BettingSlipView.class.getName()));
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Re-offer dialogs attached as children report back to this fragment through
        // ReOfferListener.
        if (childFragment instanceof ReOfferDialog) {
            ((ReOfferDialog) childFragment).setListener(this);
        }
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed must be true before the replay below, or showRecap and showError would store the
        // item again and the clearing lines would drop it.
        resumed = true;

        // A pending recap wins: if both a recap and an error were stored, only the recap is shown
        // and the error is discarded.
        if (this.pendingRecap != null) {
            showRecap(this.pendingRecap);
        } else if (this.pendingError != null) {
            showError(this.pendingError);
        }
        this.pendingRecap = null;
        this.pendingError = null;
    }

    public void lockScreen() {
        view.disableTouch();
    }

    public void unlockScreen() {
        view.enableTouch();
    }

    protected void showError(Throwable error) {
        // Unlocking happens first so each error path leaves the screen touchable.
        if (resumed) {
            unlockScreen();
            if (error instanceof SubmitBetException) {
                SubmitBetException exception = (SubmitBetException) error;

                // Modes as thrown by BettingSlipValidator: 0 not logged in, 1 sport balance too
                // low, 2 freebet balance too low, 6 user cannot place bets; 3 and 4 carry server
                // data, and any other value, such as 5, gets the generic transient message.
                switch (exception.getExceptionMode()) {
                    // The OK button hands over to the subclass through onLoginRequested; cancel
                    // only closes the dialog.
                    case 0:
                        // user not logged in
                        AlertDialogs.newDialogBuilder(getContext())
                            .setMessage(StringIds.login_error_logged)
                            .setPositiveButton(StringIds.ok, (dialog, which) -> onLoginRequested())
                            .setNegativeButton(StringIds.cancel, (dialog, which) -> dialog.dismiss())
                            .show();
                        break;
                    case 2:
                        // freebet balance too low
                        AlertDialogs.newDialogBuilder(getContext())
                            .setTitle(StringIds.general_popup_quit_confirmation_title)
                            .setMessage(StringIds.error_balance_freebets)
                            .setPositiveButton(StringIds.ok, (dialog, which) -> dialog.dismiss())
                            .show();
                        break;
                    case 1:
                        // sport balance too low
                        LowBalanceDialogFragment dialog = LowBalanceDialogFragment.Companion.newInstance();
                        BottomSheetHelper.show(dialog, BettingSlipBaseFragment.this, "BalanceErrorDialogFragment");
                        break;
                    // The default label sits in the middle but still only catches modes with no
                    // case of their own.
                    default:
                        messageDisplayer.publish(TransientAppMessage.createSimple(
                                    getContext().getString(StringIds.betslip_reOfferGenericPopUp_title),
                                    getContext().getString(StringIds.betslip_betCannotBePlaced),
                                    getContext().getString(StringIds.betslip_checkYourBetslip)
                            ));
                        break;
                    case 6:
                        BottomSheetHelper.show(DocumentMessageFragment.newInstance(requireContext()), BettingSlipBaseFragment.this, "AskDocumentDialog");
                        break;
                    case 4:
                        // reoffer proposed by the server
                        boolean displayReoffer = exception.reOfferData != null && exception.reOfferData.getReOfferRequest() != null;
                        if (displayReoffer) {
                            BottomSheetHelper.show(ReOfferDialog.newInstance(exception.reOfferData, exception.getBetErrorMessage()), BettingSlipBaseFragment.this, "ReOfferDialog");
                            // Lets the subclass react once the re-offer sheet has been shown.
                            onReofferShown(exception.reOfferData);
                        } else {
                            Timber.d("exception.reOfferData=%s", exception.reOfferData);
                            if (exception.reOfferData != null) {
                                Timber.d("exception.reOfferData.getReOfferRequest()=%s", exception.reOfferData.getReOfferRequest());
                            }
                            Timber.e(new IllegalStateException("Should have displayed a reoffer but the data or the request were null."));
                        }
                        break;
                    case 3:
                        // Prefers the server's message; when it is empty, falls back to the text
                        // BetErrorCodeApi maps from the error code.
                        String errorMsg = exception.getBetErrorMessage().isEmpty()
                                ? BetErrorCodeApi.getErrorMessage(getContext(), exception.getBetErrorCode())
                                : exception.getBetErrorMessage();
                        AlertDialogs.newDialogBuilder(getContext())
                            .setMessage(errorMsg)
                            .setPositiveButton(StringIds.ok, (alertDialog, which) -> alertDialog.dismiss())
                            .show();
                        Timber.d(exception);
                        break;
                }
            } else {
                // Anything that is not a SubmitBetException is logged through errorReporter and
                // shown as a generic unmanaged-error dialog.
                errorReporter.logUnwrapped(error);
                AlertDialogs.newDialogBuilder(getContext())
                    .setMessage(StringIds.bettingslip_error_unManagedError)
                    .setPositiveButton(StringIds.ok, (dialog, which) -> dialog.dismiss())
                    .show();
            }
        } else {
            pendingError = error;
        }
    }

    public abstract void refreshBettingSlip();

    public abstract void onReofferShown(ReOfferData reOfferData);

    public abstract boolean canGoBack();

    /**
     * Called when the user confirms the not-logged-in dialog.
     */
    public abstract void onLoginRequested();
}
