/*
 * Scoreboard row for sports with scores: it shows both contestant names, their total scores, and a
 * horizontal strip of per-period score cells followed by a time/period line. refresh() returns
 * early without a scoreboard, then updates the shared parts, the names, the total score, the
 * period strip and the time, and lets the suspended text replace the time when suspended is set.
 * init2() must run before refresh(), because it creates the inflater the strip uses for separators
 * and sets the text size of its cells.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;

import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidsportmodule.domain.models.PeriodScore;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.List;

public class GenericWithScoreLightScoreboardView extends ScoreboardView {
    /**
     * Optional binding, so it may be null; the full variant checks for this.
     */
    protected Guideline mGuidelineNbBet;
    LinearLayout mLlSetScoreLayout;
    String mSuspendedString;
    TextView mTvContestant1;
    TextView mTvContestant2;
    TextView mTvContestant1TotalScore;
    TextView mTvContestant2TotalScore;
    TextView mTvTime;
    View mSeparator;
    private LayoutInflater inflater;
    /**
     * Text size handed to every SetView in the period strip; set in init2().
     */
    private int textSize;

    public GenericWithScoreLightScoreboardView(Context context) {
        super(context);
    }

    public GenericWithScoreLightScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericWithScoreLightScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated against this view for layout parameters but not attached; the caller adds it to the
     * strip.
     */
    private View getScoreViewSeparator() {
        return inflater.inflate(LayoutIds.view_separator_generic_scoreboard_with_score, this, false);
    }

    /**
     * Expects contestants to hold at least two entries.
     */
    private void setContestantNames() {
        mTvContestant1.setText(contestants.get(0));
        mTvContestant2.setText(contestants.get(1));
    }

    /**
     * Rebuilds the strip from scratch on every refresh: at most seven ended periods, each followed
     * by a separator, then the current period if there is one. With 9 ended periods startIndex is
     * 1 + 9 - 7 = 3, so periods 3 to 8 (six cells) are shown, leaving room for the current one;
     * with 7 or fewer all are shown.
     */
    private void setSetScores() {

        mLlSetScoreLayout.removeAllViews();

        List<PeriodScore> endedPeriodScores = null;
        if (scoreboard != null) {
            endedPeriodScores = scoreboard.getEndedPeriodScores();
        }

        if (endedPeriodScores != null) {
            int startIndex = 0;
            int nbScores = endedPeriodScores.size();
            if (nbScores > 7) {
                startIndex = (1 + nbScores - 7);
            }
            for (int i = startIndex; i < endedPeriodScores.size(); i++) {
                PeriodScore periodScore = endedPeriodScores.get(i);

                SetView setView = new SetView(getContext());
                setView.setTextSize(textSize);
                setView.setScores(periodScore.getScore().getContestant1(), periodScore.getScore().getContestant2(), true);

                mLlSetScoreLayout.addView(setView);
                mLlSetScoreLayout.addView(getScoreViewSeparator());
            }
        }

        PeriodScore periodScore = null;
        if (scoreboard != null) {
            periodScore = scoreboard.getPeriodScore();
        }

        // The current period gets no trailing separator, so it ends the strip.
        if (periodScore != null) {
            SetView setView = new SetView(getContext());
            setView.setScores(periodScore.getScore().getContestant1(), periodScore.getScore().getContestant2(), true);
            setView.setTextSize(textSize);

            mLlSetScoreLayout.addView(setView);
        }

        // Overrides the VISIBLE that showTotalScore() set just before, so the separator shows only
        // when the strip has at least one child.
        mSeparator.setVisibility(mLlSetScoreLayout.getChildCount() == 0 ? GONE : VISIBLE);
    }

    /**
     * Called after setTimeText() in refresh(), so while suspended the suspended text replaces the
     * time text.
     */
    private void showSuspendedTime() {
        if (mTvTime != null && suspended) {
            mTvTime.setVisibility(VISIBLE);
            mTvTime.setText(mSuspendedString);
        }
    }

    private void setTimeText() {

        // When scoreboard is null only hide the time
        if (scoreboard == null) {
            mTvTime.setVisibility(GONE);
            return;
        }

        int periodStringId = PeriodTypeHelper.getShortTranslationIdForPeriodType(scoreboard.getPeriodType());
        // Formatted as hours and minutes here, unlike the minute-second format used in the
        // football row.
        int remainingSeconds = scoreboard.getElapsedTime();

        String timeText = "";
        if (remainingSeconds > 0) {
            timeText = DateHelper.formatTimeHourMinute(remainingSeconds);
        }

        // Append the period name if there is one
        if (periodStringId > 0) {
            // Append the " - " only if some elapsed time is present
            if (!timeText.isEmpty()) {
                timeText += " - ";
            }
            timeText += getContext().getString(periodStringId);
        }

        mTvTime.setText(timeText);
    }

    private void showTotalScore() {
        mTvContestant1TotalScore.setVisibility(VISIBLE);
        mTvContestant2TotalScore.setVisibility(VISIBLE);
        mSeparator.setVisibility(VISIBLE);

        if (scoreboard != null) {
            setScore(scoreboard.getTotalScore(), mTvContestant1TotalScore, mTvContestant2TotalScore);
        }
    }

    /**
     * Fixes the row to match the parent width and the scoreboard height resource, and prepares the
     * inflater and text size used by setSetScores().
     */
    @Override
    protected void init2() {
        super.init2();

        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.scoreboardHeight)));

        inflater = LayoutInflater.from(getContext());

        this.textSize = Dimens.FontLarge;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_scoreboard_light_template_generic_with_score;
    }

    @Override
    protected void refresh() {
        if (scoreboard == null) {
            return;
        }

        updateBetSeparator();
        updateNbBets();
        updateSportIcon();
        updateLiveIcons();
        updateCompetition();
        setContestantNames();

        // Must come before setSetScores(), which sets the final separator visibility.
        showTotalScore();
        setSetScores();

        setTimeText();
        showSuspendedTime();

        updateBetMarket();
        updateOddView();
        updateLiveMargin();
    }
}
