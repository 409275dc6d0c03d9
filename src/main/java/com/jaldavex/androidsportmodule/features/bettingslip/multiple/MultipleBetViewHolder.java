/*
 * Draws one selection row of a multiple bet slip in a RecyclerView. The constructor binds views
 * through ButterKnife and injects a PlaceBetManager. Each time the row is attached to a window, it
 * subscribes to placed-bet statuses, so the delete cross is not clickable while a placement is
 * ONGOING; the subscription is tied to the view's lifecycle. bindSelection stores a
 * MultipleBetItemModel, and refreshViews redraws the market, event, odds, icons and live marker
 * before updateStatusView overlays the style for the selection's error status. Tapping the cross
 * reports the selection to the SelectionListener.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.multiple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.BettingSlipOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetStatus;
import com.jaldavex.androidsportmodule.features.bettingslip.SelectionListener;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;

import app.res.dimen.ColorRes;
import app.res.dimen.Drawables;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.util2.ContextUtilsKt;
import app.util2.FontHelper;

import javax.inject.Inject;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MultipleBetViewHolder extends RecyclerView.ViewHolder {
	public static final int LAYOUT_ID = LayoutIds.item_multiple_bet;

	ImageView mIvSportIcon;
	TextView mTvSportEvent;
	ImageView mImageViewLive;

	HandicapTextView mTvResult;

	BettingSlipOddTextView mTvOddsValue;

	TextView mTvOddsLabel;

	protected ImageView mIconCashout;
	protected ImageView mIconMultiplus;
	protected ImageView mIconBoost;

	ConstraintLayout mOddsContainer;

	TextView mTvError;

	ImageView mDeleteCrossView;

	@Inject
	PlaceBetManager placeBetManager;

	private SelectionListener betDeleteListener;
	private MultipleBetItemModel selectionItem;

	public MultipleBetViewHolder(View rootView, SelectionListener betDeleteListener) {
		super(rootView);

		// Binding must come first, because the touch-area call below and every refresh use the
		// bound fields.
		ButterKnife.bind(this, rootView);
		// Fills placeBetManager, which the attach listener reads each time the row is attached.
		SportInjectorKt.sportInjector(rootView).inject(this);

		FontHelper.expandTouchArea(mDeleteCrossView, 2.5f, 2.5f);

		this.betDeleteListener = betDeleteListener;

		rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				// Subscribes anew on every attach and delivers on the main thread because the
				// callback touches a view; bindView ends the stream when the view detaches, so the
				// detach callback has nothing to do.
				placeBetManager.getPlacedBetsObservable()
							   .observeOn(AndroidSchedulers.mainThread())
							   .compose(RxLifecycleAndroid.bindView(rootView))
							   .subscribe(status -> mDeleteCrossView.setClickable(status != PlaceBetStatus.ONGOING));
			}

			@Override
			public void onViewDetachedFromWindow(View v) {

			}
		});

	}

	/**
	 * Only tints the odds container and swaps the sport icon; hiding other views is left to the
	 * caller.
	 */
	private void showErrorStyle() {
		mOddsContainer.setBackgroundColor(
				androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.redLight)
		);
		mIvSportIcon.setImageDrawable(
				ContextUtilsKt.getDrawableCompat(itemView.getContext(), Drawables.betting_slip_icon_error_exclamation)
		);
	}

	/**
	 * Ended and suspended selections hide the odds and badge icons and show a message, single-only
	 * and not-combinable selections only get the error style, and any other status restores the
	 * neutral background. Views hidden here are not re-shown here, so refreshViews resets them
	 * before calling this method.
	 */
	private void updateStatusView() {
		// Apply Error Style related to the atItem Status
		switch(selectionItem.getBettingSlipSelection().getErrorStatus()) {
			case BettingSlipSelection.ERROR_ENDED:
				showErrorStyle();
				mIconBoost.setVisibility(View.GONE);
				mIconMultiplus.setVisibility(View.GONE);
				mIconCashout.setVisibility(View.GONE);
				mTvOddsLabel.setVisibility(View.GONE);
				mTvOddsValue.setVisibility(View.GONE);
				mTvError.setText(StringIds.bettingslip_closed);
				mTvError.setVisibility(View.VISIBLE);
				break;
			case BettingSlipSelection.ERROR_SUSPENDED:
				showErrorStyle();
				mIconBoost.setVisibility(View.GONE);
				mIconMultiplus.setVisibility(View.GONE);
				mIconCashout.setVisibility(View.GONE);
				mTvOddsLabel.setVisibility(View.GONE);
				mTvOddsValue.setVisibility(View.GONE);
				mTvError.setText(StringIds.bettingslip_suspended);
				mTvError.setVisibility(View.VISIBLE);
				break;
			case BettingSlipSelection.ERROR_SINGLE_ONLY:
				showErrorStyle();
				break;
			case BettingSlipSelection.ERROR_MULTIPLE_NOT_COMBINABLE:
				showErrorStyle();
				break;
			default:
				mOddsContainer.setBackgroundColor(
						androidx.core.content.ContextCompat.getColor(itemView.getContext(), ColorRes.greyLighterSuper)
				);
				break;
		}
	}

	/**
	 * Appends the handicap with one decimal in the current locale only when it is positive; zero
	 * or negative handicaps are left off. Example: name "Over" with handicap 2.5 gives "Over 2.5",
	 * or "Over 2,5" in a locale that uses a decimal comma.
	 */
	private String buildSelectionLabel() {
		BettingSlipSelection bettingSlipSelection = selectionItem.getBettingSlipSelection();

		String result = bettingSlipSelection.getSelection().getName();

		double handicap = bettingSlipSelection.getSelection().getHandicap();
		if (handicap > 0) {
			Object[] args = new Object[]{handicap};
			result += String.format(LocalizationHelper.getCurrentLocale(), " %.1f", args);
		}

		return result;
	}

	// Bind Methods

	public void bindSelection(MultipleBetItemModel selectionItem) {
		// Must be set before the cross is tapped, since onButtonDeleteClick reads this item.
		this.selectionItem = selectionItem;
		refreshViews();
	}

	protected void refreshViews() {
		BettingSlipSelection bettingSlipSelection = selectionItem.getBettingSlipSelection();
		// Produces "market : selection", for example "Winner : Home" when there is no handicap.
		String marketDescription = String.format("%s : %s", bettingSlipSelection.getMarket().getName(),
												 buildSelectionLabel());
		// Re-shown on every bind because a recycled row may still have these views hidden by an
		// earlier error status.
		mTvOddsLabel.setVisibility(View.VISIBLE);
		mTvOddsValue.setVisibility(View.VISIBLE);
		mTvError.setVisibility(View.GONE);
		mTvResult.setText(marketDescription);
		mIvSportIcon.setImageDrawable(SportIcons.loadSportDrawable(
				itemView.getContext(),
				bettingSlipSelection.getSportEnum()));

		mTvSportEvent.setText(bettingSlipSelection.getEventName());

		mTvOddsValue.updateSelection(bettingSlipSelection.getSelection(), selectionItem.getBoostedOdds());

		ViewVisibility.setVisibleOrGone(mIconCashout, bettingSlipSelection.canHaveCashout());
		ViewVisibility.setVisibleOrGone(mIconMultiplus, bettingSlipSelection.canHaveMultiplus());
		ViewVisibility.setVisibleOrGone(mIconBoost, bettingSlipSelection.getSelection().isBoost());

		// Status handling runs last so its error styling overrides the icons and background set
		// above.
		updateLiveIcon();
		updateStatusView();
	}

	private void updateLiveIcon() {
		ViewVisibility.setVisibleOrGone(mImageViewLive, selectionItem.getBettingSlipSelection().isLive());
	}

	public void onButtonDeleteClick() {
		// Hands the selection object, not the adapter position, to the listener.
		betDeleteListener.onSelectionChanged(selectionItem.getBettingSlipSelection());
	}

}
