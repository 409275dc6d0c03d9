/*
 * Renders one selection of a multiple bet as a row. Construction inflates the row layout into this
 * view and binds its widgets. bind() then fills the sport icon, competition and match labels, the
 * date or live icon, the result or market line and the odds widget from a UnifiedBetSelection.
 * That selection is stored first, because bindDate and bindBetMarket read it rather than taking it
 * as a parameter. A parent can replace the row's children with a scoreboard: hasScoreboard detects
 * that, and reset() restores the inflated row so bind() can be used again.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import app.res.dimen.FontResources;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;

import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsStatus;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

public class MultipleBetDetailItemView extends ConstraintLayout {

    /**
     * Layout inflated by init, both at construction and again on every reset().
     */
    public static final int layoutId = LayoutIds.item_summary_bet_multiple_item;

    /**
     * Widget fields stay package-private so the generated binding class in this package can assign
     * them; they are null until init has run.
     */
    ImageView mIvSportIcon;
    TextView mTvDate;
    ImageView mIvIconLive;
    TextView mTvCompetitionName;
    TextView mTvMatchName;
    TextView mTvBetMarket;
    MultipleBetsSelectionOddView mOddView;
    ImageView mIvArrow;

    /**
     * Selection from the last bind() or setLiveBetDetail(); it is null before either runs, so
     * bindDate and bindBetMarket must only be called after it is set.
     */
    private UnifiedBetSelection betDetail;

    public MultipleBetDetailItemView(Context context) {
        super(context);
        init();
    }

    public MultipleBetDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultipleBetDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true the layout's views become children of this view, and
        // ButterKnife.bind then resolves the widget fields against that content.
        View root = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        ButterKnife.bind(this, root);
    }

    public void bind(boolean isLive, boolean isEnded, MyBetsStatus status, boolean showResult, UnifiedBetSelection detail, DateHelper dateHelper,
                     boolean displayMultipleArrow) {
        betDetail = detail;
        // The arrow shows only when the caller asks for it and the event has not ended. The same
        // flag is passed as the last argument to the odds widget so both agree.
        boolean showArrow = displayMultipleArrow && !isEnded;

        ViewVisibility.setVisibleOrGone(mIvArrow, showArrow);

        // The sport id is mapped to an enum value, which is handed straight to the icon loader.
        SportEnum sport = SportEnum.getSportForId(betDetail.getSportId());

        mIvSportIcon.setImageDrawable(SportIcons.loadSportDrawable(getContext(), sport));

        mTvCompetitionName.setText(detail.getCompetitionLabel());
        mTvMatchName.setText(detail.getEventLabel());
        bindDate(dateHelper, isLive, isEnded);
        bindBetMarket(showResult);
        // The live flag given to the odds widget needs both isLive and a status other than ENDED;
        // for example, isLive true with status ENDED passes false.
        mOddView.bindSelection(betDetail.getMarketLabel(), betDetail.getSelectionLabel(), betDetail.getOdds(), betDetail.isHighlighted(),
                betDetail.isInteractive(), betDetail.isAvailable(), isLive && status != MyBetsStatus.ENDED, betDetail.isMultiplusApplied(),
                showArrow);
        // Forced visible on every bind, whatever state the widget was left in before.
        mOddView.setVisibility(VISIBLE);
    }

    private void bindBetMarket(boolean showResult) {
        String winningSelection = betDetail.getWinningSelectionLabel();
        // The market line needs all three conditions; when any fails the line is set to gone and
        // its old text is left untouched.
        boolean showMarket = showResult && betDetail.isEnded() && winningSelection != null;
        if (showMarket) {
            // An available selection shows the result prefix followed by the winning label, for
            // example "<mybets_result> : " then winningSelection plus a trailing space. Otherwise
            // it shows "market : selection" using the active-bet styles.
            if (betDetail.isAvailable()) {
                String resultLabel = getContext().getString(StringIds.mybets_result) + " : ";
                mTvBetMarket.setText(LabelSpanFormatter.INSTANCE.formatLabels(getContext(),
                        resultLabel, StyleResources.TitleMarket_Medium, FontResources.medium, winningSelection + " ",
                        StyleResources.TitleMarket_Bold, FontResources.bold));
            } else {
                mTvBetMarket.setText(LabelSpanFormatter.INSTANCE.formatLabels(getContext(), betDetail.getMarketLabel() + " : ",
                        StyleResources.ActiveBetMultipleSelectionTitle, FontResources.medium, betDetail.getSelectionLabel(),
                        StyleResources.ActiveBetMultipleSelectionValue, FontResources.bold));
            }
        }
        ViewVisibility.setVisibleOrGone(mTvBetMarket, showMarket);
    }

    private void bindDate(DateHelper dateHelper, boolean isLive, boolean isEnded) {
        // When live, the live icon shows and the date is gone without being formatted. Otherwise
        // the icon is INVISIBLE, keeping its layout space, and the date is formatted with the
        // ended-event or upcoming-event format.
        if (isLive) {
            mIvIconLive.setVisibility(VISIBLE);
        } else {
            mIvIconLive.setVisibility(INVISIBLE);
            String date = isEnded ? dateHelper.formatForEndedSportEvent(betDetail.getEventDate())
                    : dateHelper.formatForSportEvent(betDetail.getEventDate());
            mTvDate.setText(date);
        }
        ViewVisibility.setVisibleOrGone(mTvDate, !isLive);
    }

    /**
     * True when the first child is a ScoreboardView, which is the case after a parent has swapped
     * the row content for a scoreboard.
     */
    public boolean hasScoreboard() {
        return getChildAt(0) instanceof ScoreboardView;
    }

    /**
     * removeAllViewsInLayout drops the children without requesting a layout pass. init() then
     * re-inflates and rebinds the fields, so the widget fields point at fresh views afterwards.
     */
    public void reset() {
        removeAllViewsInLayout();
        init();
    }

    /**
     * Only stores the selection and updates no views; it is used when a scoreboard has replaced
     * the row content.
     */
    public void setLiveBetDetail(UnifiedBetSelection betDetail) {
        this.betDetail = betDetail;
    }
}
