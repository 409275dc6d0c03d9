/*
 * Drives one single-bet row: it shows a selection's market, odds and winnings and lets the user
 * enter a stake through a custom keyboard controller. The row switches between a collapsed hint,
 * an expanded stake input and an error overlay. bind stores the selection, writes its stake into
 * the field unless the field is being edited, and runs refreshViews, which validates the stake.
 * validateStake then locks or unlocks the field and fills the error views. Text changes feed
 * applyStake, which writes the stake back into the selection and updates the winnings, while focus
 * changes are reported to the adapter through the focus listener.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.single;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.AmountFormatKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.listener.ColumnVisibilityListener;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetStatus;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener;
import com.jaldavex.androidsportmodule.features.bettingslip.keyboard.StakeKeyboardController;
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.DoubleKt;
import app.res.dimen.ColorRes;
import app.res.dimen.Dimens;
import app.res.dimen.FontResources;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;
import app.sport.di.SportInjectorKt;
import app.util2.ContextUtilsKt;
import app.util2.FontHelper;

import javax.inject.Inject;

public class SingleBetViewHolder extends RecyclerView.ViewHolder {

  public static final int LAYOUT_RES = LayoutIds.item_single_bet;
  /**
   * Supplied by the sport injector in the constructor. Its placed-bets stream decides whether the
   * delete cross is clickable.
   */
  @Inject PlaceBetManager placeBetManager;

  ImageView mIvJaldavexTvIcon;
  ImageView mIvLiveIcon;
  ImageView mDeleteCrossView;
  ConstraintLayout mClEditContainer;
  AmountTextInputEditText mEditStake;
  HandicapTextView mTvResult;
  TextView mTvEvent;
  ImageView mIvSportIcon;
  BettingSlipOddTextView mTvOdds;
  TextView mTvWinnings;
  ImageView mIconCashout;
  ImageView mIconBoost;
  View mErrorContainer;
  TextView mErrorTv;
  TextView mErrorOddsTv;
  Button mErrorButtonOk;
  TextInputLayout mTextInput;
  // "click" stake frame (and remove mTextInput when there is not stake value and no focus)
  TextView mTvTextInputHint;
  Drawable mIcJaldavexTv;
  Drawable mIcJaldavexTvOff;
  private StakeKeyboardController keyboardLimits;
  private ColumnVisibilityListener focusListener;
  private BettingSlipSelection selection;
  /**
   * False until the field first gains focus, so only that first expansion runs the 600 ms
   * transition. focusStake also sets it, which skips the slow animation.
   */
  private boolean stakeAnimated = false;
  private BettingSlipValidator stakeValidator;
  private SelectionListener selectionRemover;

  public SingleBetViewHolder(
      View itemView,
      TextView.OnEditorActionListener onEditorActionListener,
      StakeKeyboardController keyboardLimits,
      ColumnVisibilityListener focusListener,
      SelectionListener selectionRemover,
      BettingSlipValidator stakeValidator) {
    super(itemView);
    // Binding must come first, because every view field used below is null until ButterKnife
    // assigns it.
    ButterKnife.bind(this, itemView);
    SportInjectorKt.sportInjector(itemView).inject(this);

    Typeface typeFaceCondensed =
        ContextUtilsKt.getRegularFont(itemView.getContext(), FontResources.medium);
    mTextInput.setTypeface(typeFaceCondensed);

    this.stakeValidator = stakeValidator;
    this.keyboardLimits = keyboardLimits;
    this.focusListener = focusListener;
    this.selectionRemover = selectionRemover;
    FontHelper.expandTouchArea(mDeleteCrossView, 2.5f, 2.5f);

    // Subscriptions are made on each attach and bound to the view with RxLifecycleAndroid, which
    // ends them when the view detaches.
    itemView.addOnAttachStateChangeListener(
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {
            RxTextView.textChanges(mEditStake)
                .compose(RxLifecycleAndroid.bindView(mEditStake))
                .subscribe(charSequence -> applyStake(mEditStake.getStake()));

            placeBetManager
                .getPlacedBetsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(itemView))
                .subscribe(
                    placeBetStatus ->
                        mDeleteCrossView.setClickable(placeBetStatus != PlaceBetStatus.ONGOING));
          }

          @Override
          public void onViewDetachedFromWindow(View v) {}
        });

    com.appdynamics.eumagent.runtime.c.a(
        mEditStake,
        (v, hasFocus) -> {
          int adapterPosition = getAdapterPosition();
          // getAdapterPosition gives -1 when the holder has no position, and no report is sent
          // then.
          if (adapterPosition >= 0) {
            focusListener.onVisibilityChanged(adapterPosition, hasFocus);
          }

          if (hasFocus) {
            // The first focus expands over 600 ms; later ones expand instantly.
            showStakeInput(stakeAnimated ? 0 : 600);
            stakeAnimated = true;
          } else {
            double stake = mEditStake.getStake();
            // Losing focus validates with forceErrorContainer true, so an error fades in over 300
            // ms. A stake near zero also collapses the input back to the hint.
            validateStake(stake, true /*forceErrorContainer*/);

            if (DoubleKt.isAlmostEqualDefault(stake, 0)) {
              hideStakeInput(0);
            }
          }
        });

    // The field stays disabled until validateStake finds the selection valid or onButtonOkClick
    // enables it.
    mEditStake.setEnabled(false);
    mEditStake.setOnEditorActionListener(
        (tv, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            validateStake(mEditStake.getStake(), true /* forceErrorContainer */);
          }
          // The shared listener is called for every action, validated or not, and its result is
          // returned.
          return onEditorActionListener.onEditorAction(tv, actionId, event);
        });

    mEditStake.setOnTouchListener(
        (v, event) -> {
          focusStakeInput(mEditStake);
          // Returning false lets normal touch handling still run after the custom keyboard is
          // bound and shown.
          return false;
        });

    // Consumes every touch on the error overlay so it does not reach the views beneath.
    mErrorContainer.setOnTouchListener((v, e) -> true);
  }

  /**
   * Does nothing unless the container is VISIBLE. When animated, alpha goes from 1 to 0 over 300
   * ms and the view is set to GONE only when the animation ends. Otherwise it is hidden at once
   * and its alpha is left unchanged.
   */
  private void hideErrorContainer(boolean animated) {
    if (mErrorContainer.getVisibility() == View.VISIBLE) {
      if (animated) {
        ObjectAnimator hideErrorAnim =
            ObjectAnimator.ofFloat(mErrorContainer, "alpha", 1f, 0f).setDuration(300);
        hideErrorAnim.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                mErrorContainer.setVisibility(View.GONE);
              }
            });
        hideErrorAnim.start();
      } else {
        mErrorContainer.setVisibility(View.GONE);
      }
    }
  }

  private void showErrorContainer(boolean animated) {
    // Runs only from GONE. The fade from 0 to 1 takes 300 ms, or 0 ms when not animated, which
    // sets alpha to 1 right away.
    if (mErrorContainer.getVisibility() == View.GONE) {
      mErrorContainer.setVisibility(View.VISIBLE);

      ObjectAnimator.ofFloat(mErrorContainer, "alpha", 0f, 1f)
          .setDuration(animated ? 300 : 0)
          .start();
    }
  }

  /**
   * Appends the handicap with one decimal, in the current locale, only when it is positive. Name
   * "Over" with handicap 2.5 gives "Over 2.5", while 0 or -1.5 leave the name bare.
   */
  private String buildSelectionName() {
    String selectionName = selection.getSelection().getName();
    double handicap = selection.getSelection().getHandicap();
    if (handicap > 0) {
      selectionName +=
          String.format(LocalizationHelper.getCurrentLocale(), " %.1f", handicap);
    }
    return selectionName;
  }

  private void updateLiveIcon() {
    ViewVisibility.setVisibleOrGone(mIvLiveIcon, selection.isLive());
  }

  /**
   * Fills the row's fixed views from the selection, then validates the stake.
   */
  private void refreshViews() {
    String marketTitle =
        String.format(
            "%s : %s",
            selection.getMarket().getName(),
            buildSelectionName());
    ViewVisibility.setVisibleOrGone(mIconCashout, this.selection.canHaveCashout());
    ViewVisibility.setVisibleOrGone(mIconBoost, this.selection.getSelection().isBoost());
    mTvResult.setText(marketTitle);
    mTvResult.setMarketSelection(selection.getSelection());
    mIvSportIcon.setImageDrawable(
        SportIcons.loadSportDrawable(itemView.getContext(), this.selection.getSportEnum()));
    mTvEvent.setText(selection.getEventName());
    mTvOdds.setMarketSelection(selection.getSelection());

    updateLiveIcon();
    // Equivalent to "not focused, or keyboard not shown". Validation is skipped only while the
    // user types with the keyboard up, so errors do not appear mid-entry. forceErrorContainer
    // false shows any error without a fade.
    if (!mEditStake.hasFocus() || (mEditStake.hasFocus() && !keyboardLimits.isShown())) {
      validateStake(mEditStake.getStake(), false /* forceErrorContainer */);
    }
  }

  void setStakeLast(boolean isLast) {
    mEditStake.setLast(isLast);
  }

  /**
   * Clears a minimum-stake error: hides the overlay, unlocks the field, zeroes the stake and
   * reopens the keyboard on it.
   */
  public void onButtonOkClick() {
    hideErrorContainer(/*animated*/ true);
    mEditStake.setEnabled(true);
    // reset stake to 0
    mEditStake.setStake(0D);
    mEditStake.requestFocus();
    focusStakeInput(mEditStake);
  }

  public void onStakeHintClick() {
    // open keyboard only if hint is visible before positioning cursor (to prevent issues when
    // clicking on INPUT + hint position)
    if (mTvTextInputHint.getVisibility() == View.VISIBLE) {
      mEditStake.requestFocus(); // prevents real INPUT cursor position
      focusStakeInput(mEditStake);
    }
  }

  /**
   * Reports focus loss first, so the adapter resets its selected position to -1 before the
   * selection is removed. Nothing happens unless both listeners are set.
   */
  public void removeSelectionCTA() {
    if (focusListener != null && selectionRemover != null) {
      focusListener.onVisibilityChanged(getAdapterPosition(), false);
      selectionRemover.onSelectionChanged(selection);
    }
  }

  /** Collapses the stake input, hides the winnings and shows the stake hint instead. */
  public void hideStakeInput(int duration) {

    // Starts from the container's current constraints, so only the visibilities and margin set
    // here change.
    ConstraintSet connectSet = new ConstraintSet();
    connectSet.clone(mClEditContainer);
    connectSet.setVisibility(ViewIds.item_single_bet_winning, View.GONE);
    connectSet.setVisibility(ViewIds.item_single_bet_winning_title, View.GONE);
    // The cashout icon follows canHaveCashout and the boost icon follows the selection's boost
    // flag.
    connectSet.setVisibility(ViewIds.item_single_bet_cashout_icon, selection.canHaveCashout() ? View.VISIBLE : View.GONE);
    connectSet.setVisibility(ViewIds.item_single_bet_boost_icon, selection.getSelection().isBoost() ? View.VISIBLE : View.GONE);
    // we adjust stake input width according to the presence/absence of the cashout or boost icon
    int nextX =
        selection.getMarket().isAvailableForCashout() || selection.getSelection().isBoost()
            ? itemView
                .getContext()
                .getResources()
                .getDimensionPixelSize(Dimens.singleBetItemWinningMargin)
            : itemView
                .getContext()
                .getResources()
                .getDimensionPixelSize(Dimens.bsSingleItemSportIconMarginStart);
    // A market available for cashout or a boosted selection gets the wider winning margin; any
    // other selection gets the sport icon margin.
    connectSet.setMargin(ViewIds.bettingslip_stake_frame_container, ConstraintSet.END, nextX);
    Transition changeBounds = new ChangeBounds();
    changeBounds.setDuration(duration);
    changeBounds.setInterpolator(new AccelerateDecelerateInterpolator());
    // beginDelayedTransition must run before applyTo so the constraint change animates over the
    // given duration; with 0 it jumps straight to the new layout.
    TransitionManager.beginDelayedTransition(mClEditContainer, changeBounds);
    connectSet.applyTo(mClEditContainer);

    // The fade takes half the layout duration; with 0 the input becomes transparent at once.
    ObjectAnimator.ofFloat(mTextInput, "alpha", 1f, 0f).setDuration(duration / 2).start();
    mTvTextInputHint.setVisibility(View.VISIBLE);
  }

  /**
   * Builds the odds line as the localized label, a newline, then the formatted odds. All three
   * spans run from len to len plus the odds length, so only the odds part turns red, bold and
   * medium-sized.
   */
  private void showOddsError() {
    mErrorOddsTv.setVisibility(View.VISIBLE);
    SpannableStringBuilder errorOdds =
        new SpannableStringBuilder(itemView.getContext().getString(StringIds.bettingslip_odds));
    errorOdds.append("\n");
    int len = errorOdds.length();
    String formattedOdds = AmountFormatKt.formatAmount(selection.getSelection().getOdds());
    errorOdds.append(formattedOdds);
    errorOdds.setSpan(
        new ForegroundColorSpan(
            ContextCompat.getColor(itemView.getContext(), ColorRes.red)),
        len,
        len + formattedOdds.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    errorOdds.setSpan(
        new CustomTypefaceSpan(FontHelper.getFont(itemView, FontResources.bold)),
        len,
        len + formattedOdds.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    errorOdds.setSpan(
        new AbsoluteSizeSpan(
            itemView
                .getContext()
                .getResources()
                .getDimensionPixelSize(Dimens.FontMedium)),
        len,
        len + formattedOdds.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mErrorOddsTv.setText(errorOdds);
  }

  /**
   * Used when the focused row is rebound. It expands without animation, marks the first-focus
   * animation as done and restores the saved cursor selection.
   */
  public void focusStake() {
    stakeAnimated = true;
    showStakeInput(0);
    mEditStake.requestFocus();
    mEditStake.restoreSelection();
  }

  public void bind(BettingSlipSelection selection) {
    this.selection = selection;
    double stake = selection.getStake();

    // don't set stake if it has focus (i.e. if it's currently being edited)
    if (!mEditStake.hasFocus()) {
      mEditStake.moveCursorToStart();

      // A positive stake expands the input; zero or a negative stake shows "0" and collapses to
      // the hint.
      if (stake > 0) {
        mEditStake.setStake(stake);
        showStakeInput(0);
      } else {
        mEditStake.setText("0");
        hideStakeInput(0);
      }
    }
    // Runs even while the field is focused, so the selection's own stake, not the text being
    // typed, is written back and the winnings are refreshed.
    applyStake(stake);

    this.refreshViews();
  }

  /** if there is no value and we lose focus, we hide the input */
  public void clearStakeFocus() {
    // Collapsing happens before clearFocus, which can trigger the focus lambda and its validation.
    if (DoubleKt.isAlmostEqualDefault(mEditStake.getStake(), 0)) {
      hideStakeInput(0);
    }
    mEditStake.clearFocus();
  }

  private void focusStakeInput(AmountTextInputEditText editView) {
    // Attaches the custom keyboard to this field under the "single_bet" tag before showing it;
    // focus is requested last.
    keyboardLimits.bind(editView, "single_bet");
    keyboardLimits.show();
    editView.requestFocus();
  }

  private void validateStake(double stake, boolean forceErrorContainer) {
    // Zero or negative stakes reach the validator as null. A false result switches the row to its
    // error state: container shown and field locked, with the odds text and OK button hidden until
    // a case below shows them.
    if (!stakeValidator.isSelectionValid(selection, stake > 0 ? stake : null)) {
      showErrorContainer(forceErrorContainer);
      mEditStake.setEnabled(false);
      mEditStake.setFocusableInTouchMode(false);
      mErrorOddsTv.setVisibility(View.GONE);
      mErrorButtonOk.setVisibility(View.GONE);

      // Uses the same argument mapping as the validity check, so a stake of 0 is passed as null
      // here too.
      int error =
          stakeValidator.getSelectionError(selection, stake > 0 ? stake : null);
      // An error code with no case below keeps the error text from the previous validation.
      switch (error) {
        case BettingSlipSelection.ERROR_ENDED: // market closed
          mErrorTv.setText(StringIds.bettingslip_closed);
          break;
        case BettingSlipSelection.ERROR_SUSPENDED: // market suspended
          mErrorTv.setText(StringIds.bettingslip_suspended);
          break;
        case BettingSlipSelection.ERROR_ODD_TOO_LOW: // odds below the minimum
          StringBuilder minimumOddsError =
              new StringBuilder()
                  .append(itemView.getContext().getString(StringIds.bettingslip_minimumOddsLimitError))
                  .append(" ")
                  .append(
                      AmountFormatKt.formatAmount(
                          stakeValidator.getMinimumOddsFor(selection)));
          mErrorTv.setText(minimumOddsError);
          showOddsError();
          break;
        case BettingSlipSelection.ERROR_ODD_TOO_HIGH: // odds above the maximum
          StringBuilder maximumOddsError =
              new StringBuilder()
                  .append(itemView.getContext().getString(StringIds.bettingslip_maximumOddsLimitError))
                  .append(" ")
                  .append(AmountFormatKt.formatAmount(stakeValidator.getMaximumOddsLimit()));
          mErrorTv.setText(maximumOddsError);
          showOddsError();
          break;
        case BettingSlipSelection.ERROR_STAKE_TOO_LOW: // stake below the minimum
          // This is the only case that shows OK. The selection's stake is reset to 0 and the
          // keyboard hidden. The overlay stays up until OK is pressed, because the valid branch
          // below does not hide it while the button is visible.
          mErrorButtonOk.setVisibility(View.VISIBLE);
          mErrorTv.setText(
              String.format(
                  itemView.getContext().getString(StringIds.bettingslip_minimumStake),
                  CurrencyHelper.formatDefaultFixedDecimal(stakeValidator.getMinimumStake())));
          selection.setStake(0D);
          keyboardLimits.hide();
          break;
      }
    } else {
      // A visible OK button means a minimum-stake error is awaiting acknowledgement, so the
      // overlay stays up here; onButtonOkClick hides it.
      if (mErrorButtonOk.getVisibility() == View.GONE) {
        hideErrorContainer(forceErrorContainer);
      }

      mEditStake.setEnabled(true);
      mEditStake.setFocusableInTouchMode(true);
    }
  }

  /**
   * The reverse of hideStakeInput: shows the winnings and their title, hides the hint and fades
   * the input in.
   */
  public void showStakeInput(int duration) {

    ConstraintSet connectSet = new ConstraintSet();
    connectSet.clone(mClEditContainer);
    connectSet.setVisibility(ViewIds.item_single_bet_winning, View.VISIBLE);
    connectSet.setVisibility(ViewIds.item_single_bet_winning_title, View.VISIBLE);
    Transition changeBounds = new ChangeBounds();
    changeBounds.setDuration(duration);
    changeBounds.setInterpolator(new AccelerateDecelerateInterpolator());
    TransitionManager.beginDelayedTransition(mClEditContainer, changeBounds);
    connectSet.applyTo(mClEditContainer);
    mTvTextInputHint.setVisibility(View.GONE);
    // Fades from the current alpha, so an interrupted fade-out resumes from where it stopped. With
    // duration 0, alpha is set to 1 at once.
    ObjectAnimator.ofFloat(mTextInput, "alpha", mTextInput.getAlpha(), 1f)
        .setDuration(duration / 2)
        .start();
  }

  private void applyStake(double stake) {
    // selection is null until the first bind, and text changes before then are ignored.
    if (selection != null) {
      // The keyboard's preset stake choice is copied to the selection only when one is defined.
      if (keyboardLimits.getSelectedStake() != StakeSelection.SELECTION_STAKE_UNDEFINED) {
        selection.setStakeSelection(keyboardLimits.getSelectedStake());
      }
      selection.setStake(stake);
      // Winnings are read after setStake, so they reflect the new stake; a stake of 0 shows "-".
      if (stake > 0) {
        mTvWinnings.setText(CurrencyHelper.formatDefaultFixedDecimal(selection.getWinnings()));
      } else {
        mTvWinnings.setText("-");
      }
    }
  }

  public void setStakeEnabled(boolean stakeEnabled) {
    // Only toggles enabled; focusability is left to validateStake.
    mEditStake.setEnabled(stakeEnabled);
  }
}
