/*
 * An abstract ConstraintLayout base for scoreboard rows, shared by event lists, bet details,
 * cashout and landing screens. Each constructor runs init2, which inflates the subclass layout,
 * binds the optional child views, injects helpers and calls the subclass refresh. The four data
 * setters (setEvent, setBetSelection, setData, setCashoutDetails) copy one model into the shared
 * fields below and then call refresh. Subclasses implement refresh by calling the protected update
 * methods, each of which reads those fields and shows, hides or fills one child view. Because
 * init2 runs inside the super constructor, the first refresh happens before subclass field
 * initializers run.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import app.environment.AppConfiguration;
import app.res.dimen.ColorRes;
import app.res.dimen.Dimens;
import app.res.dimen.FontResources;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;
import app.sport.di.SportInjectorKt;

import com.jaldavex.androidsportmodule.core.bettingslip.ContestantNameFormatter;
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.bets.BetsHelper;
import com.jaldavex.androidsportmodule.domain.cashout.model.CashoutBetDetails;
import com.jaldavex.androidsportmodule.domain.helper.SelectionHelper;
import com.jaldavex.androidsportmodule.domain.models.Score;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.mybets.model.BetDetailSelectionResources;
import com.jaldavex.androidsportmodule.domain.mybets.model.EndedBetDetailInfo;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetSelection;
import com.jaldavex.androidsportmodule.domain.mybets.model.SelectionInfo;
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi;
import com.jaldavex.androidsportmodule.features.landing.model.LiveLandingInfoUi;
import com.jaldavex.androidsportmodule.features.landing.model.PreLiveLandingInfoUi;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.LabelSpanFormatter;
import com.jaldavex.androidsportmodule.features.main.mybets.ui.MultipleBetsSelectionOddView;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public abstract class ScoreboardView extends ConstraintLayout {
	
	/**
	 * Filled by the inject call in init2, so they are null until the constructor has reached that
	 * step.
	 */
	@Inject
	protected ContestantNameFormatter contestantNameFormatter;
	@Inject
	protected DateHelper dateHelper;
	
	@Inject
	AppConfiguration configuration;
	
	//*******************************************************************
    // Views
    //*******************************************************************
	
	protected View mBetSeparatorView;
	
	/**
	 * Bound by ScoreboardView_ViewBinding, mostly through optional lookups, so any of these is
	 * null when the subclass layout lacks its id; every update method checks for that.
	 */
	protected ImageView mIvSportIcon;
	protected ImageView mIvLiveIcon;
	protected ImageView mIvJaldavexTvIcon;
    protected TextView mTvCompetition;
	protected TextView mTvBetMarket;
	protected TextView mTvOddMarket;
	MultipleBetsSelectionOddView mOddView;
	
	TextView mTvNbBets;
	TextView mTvNbBetsLabel;
	View mArrowView;
	
	//*******************************************************************
    // Datas
    //*******************************************************************

	protected boolean showLiveIcon = true; 
	protected boolean showSportIcon = true; 
	protected boolean showNbBets = true; 
    protected boolean showCompetitionName = true;
    /**
     * Stays false unless setBetSelection (for any selection after the first) or setCashoutDetails
     * sets it.
     */
    protected boolean showBetSeparator;
	
	/**
	 * Drives updateNbBets; setData and setCashoutDetails force it to 0.
	 */
	protected int openMarketCount;
    protected String competitionName;
	protected String eventName;
	protected Date eventDate;
	protected List<String> contestants;
	/**
	 * setEvent and setBetSelection replace this only when their source carries scoreboard data, so
	 * otherwise the value from an earlier call is kept.
	 */
	protected Scoreboard scoreboard;
	protected SportEnum sportEnum;
	protected long eventId;
	protected boolean live  = false;
	protected boolean ended = false;
	/**
	 * Only setBetSelection writes this; it holds back the live margin and the live state passed to
	 * the odd view once the whole bet is over.
	 */
	protected boolean betEnded = false;
	protected boolean hasLive = false;
	protected boolean hasLiveStreaming;
	protected boolean suspended;
	/**
	 * Set by setBetSelection and setCashoutDetails; while null, updateBetMarket hides the market
	 * line.
	 */
	protected BetDetailSelectionResources selectionResources;

	//multiple bet data

	protected double odds = 0;
	/**
	 * True only for a live event with results requested; it switches the row from the market text
	 * to the odd view.
	 */
	protected boolean showBetDetails = false;
	protected boolean win = false;
	protected boolean cancelled = false;
	protected boolean lose = false;
	protected boolean multipleIconShown = false;
	protected boolean showOddsValue = true;


	//*******************************************************************
	// Constructors
	//*******************************************************************

    public ScoreboardView(Context context) {
        super(context);
        init2();
    }

    public ScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init2();
    }

    public ScoreboardView(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        init2();
    }
    //*******************************************************************
    // Abstract Methods
    //*******************************************************************
    
    protected abstract void refresh();
    protected abstract int getLayoutId();

    //*******************************************************************
    // Init
    //*******************************************************************
    
    protected void init2() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this view, and getLayoutId is called on the subclass during
        // construction, so it must not rely on subclass fields.
        inflater.inflate(getLayoutId(), this, true);
        // ButterKnife finds the matching _ViewBinding class for the runtime class and fills the
        // view fields from the inflated layout.
        ButterKnife.bind(this);
        // Injection comes before refresh() so the formatter, date helper and configuration are ready
        // for it.
        SportInjectorKt.sportInjector(this).inject(this);
        // Runs with default field values, so a subclass refresh must handle a null scoreboard and
        // empty data.
        refresh();
    }
    
    //*******************************************************************
    // Updates
    //*******************************************************************
    
    protected void updateCompetition()
    {
        if(mTvCompetition != null) {
        	// The text is only written while the name is shown; hiding uses GONE, so the view
        	// frees its space.
        	if(showCompetitionName) {
        		mTvCompetition.setText(this.competitionName);
        	}
            ViewVisibility.setVisibleOrGone(mTvCompetition, showCompetitionName);
        }
    }

    protected void updateBetMarket() {
		// The market line and the odd view are exclusive: the line shows only when there are
		// selection resources and bet details are off.
		boolean isOdd = selectionResources != null && !showBetDetails;
    	
    	if (mTvBetMarket != null) {
            if (isOdd) {
				// The live flag is passed as the highlight, so live rows use the white title
				// styles.
				mTvBetMarket.setText(createBetDetailTitle(selectionResources, live));
                mTvBetMarket.setVisibility(View.VISIBLE);
            }
			else {
                mTvBetMarket.setVisibility(View.GONE);
            }
        }

    }

	protected void updateLiveIcons() {
		boolean liveIconVisible = showLiveIcon && live;

		ViewVisibility.setVisibleOrGone(mIvLiveIcon, liveIconVisible);
		// The streaming icon needs the same condition as the live icon plus streaming, so it never
		// shows without the live icon.
		ViewVisibility.setVisibleOrGone(mIvJaldavexTvIcon, liveIconVisible && hasLiveStreaming);

	}
	
	protected void updateLiveMargin() {

		if(mIvLiveIcon == null)
			return;
		
		// The extra spacing applies only to a live event whose bet is still open and shows bet
		// details; otherwise margin stays 0 and resets any earlier spacing.
		boolean liveMarginVisible = live && !betEnded &&  showBetDetails;
		
		int margin = 0;
		if (liveMarginVisible) {
			margin = getContext().getResources().getDimensionPixelSize(Dimens.scoreboardLiveMargin);
		}

		// The cast requires the live icon's parent to be a ConstraintLayout.
		MarginLayoutParams mlp = (ConstraintLayout.LayoutParams) mIvLiveIcon.getLayoutParams();
		mlp.setMargins(0, margin, 0, 0);
		mIvLiveIcon.setLayoutParams(mlp);
		// The bottom padding mirrors the top margin, so the row grows by the same amount at both
		// ends.
		setPadding(0,0,0,margin);
	}
	
	protected void updateNbBets() {
		if(mTvNbBets != null && mTvNbBetsLabel != null)
		{
			if(showNbBets) {
				
				int nbBets = openMarketCount;
				

				mTvNbBetsLabel.setVisibility(View.VISIBLE);
				mTvNbBets.setVisibility(View.VISIBLE);
				// With a count of 0 both views become INVISIBLE, keeping their space; turning
				// showNbBets off uses GONE. For example, 1 gives the singular label with "1" and 5
				// gives the plural label with "5".
				if(nbBets == 0) {
					mTvNbBetsLabel.setVisibility(View.INVISIBLE);
					mTvNbBets.setVisibility(View.INVISIBLE);
				} else if(nbBets <= 1) {
					mTvNbBetsLabel.setText(getContext().getString(StringIds.home_bet).toLowerCase());
				} else {
					mTvNbBetsLabel.setText(getContext().getString(StringIds.home_bets).toLowerCase());
				}
				// %d uses the default locale, so the digits follow the device locale.
				mTvNbBets.setText(String.format("%d", nbBets));
			}
			else {
				mTvNbBetsLabel.setVisibility(View.GONE);
				mTvNbBets.setVisibility(View.GONE);
			}
		}
	}

	protected void updateSportIcon() {
		if (mIvSportIcon == null)
			return;

		if (showSportIcon) {
			mIvSportIcon.setVisibility(View.VISIBLE);
			mIvSportIcon.setImageDrawable(SportIcons.loadSportDrawable(getContext(), sportEnum));
			// The colour filter is cleared in the other case so that a reused view does not keep a
			// white tint from an earlier live bind.
			if (configuration.shouldTintLiveSportIcon() && live) {
				mIvSportIcon.setColorFilter(Color.WHITE);
			} else {
				mIvSportIcon.clearColorFilter();
			}
		}
		else {
			mIvSportIcon.setVisibility(View.GONE);
		}
	}

	protected void updateOddView() {
    	if (mOddView != null) {
			if (showBetDetails) {
				// The live argument is live && !betEnded, so a live event inside a finished bet is
				// drawn as not live.
				mOddView.bindSelection(
						selectionResources.getMarketLabel(),
						selectionResources.getSelectionLabel(),
						odds,
						win,
						cancelled,
						lose,
						live && !betEnded,
						multipleIconShown,
						showOddsValue);
				mOddView.setVisibility(View.VISIBLE);
			}
			else {
				mOddView.setVisibility(View.GONE);
			}

		}
	}

	protected void updateBetSeparator() {
		if (mBetSeparatorView != null) {
			if (showBetSeparator) {
				// Live rows get the darker grey separator and others the lighter one.
				int backgroundColor = live ? ColorRes.grey : ColorRes.greyLighter;
				mBetSeparatorView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
			}
			ViewVisibility.setVisibleOrGone(mBetSeparatorView, showBetSeparator);
		}
	}

	//*******************************************************************
	// Setters
	//*******************************************************************

	public void setShowCompetitionName(boolean showCompetitionName) {
		// Unlike setShowLiveIcon, this setter does not redraw; the change shows on the next
		// updateCompetition call.
		this.showCompetitionName = showCompetitionName;
	}

	public void setShowLiveIcon(boolean showLiveIcon) {
		this.showLiveIcon = showLiveIcon;
		updateLiveIcons();
	}

	public void setShowSportIcon(boolean showSportIcon) {
		this.showSportIcon = showSportIcon;
	}

	//*******************************************************************
	// Setters Datas
	//*******************************************************************


	public void setEvent(UiSportEvent event, boolean formatNamesWithVsDelimiter) {
		// Overwrites the event fields but leaves the bet fields (odds, results,
		// selectionResources) as they were.
		this.eventId = event.getId();
		this.competitionName = event.getCompetitionName();
		this.openMarketCount = event.getOpenMarketCount();
		this.sportEnum = event.getSportEnumId();
		this.live = event.isLive();
		this.hasLiveStreaming = event.hasLiveStreaming();
		this.hasLive = event.hasLive();
		this.eventName = event.getName();
		this.eventDate = event.getDate();
		this.suspended = event.isSuspended();
		// The contestant list is built from the event's contestants, with eventName passed to the
		// formatter alongside them.
		this.contestants = contestantNameFormatter.formatContestantNames(event.getContestants(), formatNamesWithVsDelimiter, eventName);
		if(event.getLiveData() != null) {
			this.scoreboard = event.getLiveData().getScoreboard();
		}
		refresh();
	}

	public void setBetSelection(PlacedBet bet, int selectionIndex, boolean highLight, boolean displayResults, boolean displayProfit) {
		// selectionIndex must be a valid index into the bet's selections, or get throws.
		PlacedBetSelection betSelection = bet.getBetSelections().get(selectionIndex);
		SelectionInfo selectionInfo = betSelection.getSelectionInfo();

		this.eventId = selectionInfo.getEventId();
		this.showBetSeparator = selectionIndex > 0;
		this.competitionName = selectionInfo.getCompetitionLabel();
		this.sportEnum = SportEnum.getSportForId(selectionInfo.getSportId());
		this.live = selectionInfo.isEventLive();
		this.ended = selectionInfo.isEventEnded();
		this.betEnded = bet.isEnded();
		this.hasLiveStreaming = selectionInfo.getHasEventLiveStreaming();
		this.eventName = selectionInfo.getEventLabel();
		this.eventDate = selectionInfo.getEventDate();

		this.odds = betSelection.getOdds();
		// Bet details appear only for live events, whatever displayResults asks for.
		this.showBetDetails = live && displayResults;
		this.win = betSelection.isWin();
		this.cancelled = betSelection.isCancel();
		this.lose = betSelection.isLose();
		this.multipleIconShown = BetsHelper.isMultiplusIconShown(bet, selectionIndex);
		this.showOddsValue = displayProfit;



		SelectionHelper selectionHelper = SelectionHelper.INSTANCE;

		// A selection id that cannot be derived from the identifier becomes 0, and a missing live
		// id likewise becomes 0.
		Integer selectionId = selectionHelper.selectionId(betSelection.getIdentifier());
		Scoreboard scoreboardInfo = selectionInfo.getScoreboardInfo();
		this.selectionResources = new BetDetailSelectionResources(
				selectionId != null ? selectionId : 0,
				selectionInfo.getSelectionLabel(),
				selectionInfo.getMarketLabel(),
				selectionInfo.getEventLabel(),
				selectionInfo.getCompetitionLabel(),
				new Sport(),
				selectionInfo.getEventId(),
				scoreboardInfo != null && scoreboardInfo.getLiveId() != null ? scoreboardInfo.getLiveId() : 0
		);

		// Contestants come from splitting the event label, not from a contestant list.
		this.contestants = contestantNameFormatter.splitTeamNames(this.eventName);

		if(selectionInfo.getScoreboardInfo() != null)
			this.scoreboard = selectionInfo.getScoreboardInfo();
		refresh();
	}

	public void setData(LandingInfoUi landingInfo) {
		// eventId takes the sport's id, since a landing model has no event id here.
		this.eventId = landingInfo.getSport().getId();
		this.eventName = landingInfo.getTitle();
		this.competitionName = landingInfo.getCompetitionName();
		this.openMarketCount = 0;
		this.sportEnum = SportEnum.getSportForId(landingInfo.getSport().getId());
		this.hasLiveStreaming = false;
		this.hasLive = false;
		this.suspended = false;
		// Only pre-live landings carry a date; live ones get null.
		this.eventDate = landingInfo instanceof PreLiveLandingInfoUi ? ((PreLiveLandingInfoUi) landingInfo).getStartDate() : null;
		// Live is decided by the runtime type, which makes the cast below safe.
		this.live = landingInfo instanceof LiveLandingInfoUi;
		this.contestants = contestantNameFormatter.formatContestantNames(null, false, eventName);

		if (live) {
			this.scoreboard = ((LiveLandingInfoUi) landingInfo).getScoreboard();
		}
		refresh();
	}

	public void setCashoutDetails(CashoutBetDetails details, boolean isSuspended, boolean showBetSeparator, boolean displayResults, boolean displayProfit) {
		// Once set, nothing in this class turns the bet count back on for this view.
		this.showNbBets = false;
		this.openMarketCount = 0;
		// Assigned without a null check, so a cashout without scoreboard info clears any earlier
		// scoreboard.
		this.scoreboard = details.getScoreboardInfo();
		this.eventId = details.getEventId();
		this.showBetSeparator = showBetSeparator;
		this.competitionName = details.getSelectionResources().getCompetitionLabel();
		this.sportEnum = SportEnum.getSportForId(details.getSelectionResources().getSport().getId());
		this.live = details.isEventLive();
		this.ended = details.isEnded();
		this.hasLiveStreaming = details.getHasLiveStreaming();
		this.suspended = isSuspended;
		this.eventDate = details.getEventDate();
		this.selectionResources = details.getSelectionResources();
		this.eventName = details.getSelectionResources().getEventLabel();
		this.contestants = contestantNameFormatter.splitTeamNames(eventName);

		// Bet details
		this.odds = details.getOdds();
		this.showBetDetails = live && displayResults;
		// Here displayProfit decides the multiple icon, while showOddsValue keeps its earlier
		// value.
		this.multipleIconShown = displayProfit;
		EndedBetDetailInfo detailsInfo = details.getEndedBetDetailInfo();
		// Without ended-bet info, win, cancelled and lose keep their previous values.
		if (detailsInfo != null) {
			EndedBetDetailInfo.BetDetailResult result = detailsInfo.getResult();
			this.win = result == EndedBetDetailInfo.BetDetailResult.WIN;
			// VOID counts as cancelled, so both render the same way.
			this.cancelled = result == EndedBetDetailInfo.BetDetailResult.CANCELLED || result == EndedBetDetailInfo.BetDetailResult.VOID;
			this.lose = result == EndedBetDetailInfo.BetDetailResult.LOSE;
		}

		refresh();
	}

	/**
	 * A null score shows 0 for both contestants.
	 */
	public void setScore(Score score, TextView tvTeam1Score, TextView textViewTeam2Score) {
		if(score != null)
		{
			tvTeam1Score.setText(String.format("%d", score.getContestant1()));
			textViewTeam2Score.setText(String.format("%d", score.getContestant2()));
		}
		else
		{
			tvTeam1Score.setText("0");
			textViewTeam2Score.setText("0");
		}
	}

	/**
	 * For example, a result of "2-1" gives a medium-weight "<result label> : " followed by a bold
	 * "2-1 ".
	 */
	protected SpannableStringBuilder createResultTitle(String result, boolean highlight) {
		String resultLabel = getContext().getString(StringIds.mybets_result) + " : ";
		String resultValue = result + " ";

		return createStyledTitle(resultLabel, resultValue, highlight);

	}

	protected SpannableStringBuilder createSelectionTitle(SelectionInfo selectionInfo, boolean highlight) {
		String selectionLabel = selectionInfo.getMarketLabel() + " : ";

		String selectionValue = selectionInfo.getSelectionLabel() + " ";

		return createStyledTitle(selectionLabel, selectionValue, highlight);
	}


	/**
	 * Builds the same "market : selection " title as createSelectionTitle, from
	 * BetDetailSelectionResources; updateBetMarket uses it.
	 */
	@Deprecated
	protected SpannableStringBuilder createBetDetailTitle(BetDetailSelectionResources selectionInfo, boolean highlight) {
		String selectionLabel = selectionInfo.getMarketLabel() + " : ";

		String selectionValue = selectionInfo.getSelectionLabel() + " ";

		return createStyledTitle(selectionLabel, selectionValue, highlight);
	}

	/**
	 * Label and value are styled separately (medium then bold font); highlight switches both to
	 * the white variants.
	 */
	private SpannableStringBuilder createStyledTitle(String label, String value, boolean highlight) {
		int styleId = highlight ?  StyleResources.TitleMarket_Medium_White : StyleResources.TitleMarket_Medium;
		int styleBoldId = highlight ? StyleResources.TitleMarket_Bold_White : StyleResources.TitleMarket_Bold;

		return LabelSpanFormatter.INSTANCE.formatLabels(getContext(),
				label,
				styleId,
				FontResources.medium,
				value,
				styleBoldId,
				FontResources.bold);
	}
}
