/*
 * Shows a system-bet slip: a list of selections, a stake field driven by a custom keyboard, a
 * system-type spinner, an error panel and a freebet switch. The presenter must be injected before
 * the keyboard controller is built, because that constructor reads the presenter's balances and
 * freebet flag. On every resume the presenter pushes SystemBetSlip states into bindState, which
 * refreshes the list, spinner, totals and bet button, and redraws the error layout through
 * updateErrorState. Stake edits reach the presenter after a 300 ms pause. Submitting locks the
 * screen, places the bet, and then shows either the recap or the error.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.system;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipBaseFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipStakeContainer;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.res.dimen.Dimens;
import app.res.dimen.FontResources;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.util2.ContextUtilsKt;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public class BettingSlipSystemFragment extends BettingSlipBaseFragment {

    /**
     * The view fields below are filled by the generated binding in onCreateView, so they are null
     * before that runs.
     */
    RecyclerView mRecyclerView;

    BettingSlipStakeContainer mStakeContainer;

    BettingSlipSystemSpinner mSystemSpinner;

    TextView mTextViewError;

    View mStakeSelectionContainer;

    EmptyView mEmptyView;

    AnimatedLoadingButton mAnimatedLoadingButton;

    TextView mTextViewTotalStake;

    TextView mTextViewTotalWinnings;

    View mErrorContainer;

    Button mErrorButtonOk;

    BettingSlipFreebetView mFreebetView;

    /**
     * Built in onCreateView, so every method that uses it assumes the view has been created.
     */
    private StakeKeyboardController keyboard;
    /**
     * Created in onCreate rather than with the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private BetSlipAdapter adapter;

    @Inject
    SystemBetPresenter presenter;

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);

        mRecyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never change its own size, which lets it
        // skip relayout of its parent.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    public static Fragment newInstance() {
        return new BettingSlipSystemFragment();
    }

    /**
     * Acts only while the hint is visible, so repeated touches do not replay the fade. It hides
     * the hint, fades the input from alpha 0 to 1 over 400 ms, and binds the custom keyboard.
     */
    private void showStakeInput() {
        if (mStakeContainer.getHint().getVisibility() == View.VISIBLE) {
            mStakeContainer.getEditText().requestFocus();
            mStakeContainer.getHint().setVisibility(View.GONE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mStakeContainer.getInputTextLayout(), "alpha", 0f, 1f);
            animator.setDuration(400).start();

            keyboard.bind(mStakeContainer.getEditText(), "system_bet");
        }
    }

    /**
     * Only a positive stake is written back; with 0 the hint stays. A cached state is bound at
     * once, so the screen is filled before the resume subscription delivers.
     */
    private void restoreStake() {
        if (presenter.getStake() > 0) {
            mStakeContainer.getEditText().setStake(presenter.getStake());
            mStakeContainer.getHint().setVisibility(View.GONE);
            mStakeContainer.getInputTextLayout().setAlpha(1);
        }

        SystemBetSlip model = presenter.getCurrentState();

        if (model != null) {
            bindState(model);
        }
    }

    @Override public void refreshBettingSlip() {
        keyboard.hide();

        mStakeContainer.clearFocus();
        mStakeContainer.hideHintIfEmpty();
    }

    @Override
    public ViewGroup getContainer() {
        return mRecyclerView;
    }

    /**
     * Returns true exactly while the stake keyboard is showing.
     */
    @Override
    public boolean canGoBack() {
        return keyboard.isShown();
    }

    /**
     * The OK button is made visible only in the stake-too-low case. Clicking it resets the stake
     * text to "0", re-enables the input that updateErrorState disabled, and reopens the keyboard.
     */
    public void onButtonErrorOkClick() {
        mErrorContainer.setVisibility(View.GONE);
        mStakeContainer.getEditText().setText("0");
        mStakeContainer.getEditText().setEnabled(true);
        mStakeContainer.getEditText().requestFocus();
        keyboard.show();
        keyboard.bind(mStakeContainer.getEditText(), "system_bet");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new BetSlipAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run before the StakeKeyboardController is built below, which reads the presenter.
        injectDependencies();

        View view = inflater.inflate(LayoutIds.fragment_betting_slip_system, container, false);

        ButterKnife.bind(this, view);


        // Balances are captured at view creation; after a successful bet they are refreshed
        // through keyboard.reload in submitBet.
        keyboard = new StakeKeyboardController(
                view,
                LocalizationHelper.getCurrentLocale(),
                presenter.getStakeValidator().getSportBalance(),
                presenter.getStakeValidator().getFreebetBalance(),
                presenter.isFreebetChecked()
        );


        setupRecyclerView();
        restoreStake();

        // Each change waits for 300 ms of quiet, then reads the parsed stake from the field rather
        // than the emitted text. The subscription ends at DESTROY_VIEW, so a recreated view never
        // keeps an old one alive.
        RxTextView.textChanges(mStakeContainer.getEditText())
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(
                        s -> presenter.setStake(mStakeContainer.getEditText().getStake())
                );

        mStakeContainer.clearFocus();

        // IME Done hides the soft keyboard and submits, and true consumes the action. Any other
        // action returns false and keeps its default handling.
        mStakeContainer.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                KeyboardHelperKt.hideKeyboard(v);
                submitBet();

                return true;
            }

            return false;
        });

        // The listener is a Kotlin function type, so it has to return Unit.INSTANCE.
        mSystemSpinner.setOnSystemTemplateSelected(systemTemplate-> {
            presenter.setSystemTemplate(systemTemplate);
            return Unit.INSTANCE;
        });

        mEmptyView.setButtonClickListener(v -> {
            showEmptySystemPopup();
        });

        // Returns false so the field still handles the touch itself, including focus and cursor
        // placement.
        mStakeContainer.getEditText().setOnTouchListener((v, event) -> {
            keyboard.bind(mStakeContainer.getEditText(), "system_bet");
            return false;
        });

        // Returning false lets the touch carry on after the input is revealed.
        mStakeContainer.getHint().setOnTouchListener((v, event) -> {
            showStakeInput();
            return false;
        });

        mFreebetView.setFreebetListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes again on every resume, and each emitted state is sent to bindState.
        presenter.bindSlip(lifecycle(), this::bindState);
    }

    @Override public void onLoginRequested() {
        navigator.goToLogin(getContext());
    }

    /**
     * toggleLoading flips the loading state, so lockScreen and unlockScreen must be called in
     * pairs to keep the indicator in step with the enabled flags.
     */
    @Override
    public void lockScreen() {
        super.lockScreen();

        mFreebetView.setSwitchClickable(false);
        mStakeContainer.getEditText().setEnabled(false);
        mAnimatedLoadingButton.setEnabled(false);
        mAnimatedLoadingButton.toggleLoading();
        mSystemSpinner.setEnabled(false);
    }

    @Override
    public void unlockScreen() {
        super.unlockScreen();

        mFreebetView.setSwitchClickable(true);
        mStakeContainer.getEditText().setEnabled(true);
        mAnimatedLoadingButton.setEnabled(true);
        mAnimatedLoadingButton.toggleLoading();
        mSystemSpinner.setEnabled(true);
    }

    /**
     * The keyboard is hidden and the screen locked before the keyboard's selected stake is handed
     * to the presenter. Unlike the text subscription, this one lives until DESTROY, so a view
     * teardown during the request does not drop the result. Balances are reloaded into the
     * keyboard before showRecap runs.
     */
    protected void submitBet() {
        refreshBettingSlip();

        lockScreen();

        presenter.setStakeSelection2(keyboard.getSelectedStake());

        presenter
                .placeSystemBet()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(r -> keyboard.reload("system_bet", presenter.getStakeValidator().getSportBalance(), presenter.getStakeValidator().getFreebetBalance()))
                .subscribe((Consumer<BettingSlipRecap>) this::showRecap, this::showError);
    }

    /**
     * Returns true only when an open spinner popup was dismissed; otherwise it leaves the back
     * press to the caller.
     */
    public boolean handleBackPressed() {
        if (mSystemSpinner.isListPopupShowing()) {
            mSystemSpinner.dismissListPopup();

            return true;
        }

        return false;
    }

    public void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    /**
     * getMaxCombinations is read here as a status code and compared with the BettingSlipSelection
     * constants.
     */
    private void bindState(SystemBetSlip state) {
        adapter.setData(presenter.toMultipleSelections(state.getSelections()));
        mSystemSpinner.bind(state);

        int error = state.getMaxCombinations();

        // The bet button is enabled only for STATUS_OK.
        boolean valid = error == BettingSlipSelection.STATUS_OK;

        // Any state other than 0 and 10 closes the stake keyboard.
        if (!valid && error != BettingSlipSelection.ERROR_STAKE_IS_NULL) {
            refreshBettingSlip();
        }

        mTextViewTotalStake.setText(presenter.formatTotalReturn(state));
        mTextViewTotalWinnings.setText(presenter.formatWinnings(state));

        // The error layout is left alone while the keyboard is open, so panels do not swap during
        // typing.
        if (!keyboard.isShown()) {
            updateErrorState(state);
        }

        mAnimatedLoadingButton.setEnabled(valid);
        // The freebet switch shows only when the presenter allows freebets and the slip is neither
        // empty nor under three selections.
        ViewVisibility.setVisibleOrGone(
                mFreebetView, presenter.isFreebetAvailable()
                        && error != BettingSlipSelection.ERROR_SYSTEM_NO_SELECTION && error != BettingSlipSelection.ERROR_SYSTEM_LESS_THAN_THREE_SELECTION
        );

    }

    /**
     * Resets to a baseline first (no error panel, list visible, empty view and OK button hidden),
     * so each case sets only its differences. Codes with no case keep that baseline. The
     * stake-selection container is not reset, so it keeps its previous visibility for unlisted
     * codes, stake-too-low and stake-is-null.
     */
    private void updateErrorState(SystemBetSlip state) {
        mErrorContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mErrorButtonOk.setVisibility(View.GONE);

        switch (state.getMaxCombinations()) {
            case BettingSlipSelection.ERROR_SYSTEM_LESS_THAN_THREE_SELECTION:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mEmptyView.setVisibility(View.GONE);

                mRecyclerView.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.VISIBLE);
                mTextViewError.setText(StringIds.system_selection_message);
                break;
            case BettingSlipSelection.ERROR_SYSTEM_NO_SELECTION:
                // With no selections the list becomes INVISIBLE rather than GONE, so it keeps its
                // space behind the empty view.
                mStakeSelectionContainer.setVisibility(View.GONE);

                mEmptyView.setVisibility(View.VISIBLE);

                mRecyclerView.setVisibility(View.INVISIBLE);
                break;
            case BettingSlipSelection.ERROR_STAKE_IS_NULL:
                mErrorContainer.setVisibility(View.GONE);
                mStakeContainer.getEditText().setEnabled(true);
                mStakeContainer.getHint().setEnabled(true);
                break;
            case BettingSlipSelection.STATUS_OK:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.GONE);

                break;
            case BettingSlipSelection.ERROR_SYSTEM_LESS_THAN_THREE_VALID_SELECTION:
            case BettingSlipSelection.ERROR_SYSTEM_MORE_THAN_EIGHT_SELECTION:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.VISIBLE);

                mTextViewError.setText(StringIds.bettingslip_systems_bet_selections_limit);

                break;
            case BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_SUSPENDED:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.VISIBLE);

                mTextViewError.setText(StringIds.bettingslip_multiple_allSelectionsSuspended);
                break;
            case BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE:
            case BettingSlipSelection.ERROR_MULTIPLE_ALL_BET_CONTAINS_ERROR:
            case BettingSlipSelection.ERROR_ODD_TOO_LOW:
            case BettingSlipSelection.ERROR_SINGLE_ONLY:
            case BettingSlipSelection.ERROR_MULTIPLE_LESS_THAN_TWO_VALID_SELECTION:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.VISIBLE);

                mTextViewError.setText(StringIds.bettingslip_multiple_selectionsNotCombinableError);

                break;
            case BettingSlipSelection.ERROR_STAKE_TOO_LOW:
                // This is the only case that shows the OK button; its handler resets the stake to
                // 0.
                String finalStake = CurrencyHelper.formatDefaultFixedDecimal(presenter.getStakeValidator().getMinimumStake());
                String minimumLimitError = String.format(
                        getString(StringIds.bettingslip_minimumStake),
                        finalStake
                );

                mErrorContainer.setVisibility(View.VISIBLE);

                mErrorButtonOk.setVisibility(View.VISIBLE);

                mTextViewError.setText(minimumLimitError);

                break;
            case BettingSlipSelection.ERROR_ODD_TOO_HIGH:
                mStakeSelectionContainer.setVisibility(View.VISIBLE);

                mErrorContainer.setVisibility(View.VISIBLE);

                // The odds limit is cast to int and truncated, so 150.9 is shown as 150.
                mTextViewError.setText(String.format(
                        getString(StringIds.bettingslip_multiple_maximumOddsLimitError), (int) presenter.getStakeValidator().getMaximumOddsLimit()
                ));

                break;
        }

        // A visible error locks the stake field and hint so the stake cannot change under the
        // message. Without an error, the field is re-enabled only when it lacks focus.
        if (mErrorContainer.getVisibility() == View.VISIBLE) {
            mStakeContainer.getEditText().setEnabled(false);
            mStakeContainer.getHint().setEnabled(false);
        } else {
            if (!mStakeContainer.getEditText().hasFocus()) {
                mStakeContainer.getEditText().setEnabled(true);
            }
        }
    }

    /**
     * Re-offer callbacks here and in onConfirm and onCancel do nothing on this screen.
     */
    @Override
    public void onReofferShown(ReOfferData data) {
    }

    @Override
    public void onRecapAction(BettingSlipRecap recap, boolean isPersistent) {
        // A persistent recap keeps the selections; any other recap clears them.
        if (!isPersistent) {
            presenter.clearSelections();
        }

        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.isFreebetAvailable());
    }

    @Override
    public void onFreebetToggled(boolean enabled) {
        // The presenter and the keyboard are both updated so their freebet flags stay in
        // agreement.
        presenter.setFreebetChecked(enabled);
        keyboard.setFreebet(enabled);
    }

    @Override
    public void onSelectionChanged(BettingSlipSelection selection) {
        // The keyboard is closed before the removal, so it is not left bound to a slip that is
        // changing.
        refreshBettingSlip();
        presenter.removeSelectionTracked(selection);
    }

    @Override public void onConfirm(ReOfferData data) {
    }

    @Override public void onCancel(ReOfferData data) {
    }

    /**
     * Applies the light font and the small size across the whole description. The OK button has a
     * null listener, so clicking it only dismisses the dialog.
     */
    private void showEmptySystemPopup() {
        String descriptionStr = getContext().getString(StringIds.bettingslip_empty_system_popup_description);
        SpannableStringBuilder ssb = new SpannableStringBuilder(descriptionStr);
        Typeface font = ContextUtilsKt.getRegularFont(getContext(), FontResources.light);

        ssb.setSpan(new CustomTypefaceSpan(font), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(
                new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(Dimens.FontSmall)),
                0,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        AlertDialog.Builder builder = AlertDialogs.newDialogBuilder(getContext());

        builder.setTitle(StringIds.bettingslip_empty_system_bet_button_title);
        builder.setMessage(ssb);
        builder.setPositiveButton(StringIds.ok, null);
        builder.create().show();
    }

}
