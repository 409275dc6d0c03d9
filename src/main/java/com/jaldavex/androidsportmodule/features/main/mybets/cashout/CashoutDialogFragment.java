/*
 * Runs the cashout flow inside a dialog. When the view is created, the dialog either shows a
 * confirmation message or places the cashout at once. placeCashout switches the layout to an
 * animated progress state and hands the request to the injected presenter, which reports back
 * through resultObserver. The result picks one of three screens: success, which also sends
 * analytics and dismisses after three seconds; a replacement offer, which restores the buttons so
 * the user can submit again; or an error, which dismisses after five seconds. Every amount shown
 * comes from the presenter, and ButterKnife must bind the widget fields in onCreateView before any
 * of these methods run.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBet;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.mybets.model.BetDetailSelectionResources;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.StringHelper;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import app.errors.ErrorLogger;
import app.util2.BottomSheetHelper;
import app.util2.ContextUtilsKt;
import app.res.dimen.Drawables;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;
import app.sport.di.SportInjectorKt;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.SingleObserver;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class CashoutDialogFragment extends RxDialogFragment {
    public static CashoutDialogFragment newInstance() {
        return new CashoutDialogFragment();
    }

    /**
     * Supplies the offer, the amounts and the flags, and performs the cashout; it is injected in
     * onCreate or replaced through setPresenter.
     */
    @Inject
    CashoutPresenter presenter;
    @Inject
    AppAnalyticsTracker analyticsTracker;
    @Inject
    ErrorLogger errorLogger;
    /**
     * The widget fields below are assigned by CashoutDialogFragment_ViewBinding and set to null by
     * its unbind.
     */
    protected TextView mTvTitle;
    protected TextView mTvConfirmationText;
    protected SwitchCompat mConfirmationSwitch;
    protected TextView mFirstBetText;
    protected Button mSubmitBtn;
    protected Button mCancelBtn;
    TextView mTvConfirmMessage;
    protected TextView mTvWait;
    protected ImageView mIvProgressImage;
    /**
     * Receives the single outcome of presenter.placeCashout. onSubscribe keeps no disposable;
     * lifecycle() is passed to the presenter alongside this observer.
     */
    private SingleObserver<CashoutErrorResources> resultObserver = new SingleObserver<CashoutErrorResources>() {
        public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        }

        public void onSuccess(CashoutErrorResources errorResources) {
            // Stops the spinner started in showProgress before an outcome screen replaces it.
            mIvProgressImage.clearAnimation();
            // 2: cashout placed, 3: a new offer replaced the current one
            switch (errorResources.getErrorCode()) {
                case 2:
                    showSuccess();
                    break;
                case 3:
                    showNewOffer();
                    break;
                // Every other code is treated as an error whose title and message resources come
                // with the result.
                default:
                    showError(errorResources);
                    break;
            }
        }

        public void onError(Throwable e) {
            errorLogger.log(e);
            // The UI is updated only while the fragment still has a view, since the bound widgets
            // belong to that view.
            if (getView() != null) {
                mIvProgressImage.clearAnimation();
                // Wraps the failure as error code 1 so it goes through the same title and message
                // lookup as errors reported in a result.
                showError(new CashoutErrorResources(1));
            }
        }
    };

    public CashoutDialogFragment() {
    }

    /**
     * Sends one aggregate event for the whole bet, then one event per selection. For example, a
     * bet with three selections makes four tracking calls in total.
     */
    private void trackCashout() {
        CashoutBet bet = presenter.getOffer().getCashOutBet();
        analyticsTracker.trackCashout(
                presenter.isPartial(),
                bet.getStake(),
                presenter.getCashoutAmount(),
                bet.getOdds(),
                bet.isLive(),
                bet.getCashoutBetId(),
                bet.getDetails().size(),
                bet.getDetails());

        for (CashoutBetDetails betDetails : bet.getDetails()) {
            BetDetailSelectionResources resources = betDetails.getSelectionResources();
            analyticsTracker.trackCashoutSelection(
                    resources.getSport(),
                    resources.getCompetitionLabel(),
                    resources.getMarketLabel(),
                    resources.getEventLabel());
        }
    }

    /**
     * Fills the confirmation text with the amount being cashed out, followed by the offer amount.
     * Both are formatted with fixed decimals and rendered as HTML.
     */
    private void showConfirmMessage() {
        String message = getString(StringIds.cashout_confirm_message,
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getCashoutAmount())),
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getOfferAmount())));
        mTvConfirmMessage.setText(StringHelper.getHtmlText(message));
    }

    private void showFirstBetWarning() {
        // The warning appears only on a first cashout, and its wording depends on whether this
        // cashout is partial.
        if (presenter.isFirstCashout()) {
            mFirstBetText.setVisibility(View.VISIBLE);
            mFirstBetText.setText(presenter.isPartial() ? StringIds.cashout_partial_warning : StringIds.cashout_full_warning);
        } else {
            mFirstBetText.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes the progress layout: it hides the spinner and the wait text, shows the old cashout
     * amount against the new offer amount, and brings back both buttons. The submit button is
     * relabelled, and pressing it runs placeCashout again. The confirmation switch and its text
     * stay hidden from showProgress.
     */
    private void showNewOffer() {
        mTvWait.setVisibility(View.GONE);
        mIvProgressImage.setVisibility(View.GONE);
        mTvTitle.setText(getText(StringIds.cashout_newoffer));
        String message = getString(StringIds.cashout_newOffer_message,
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getCashoutAmount())),
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getNewOfferAmount())));
        mTvConfirmMessage.setVisibility(View.VISIBLE);
        mTvConfirmMessage.setText(StringHelper.getHtmlText(message));
        mCancelBtn.setVisibility(View.VISIBLE);
        mSubmitBtn.setVisibility(View.VISIBLE);
        mSubmitBtn.setText(getString(StringIds.confirm));
    }

    /**
     * Hides every input control so the request cannot be resubmitted while it is in flight, then
     * shows the wait text and the spinning image.
     */
    private void showProgress() {
        mFirstBetText.setVisibility(View.GONE);
        mCancelBtn.setVisibility(View.GONE);
        mSubmitBtn.setVisibility(View.GONE);
        mTvConfirmationText.setVisibility(View.GONE);
        mTvConfirmMessage.setVisibility(View.GONE);
        mConfirmationSwitch.setVisibility(View.GONE);
        mIvProgressImage.setVisibility(View.VISIBLE);
        mTvWait.setVisibility(View.VISIBLE);
        String message = getString(StringIds.cashout_inprogress_message, CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getCashoutAmount())),
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getOfferAmount())));
        mTvWait.setText(StringHelper.getHtmlText(message));
        mIvProgressImage.setImageDrawable(ContextUtilsKt.getDrawableCompat(getContext(), Drawables.img_in_progress));
        // Rotates half a turn about the image centre every 600 ms and restarts endlessly, until
        // resultObserver calls clearAnimation.
        RotateAnimation anim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        mIvProgressImage.setAnimation(anim);
        anim.start();
    }

    private void showSuccess() {
        mIvProgressImage.setImageDrawable(ContextUtilsKt.getDrawableCompat(getContext(), Drawables.ic_valid_green));
        String message = getString(StringIds.cashout_success_message, CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getCashoutAmount())),
                CurrencyHelper.formatDefaultFixedDecimal(Double.valueOf(presenter.getOfferAmount())));
        mTvWait.setText(StringHelper.getHtmlText(message));
        // Analytics are sent only after a successful result, not when the request is placed.
        trackCashout();
        // Dismisses after three seconds. bindToLifecycle disposes the timer at the teardown event
        // paired with the fragment's current state, so the dismiss does not run after that event.
        Completable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(() -> BottomSheetHelper.dismiss(this));
    }

    protected void closeDialog() {
        BottomSheetHelper.dismiss(this);
    }

    /**
     * setStyle runs before the dialog is created so that the no-title style applies. Injecting
     * here makes the presenter available by the time onViewCreated runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleResources.AppDialogStyle);
        SportInjectorKt.sportInjector(this).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is not attached to the container, because the dialog attaches the returned view
        // itself.
        final View root = inflater.inflate(LayoutIds.fragment_dialog_cashout, container, false);
        // Fills the widget fields and wires submit to placeCashout and cancel to closeDialog
        // through the generated binding.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With confirmation on, the dialog waits for the submit button. Otherwise the cashout
        // starts immediately and the confirm screen is never shown.
        if (presenter.isConfirmationRequired()) {
            showConfirmMessage();
            showFirstBetWarning();
        } else {
            placeCashout();
        }
        // Outside taps are ignored, so the dialog closes only through the cancel button or the
        // result timers.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Called from onViewCreated and by the submit button. If confirmation was being asked for, a
     * checked switch turns it off in the presenter for later cashouts; if it was already off, the
     * switch is not read. Example: confirmation on and the switch checked sets the flag to false,
     * so the next dialog places the cashout straight from onViewCreated.
     */
    public void placeCashout() {
        if (presenter.isConfirmationRequired()) {
            presenter.setConfirmationRequired(!mConfirmationSwitch.isChecked());
        }
        showProgress();
        // lifecycle() lets the presenter tie the request to this fragment; the outcome arrives in
        // resultObserver.
        presenter.placeCashout(lifecycle(), resultObserver);
    }

    /**
     * Resolves both resource ids carried by the result into strings.
     */
    private void showError(CashoutErrorResources resources) {
        showErrorMessage(getString(resources.getTitleResId()), getString(resources.getMessageResId()));
    }

    /**
     * Reuses the wait text for the error message and swaps the spinner image for an error image.
     */
    private void showErrorMessage(String title, String errorMessage) {
        mIvProgressImage.setImageDrawable(ContextUtilsKt.getDrawableCompat(getContext(), Drawables.img_error));
        mTvTitle.setText(title);
        mTvWait.setText(errorMessage);
        // Unlike the success timer, this one is disposed once the fragment stops, so a dialog that
        // has stopped is not closed by it.
        Completable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.STOP)).subscribe(() -> BottomSheetHelper.dismiss(this));
    }

    /**
     * The presenter must be set before onViewCreated, which reads it straight away.
     */
    public void setPresenter(CashoutPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAnalyticsTracker(AppAnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
