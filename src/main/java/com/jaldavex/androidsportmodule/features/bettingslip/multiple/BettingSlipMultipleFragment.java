/*
 * Shows the multiple-bet slip and keeps it in sync with the injected view model. onCreateView
 * binds views, injects dependencies, builds the custom stake keyboard and sends debounced stake
 * edits to the view model. While the fragment is resumed, each MultipleBetModel the view model
 * emits redraws the selection list, odds, bonus, error banner, freebet switch and bet button. A
 * bet can be placed from the bet button, the keyboard Done action or an accepted re-offer. Each
 * path locks the screen and subscribes to the single bet result, passing it to showRecap or
 * showError.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipBaseFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipStakeContainer;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.ui.DoubleKt;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.util2.FontHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BettingSlipMultipleFragment extends BettingSlipBaseFragment {

    /**
     * Assigned only by injectDependencies, so it is null until onCreateView has run; every other
     * method here relies on it.
     */
    @Inject
    MultipleBettingSlipViewModel presenter;

    /**
     * Only isNotificationsEnabled is read, to choose the boosted-odds wording of the boost hint.
     */
    @Inject
    SportFeatures config;

    /**
     * This and the following view fields are set by BettingSlipMultipleFragment_ViewBinding and
     * set back to null by its unbind, so they are usable only between the two.
     */
    RecyclerView mRecyclerView;

    BettingSlipOddTextView mTvTotalOddsValue;

    TextView mTvBonusTitle;

    TextView mTvBonusValue;

    TextView mTvPotentialWinnings;

    TextView mTvSelectionsValue;

    AnimatedLoadingButton mBtnBet;

    EmptyView mEmptyView;

    View multipleOddsLayout;

    TextView mTextViewError;

    Button mButtonErrorOk;

    View mErrorContainer;

    ImageView mIvMultiplusIcon;

    TextView mIvMultiplusIconLabel;

    TextView mTvSelectionsTitle;

    BettingSlipStakeContainer stakeContainer;

    BettingSlipFreebetView mFreebetView;

    /**
     * Captured once in onCreateView and used only to format the selection count.
     */
    private Locale locale;
    /**
     * Built with the sport and freebet balances read at creation time; trackLiveBet reloads them
     * after each successful bet.
     */
    private StakeKeyboardController keyboard;
    private MultipleBetsAdapter adapter;

    public BettingSlipMultipleFragment() {
    }

    public static Fragment newInstance() {
        return new BettingSlipMultipleFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.fragment_betting_slip_multiple, container, false);
        ButterKnife.bind(this, view);

        // Must run before the keyboard is built, because the keyboard reads balances and the
        // freebet flag from presenter.
        injectDependencies();

        keyboard = new StakeKeyboardController(view, LocalizationHelper.getCurrentLocale(), presenter.getStakeCalculator().getSportBalance(),
                presenter.getStakeCalculator().getFreebetBalance(), presenter.isFreebetChecked());

        setupRecyclerView();

        locale = LocalizationHelper.getCurrentLocale();

        // Sends a stake only after 300 ms without further edits, so quickly typing "12.50" results
        // in one setStake call instead of five. The value comes from the field's parsed stake
        // rather than from the emitted characters, and the stream stops when the view is
        // destroyed.
        RxTextView.textChanges(stakeContainer.getEditText())
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(charSequence -> presenter.setStake(stakeContainer.getEditText().getStake()));
        stakeContainer.clearFocus();
        // Done hides the soft keyboard and submits, consuming the event; any other action returns
        // false so the field handles it normally.
        stakeContainer.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                KeyboardHelperKt.hideKeyboard(v);
                submitBet();
                return true;
            }
            return false;
        });
        // Stays disabled until renderState receives a model with STATUS_OK.
        mBtnBet.setEnabled(false);
        mEmptyView.setButtonClickListener(v -> showEmptyBetDialog());

        // Each touch rebinds the custom keyboard under the "multiple_live_bet" tag, which
        // onButtonErrorOkClick, focusStakeInput and trackLiveBet also use. Returning false lets
        // the field still handle the touch.
        stakeContainer.getEditText().setOnTouchListener((v, event) -> {
            keyboard.bind(stakeContainer.getEditText(), "multiple_live_bet");
            return false;
        });

        stakeContainer.getHint().setOnTouchListener((v, event) -> {
            focusStakeInput();
            return false;
        });

        mFreebetView.setFreebetListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume and unsubscribes on pause, so no model is rendered
        // while the fragment is paused; a fresh slip is then requested.
        presenter.observeSlip()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
                .subscribe(stateConsumer);
        presenter.refreshBettingSlip();
        ((BettingSlipActivity) getActivity()).setScrollView(getContainer());
    }

    @Override
    public ViewGroup getContainer() {
        return mRecyclerView;
    }

    @Override
    public void onRecapAction(BettingSlipRecap recapState, boolean isPersistent) {
        if (!isPersistent) {
            presenter.removeRecapSelections(recapState);
        }
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.isFreebetAvailable());
    }

    @Override
    public void refreshBettingSlip() {
        keyboard.hide();
        stakeContainer.clearFocus();
        stakeContainer.hideHintIfEmpty();
    }

    @Override
    public boolean canGoBack() {
        return keyboard.isShown();
    }

    /**
     * Reached from the error OK button, which showErrorState shows only for a too-low stake and an
     * over-limit boost bonus. The banner disabled the field, so it is reset to "0", re-enabled,
     * focused and bound to the keyboard again.
     */
    public void onButtonErrorOkClick() {
        mErrorContainer.setVisibility(View.GONE);
        stakeContainer.getEditText().setText("0");
        stakeContainer.getEditText().setEnabled(true);
        stakeContainer.getEditText().requestFocus();
        stakeContainer.getHint().setEnabled(true);
        keyboard.bind(stakeContainer.getEditText(), "multiple_live_bet");
    }

    /**
     * Shared by the bet button and the Done action. It resets the input UI and locks the screen
     * before placing the bets.
     */
    protected void submitBet() {
        refreshBettingSlip();
        lockScreen();
        // Sets the stake directly from the keyboard, so a value typed within the last 300 ms,
        // still held back by the debounce, is not lost.
        presenter.setStake(keyboard.getStake());

        // A null argument places the plain slip; onConfirm uses placeBet with a re-offer request
        // instead. The subscription lasts until DESTROY, not DESTROY_VIEW, and the keyboard
        // balances reload before showRecap runs.
        presenter.placeBets(null)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(recapState -> trackLiveBet())
                .subscribe(this::showRecap, this::showError);

    }

    @Override
    public void onLoginRequested() {
        navigator.goToLogin(getContext());
    }

    @Override
    public void lockScreen() {
        super.lockScreen();

        mFreebetView.setSwitchClickable(false);
        stakeContainer.getEditText().setEnabled(false);
        mBtnBet.setEnabled(false);
        mBtnBet.toggleLoading();
    }

    @Override
    public void unlockScreen() {
        super.unlockScreen();

        mFreebetView.setSwitchClickable(true);
        stakeContainer.getEditText().setEnabled(true);
        mBtnBet.setEnabled(true);
        mBtnBet.toggleLoading();
    }

    public void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    /**
     * Acts only while the hint covers the input: it shows the view model's stake, fades the input
     * in from alpha 0 to 1 over 400 ms and binds the keyboard. Once the hint is gone, touches
     * reach the field's own listener instead.
     */
    private void focusStakeInput() {
        if (stakeContainer.getHint().getVisibility() == View.VISIBLE) {

            stakeContainer.getEditText().requestFocus();
            stakeContainer.getHint().setVisibility(View.GONE);
            stakeContainer.getEditText().setStake(presenter.getStake());
            ObjectAnimator.ofFloat(stakeContainer.getInputTextLayout(), "alpha", 0f, 1f)
                    .setDuration(400L)
                    .start();

            keyboard.bind(stakeContainer.getEditText(), "multiple_live_bet");
        }
    }

    /**
     * Bonus texts change only for a placeable slip; otherwise they keep their old text, and
     * updateMultiplusVisibility hides them. A percentage of 12.6 rounds to 13 and is inserted as
     * "13%". Total and boosted odds are updated in every case.
     */
    private void updateBonusDisplay(MultipleBetModel model) {
        if (presenter.isSlipPlaceable(model)) {
            String percentageValue = String.format(getString(StringIds.bettingslip_multiBoost_bonus),
                    Math.round(model.getCurrentBoost().getPercentage()) + "%");
            mTvBonusTitle.setText(percentageValue);
            mTvBonusValue.setText(model.getBonusAmountText());
        }

        mTvTotalOddsValue.updateOdds(model.getTotalOdds(), model.getBoostedOdds());
    }

    /**
     * The hint appears only when a next boost exists, the maximum is not reached and boosting is
     * available. For example, a next boost that needs 5 selections with 3 already counted gives a
     * count of 2, which is passed to formatBonusMessage with both wordings.
     */
    private void updateBoostInfo(MultipleBetModel model) {
        if (model.getNextBoost() != null && !model.isMaxBoostReached() && model.isBoostAvailable()) {

            String textAccordance;
            String textAccordanceSingular;
            if (config.isNotificationsEnabled()) {
                textAccordance = getString(StringIds.bettingslip_multiBoost_addSentencePlural_boostedOdds);
                textAccordanceSingular = getString(StringIds.bettingslip_multiBoost_addSentenceSingular_boostedOdds);
            } else {
                textAccordance = getString(StringIds.bettingslip_multiBoost_addSentencePlural);
                textAccordanceSingular = getString(StringIds.bettingslip_multiBoost_addSentenceSingular);
            }

            long selectionCount = model.getNextBoost().getNbSelections() - model.getBoostSelectionCount();
            String infoText = presenter.formatBonusMessage(
                    selectionCount, model.getNextBoost(), textAccordance, textAccordanceSingular);
            adapter.setBoost(true, infoText);
        } else {
            adapter.setBoost(false, null);
        }
    }

    private void showSelections(MultipleBetModel model) {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        adapter.setData(presenter.buildSlipItems(model.getSelections()));
    }

    /**
     * stackFromEnd anchors the items to the bottom of the list. setHasFixedSize tells the
     * RecyclerView that adapter changes do not alter its own size.
     */
    private void setupRecyclerView() {
        adapter = new MultipleBetsAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setAdapter(adapter);
    }

    private void hideOddsLayout() {
        multipleOddsLayout.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        // INVISIBLE rather than GONE keeps the list's space in the layout.
        mRecyclerView.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The OK button is hidden first, so only the two cases that show it again display it. An error
     * code not listed leaves the banner as it was. The check after the switch then disables input
     * while any banner is visible.
     */
    private void showErrorState(MultipleBetModel model) {
        mButtonErrorOk.setVisibility(View.GONE);

        // Validation status codes of the slip; 0 means the slip is valid
        switch (model.getErrorCode()) {
            case BettingSlipSelection.STATUS_OK:
                mErrorContainer.setVisibility(View.GONE);
                stakeContainer.getEditText().setEnabled(true);
                stakeContainer.getHint().setEnabled(true);
                break;
            case BettingSlipSelection.ERROR_ODD_TOO_LOW:
                mErrorContainer.setVisibility(View.VISIBLE);
                String minimumOddsErrorMessage = String.format(getString(StringIds.bettingslip_multiple_minimumOddsLimitError), presenter.getStakeCalculator().getMinimumOddsLimit());
                mTextViewError.setText(minimumOddsErrorMessage);
                break;
            case BettingSlipSelection.ERROR_ODD_TOO_HIGH:
                mErrorContainer.setVisibility(View.VISIBLE);
                // The maximum is cast to int, so a limit of 1000.9 is shown as 1000; the minimum
                // keeps its decimals.
                String maximumOddsErrorMessage = String.format(getString(StringIds.bettingslip_multiple_maximumOddsLimitError), (int) presenter.getStakeCalculator().getMaximumOddsLimit());
                mTextViewError.setText(maximumOddsErrorMessage);
                break;
            case BettingSlipSelection.ERROR_STAKE_TOO_LOW:
                mErrorContainer.setVisibility(View.VISIBLE);
                mButtonErrorOk.setVisibility(View.VISIBLE);
                String minimumStake = CurrencyHelper.formatDefaultFixedDecimal(presenter.getStakeCalculator().getMinimumStake());
                String minimumStakeLabel = String.format(getString(StringIds.bettingslip_minimumStake), minimumStake);
                mTextViewError.setText(minimumStakeLabel);
                break;
            case BettingSlipSelection.ERROR_SINGLE_ONLY:
            case BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE:
            case BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR:
                mErrorContainer.setVisibility(View.VISIBLE);
                mTextViewError.setText(StringIds.bettingslip_multiple_selectionsNotCombinableError);
                break;
            case BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_SUSPENDED:
                mErrorContainer.setVisibility(View.VISIBLE);
                mTextViewError.setText(StringIds.bettingslip_multiple_allSelectionsSuspended);
                break;
            // A missing stake is handled like STATUS_OK for the banner so the user can type one,
            // but renderState still keeps the bet button disabled.
            case BettingSlipSelection.ERROR_STAKE_IS_NULL:
                mErrorContainer.setVisibility(View.GONE);
                stakeContainer.getEditText().setEnabled(true);
                stakeContainer.getHint().setEnabled(true);
                break;
            case BettingSlipSelection.ERROR_MULTIPLE_BOOST_BONUS_HIGHER_THAN_MAX_BOOST_BONUS:
                mTextViewError.setText(StringIds.bettingslip_error_maxboostamount);
                mButtonErrorOk.setVisibility(View.VISIBLE);
                mErrorContainer.setVisibility(View.VISIBLE);
                break;
            case BettingSlipSelection.ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION:
                stakeContainer.getEditText().setEnabled(false);
                stakeContainer.getHint().setEnabled(false);
                mTextViewError.setText(StringIds.multiple_selection_message);
                mErrorContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // A hidden banner re-enables the field only when it lacks focus, so a field being edited
        // is left as it is.
        if (mErrorContainer.getVisibility() == View.VISIBLE) {
            stakeContainer.getEditText().setEnabled(false);
            stakeContainer.getHint().setEnabled(false);
        } else if (!stakeContainer.getEditText().hasFocus()) {
            stakeContainer.getEditText().setEnabled(true);
        }
    }

    private void updateMultiplusVisibility(MultipleBetModel model) {
        // Show MULTI+ if bet is placeable
        boolean multiPlus = presenter.isSlipPlaceable(model);
        ViewVisibility.setVisibleOrGone(mIvMultiplusIcon, multiPlus);
        ViewVisibility.setVisibleOrGone(mIvMultiplusIconLabel, multiPlus);
        ViewVisibility.setVisibleOrGone(mTvBonusTitle, multiPlus);
        ViewVisibility.setVisibleOrGone(mTvBonusValue, multiPlus);
    }

    private void updateBonusAndOdds(MultipleBetModel model) {
        // Runs the boost hint before the bonus and odds display.
        updateBoostInfo(model);
        updateBonusDisplay(model);
    }

    /**
     * Any error other than a missing stake first hides the keyboard. For example, with
     * ERROR_ODD_TOO_LOW the keyboard is hidden, so isShown is false and the banner is drawn. With
     * a missing stake and the keyboard open, the banner is left as it was, so the field stays
     * editable while typing.
     */
    private void renderState(MultipleBetModel model) {

        boolean isSlipPlaceable = model.getErrorCode() == BettingSlipSelection.STATUS_OK;
        if (!isSlipPlaceable && model.getErrorCode() != BettingSlipSelection.ERROR_STAKE_IS_NULL) {
            refreshBettingSlip();
        }

        // No selections: show the empty state, hide odds and freebet, and disable betting.
        if (model.getBetSelections().size() < 1) {
            showEmptyState();
            hideOddsLayout();
            mFreebetView.setVisibility(View.GONE);
            mBtnBet.setEnabled(false);
        } else {
            showSelections(model);
            multipleOddsLayout.setVisibility(View.VISIBLE);
            if (!keyboard.isShown()) {
                showErrorState(model);
            }
            FontHelper.setVisible(mFreebetView, presenter.isFreebetAvailable());
            mBtnBet.setEnabled(isSlipPlaceable);

            updateBonusAndOdds(model);
        }

        // Runs for both empty and non-empty slips.
        updateMultiplusVisibility(model);

        // If bettingslip is NOT placeable keep potential winnings amount at "-"
        mTvSelectionsValue.setText(String.format(locale, "%d", model.getSelectionCount()));
        mTvPotentialWinnings.setText(isSlipPlaceable ? model.getPotentialWinnings() : "-");
    }

    @Override
    public void onSelectionChanged(BettingSlipSelection selection) {
        refreshBettingSlip();
        presenter.removeSelectionTracked(selection);
    }

    @Override
    public void onFreebetToggled(boolean isChecked) {
        presenter.setFreebetChecked(isChecked);
        keyboard.setFreebet(isChecked);
    }

    @Override
    public void onReofferShown(ReOfferData data) {
        analyticsTracker.trackReOfferShowed(data, BetType.MULTIPLE,
                userManager.getUser().getBalance(),
                userManager.getUser().getFreebetBalance());
    }

    @Override
    public void onCancel(ReOfferData data) {
        analyticsTracker.trackReOfferRefused(data, BetType.MULTIPLE,
                userManager.getUser().getBalance(),
                userManager.getUser().getFreebetBalance());
    }

    @Override
    public void onConfirm(ReOfferData data) {
        lockScreen();
        presenter.placeBet(data.getReOfferRequest())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(recapState -> trackLiveBet())
                .subscribe(this::showRecap, this::showError);
        analyticsTracker.trackReOfferAccepted(data, BetType.MULTIPLE,
                userManager.getUser().getBalance(),
                userManager.getUser().getFreebetBalance());
    }

    /** Prefills the stake and hides the hint when the preset stake is positive */
    private void prefillStake() {
        // Called only from stateConsumer, when the field's stake is about zero; a preset of 0
        // leaves the hint in place.
        double presetStake = presenter.getStake();
        stakeContainer.getEditText().setStake(presetStake);
        if (presetStake > 0d) {
            stakeContainer.getHint().setVisibility(View.GONE);
            stakeContainer.getInputTextLayout().setAlpha(1f);
        }
    }

    private void trackLiveBet() {
        // Reloads the keyboard under the shared tag with the balances read after the bet.
        keyboard.reload("multiple_live_bet", presenter.getStakeCalculator().getSportBalance(), presenter.getStakeCalculator().getFreebetBalance());
    }

    private void showEmptyBetDialog() {
        AlertDialog.Builder builder = AlertDialogs.newDialogBuilder(getContext());
        builder.setTitle(StringIds.bettingslip_empty_multiple_bet_button_title);
        builder.setMessage(StringIds.bettingslip_empty_multiple_popup_description);
        // A null listener means the OK button only dismisses the dialog.
        builder.setPositiveButton(StringIds.ok, null);
        builder.create().show();
    }

    /**
     * Prefills the stake only while the field holds about zero, so a stake the user has typed is
     * not overwritten by each new model; rendering follows in every case.
     */
    private Consumer<MultipleBetModel> stateConsumer = model -> {
        if (DoubleKt.isAlmostEqualDefault(stakeContainer.getEditText().getStake(), 0.0)) {
            prefillStake();
        }
        renderState(model);
    };
}
