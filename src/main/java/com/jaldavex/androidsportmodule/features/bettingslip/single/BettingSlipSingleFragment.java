/*
 * Shows the single-bet betting slip. Setup builds a stake keyboard and a list adapter that shares
 * that keyboard. On resume it subscribes to the presenter's betting-slip stream: the selections
 * consumer switches between the empty view and the list and fills the adapter, while the stakes
 * consumer updates the totals and the bet button. Placing a bet or confirming a re-offer locks the
 * screen and runs the presenter's request, bound to the fragment lifecycle until destroy. On
 * success it reloads the keyboard balances and shows the recap, otherwise the error. Views must be
 * bound and the presenter injected before the keyboard and list are built, since both read the
 * presenter.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.StakesModel;
import com.jaldavex.androidsportmodule.domain.reoffer.ReOfferData;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipBaseFragment;
import com.jaldavex.androidsportmodule.features.bettingslip.BetType;
import com.jaldavex.androidsportmodule.features.bettingslip.components.BettingSlipFreebetView;
import com.jaldavex.androidsportmodule.features.bettingslip.components.FreebetListener;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidsportmodule.features.bettingslip.recap.BettingSlipRecap;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

import app.util2.FontHelper;
import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;

import java.util.List;

import javax.inject.Inject;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class BettingSlipSingleFragment extends BettingSlipBaseFragment implements FreebetListener {

    /**
     * Assigned by injectDependencies during onCreateView; the keyboard, the adapter and both
     * consumers read it, so none of them may run earlier.
     */
    @Inject
    SingleBettingSlipPresenter presenter;

    /**
     * This and the other view fields below are assigned by BettingSlipSingleFragment_ViewBinding
     * and set back to null on unbind.
     */
    TextView mTvStakeValue;

    TextView mTvWinningValue;

    AnimatedLoadingButton mBtnBet;

    EmptyView mEmptyView;

    BettingSlipFreebetView mFreebetView;

    RecyclerView mRecyclerView;

    private SingleBetAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The same controller instance is handed to the adapter, so the rows and this fragment read
     * one shared selected stake.
     */
    private StakeKeyboardController keyboard;

    /**
     * An empty list hides the freebet view and clears the adapter. A non-empty list shows the
     * freebet view only when the presenter reports freebet as available, then passes the rows to
     * the adapter.
     */
    private Consumer<List<BettingSlipSelection>> selectionsObserver = selections -> {
        if (selections.isEmpty()) {
            showEmptyState();
            mFreebetView.setVisibility(View.GONE);
            adapter.clearData();
        } else {
            showSelectionList();
            FontHelper.setVisible((View) mFreebetView, presenter.isFreebetAvailable());
            showSelections(selections);
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // NEXT scrolls to the row after the selected one, e.g. selected position 2 scrolls to
            // 3. With no selected row (NO_POSITION) nothing scrolls.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                int index = adapter.getSelectedPosition();
                if (index != RecyclerView.NO_POSITION) {
                    layoutManager.scrollToPosition(index + 1);
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Focus moves to the bet button before the soft keyboard is hidden and the bet is
                // submitted.
                mBtnBet.requestFocus();
                KeyboardHelperKt.hideKeyboard(v);
                submitBet();
            }
            // Returning false leaves the event unconsumed, so the default editor action handling
            // still runs.
            return false;
        }
    };

    private Consumer<StakesModel> stakesObserver = stakes -> {
        mTvStakeValue.setText(stakes.getFormattedTotalStake());
        mTvWinningValue.setText(stakes.getFormattedWinning());

        // Each stakes emission pushes the adapter's selected row and the keyboard's current stake
        // back to the presenter.
        presenter.setStakeSelection(adapter.getSelectedPosition(), keyboard.getSelectedStake());

        // When no stake is valid, the stake keyboard is hidden and the row selection is cleared.
        if (!stakes.atLeastOneStakeIsOk()) {
            refreshBettingSlip();
        }

        // While the button shows loading, its enabled state is left alone so lockScreen's disable
        // holds. Otherwise it needs at least one valid stake and a total above zero; a valid stake
        // with a total of 0 still disables it.
        if (!mBtnBet.isLoading()) {
            mBtnBet.setEnabled(stakes.atLeastOneStakeIsOk() && stakes.getTotalStake() > 0);
        }

    };


    private void showEmptyState() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showSelectionList() {
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    private void setupList() {
        adapter = new SingleBetAdapter(
                editorActionListener,
                keyboard,
                presenter.getSlipHelper(),
                this);
        layoutManager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // With no item animator, row updates are applied without change animations.
        mRecyclerView.setItemAnimator(null);
    }

    public static Fragment newInstance() {
        return new BettingSlipSingleFragment();
    }

    @Override
    public ViewGroup getContainer() {
        return mRecyclerView;
    }

    @Override
    public void refreshBettingSlip() {
        keyboard.hide();
        adapter.clearSelection();
    }

    @Override
    public boolean canGoBack() {
        return keyboard.isShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.fragment_betting_slip_single, container, false);

        ButterKnife.bind(this, view);

        injectDependencies();

        // The locale, both balances and the freebet-checked state are read once here. Later
        // changes reach the keyboard only through setFreebet and reload.
        keyboard = new StakeKeyboardController(view, LocalizationHelper.getCurrentLocale(),
                presenter.getSlipHelper().getSportBalance(), presenter.getSlipHelper().getFreebetBalance(),
                presenter.isFreebetChecked());

        setupList();

        // Acts only while the fragment is attached to an activity: it finishes that activity, then
        // opens popular bets.
        mEmptyView.setButtonClickListener(emptyButton -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                navigator.goToPopularBets(activity, true);
            }
        });

        mFreebetView.setFreebetListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on every resume, passing lifecycle() so the presenter can tie the
        // subscription to the fragment.
        presenter.observeBettingSlip(lifecycle(), selectionsObserver, stakesObserver);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Freebet visibility is re-read each time the fragment starts.
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.isFreebetAvailable());

        mBtnBet.requestFocus();
    }

    @Override
    public void onLoginRequested() {
        navigator.goToLogin(getContext());
    }

    /**
     * toggleLoading flips the button's loading state rather than setting it, so every lockScreen
     * must be paired with one unlockScreen or the button stays in the wrong state.
     */
    @Override
    public void lockScreen() {
        super.lockScreen();
        mFreebetView.setSwitchClickable(false);
        adapter.setStakeEnabled(false);
        mBtnBet.setEnabled(false);
        mBtnBet.toggleLoading();
    }

    @Override
    public void unlockScreen() {
        super.unlockScreen();
        mFreebetView.setSwitchClickable(true);
        adapter.setStakeEnabled(true);
        mBtnBet.setEnabled(true);
        mBtnBet.toggleLoading();

    }

    /**
     * Hides the keyboard and clears the selection, locks the screen, sends the keyboard's stake,
     * then places all bets. Success or error is handled in showRecap or showError.
     */
    protected void submitBet() {
        refreshBettingSlip();
        lockScreen();
        presenter.setStakeSelection2(keyboard.getSelectedStake());
        presenter.placeAllBets()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(recap -> keyboard.reload("single_bet", presenter.getSlipHelper().getSportBalance(), presenter.getSlipHelper().getFreebetBalance()))
                .subscribe(this::showRecap, this::showError);
    }

    public void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }

    /**
     * The adapter gets the new rows first so the stake observables handed to the presenter match
     * them.
     */
    private void showSelections(List<BettingSlipSelection> selections) {
        adapter.setData(selections);
        presenter.updateStakes(adapter.getStakeObservables());
    }

    @Override
    public void onCancel(ReOfferData reOfferData) {
        // Refusals are tracked as SINGLE bets, along with the user's current sport and freebet
        // balances.
        analyticsTracker.trackReOfferRefused(reOfferData, BetType.SINGLE, userManager.getUser().getBalance(), userManager.getUser().getFreebetBalance());
    }

    @Override
    public void onReofferShown(ReOfferData reOfferData) {
        analyticsTracker.trackReOfferShowed(reOfferData, BetType.SINGLE, userManager.getUser().getBalance(), userManager.getUser().getFreebetBalance());

    }

    @Override
    public void onRecapAction(BettingSlipRecap recap, boolean isPersistent) {
        // Closing the recap clears all selections from the slip.
        if (!isPersistent) {
            presenter.clearSelections();
        }
        // Freebet availability is re-read whether or not the selections were cleared.
        ViewVisibility.setVisibleOrGone(mFreebetView, presenter.isFreebetAvailable());
    }

    @Override
    public void onFreebetToggled(boolean isChecked) {
        // The toggle is stored in the presenter and mirrored in the keyboard so both use the same
        // balance mode.
        presenter.setFreebetChecked(isChecked);
        keyboard.setFreebet(isChecked);
    }

    @Override
    public void onConfirm(ReOfferData reOfferData) {
        lockScreen();
        // Places the re-offered request instead of the slip's own stakes, observing the result on
        // the main thread.
        presenter.placeBet(reOfferData.getReOfferRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .doOnSuccess(recap -> keyboard.reload("single_bet", presenter.getSlipHelper().getSportBalance(), presenter.getSlipHelper().getFreebetBalance()))
                .subscribe(this::showRecap, this::showError);
        // Acceptance is tracked as soon as the request is started, without waiting for its
        // outcome.
        analyticsTracker.trackReOfferAccepted(reOfferData, BetType.SINGLE, userManager.getUser().getBalance(), userManager.getUser().getFreebetBalance());
    }

    @Override
    public void onSelectionChanged(BettingSlipSelection slipSelection) {
        // Hides the keyboard and clears the row selection before the presenter removes the changed
        // selection.
        refreshBettingSlip();
        presenter.removeSelectionTracked(slipSelection);
    }

}
