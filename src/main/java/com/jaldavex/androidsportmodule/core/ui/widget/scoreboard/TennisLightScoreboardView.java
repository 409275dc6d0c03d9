/*
 * Shows a compact tennis scoreboard: two contestant rows with serve icons, the current game score,
 * one box per set, and a time and period label. The base ScoreboardView holds the scoreboard,
 * contestants, sport and formatter state, and refresh reads that state and runs each update step
 * in turn, once the view fields have been filled by the matching view binding. Set boxes are
 * rebuilt from scratch on every refresh. The other steps only change text, visibility or icons on
 * views that already exist.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;

import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidsportmodule.domain.models.PeriodScore;
import com.jaldavex.androidsportmodule.domain.models.SportEnum;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.List;

public class TennisLightScoreboardView extends ScoreboardView {
    TennisContestantView mTvContestant1;

    TennisContestantView mTvContestant2;

    TextView mTvContestant1GameScore;

    TextView mTvContestant2GameScore;

    View mSeparator;

    TextView mTvTime;

    LinearLayout mLlSetScoreLayout;

    /**
     * Divider drawn between set boxes; the view binding loads it, and refresh applies it to the
     * set container each time.
     */
    Drawable mSetsDivider;

    public TennisLightScoreboardView(Context context) {
        super(context);
    }

    public TennisLightScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TennisLightScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init2() {
        super.init2();
        // Width fills the parent and height comes from the scoreboardHeight dimension in whole
        // pixels; it is set after super.init2 runs, so these are the params in place when init2
        // returns.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.scoreboardHeight)));
    }

    /**
     * Joins elapsed time and the short period label with " - ", leaving out whichever part is
     * absent. With elapsed 0 and a label, the result is just the label. With elapsed above 0 and a
     * label id of 0 or less, it is just the time. With neither, it is an empty string.
     */
    protected String getFormattedTime() {
        int shortTranslationId = PeriodTypeHelper.getShortTranslationIdForPeriodType(scoreboard.getPeriodType());
        int timeValue = scoreboard.getElapsedTime();
        String formattedTime = timeValue > 0 ? DateHelper.formatTimeHourMinute(timeValue) : "";
        if (shortTranslationId > 0) {
            formattedTime += (formattedTime.isEmpty() ? "" : " - ") + getContext().getString(shortTranslationId);
        }
        return formattedTime;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_scoreboard_light_template_1;
    }

    @Override
    protected void refresh() {
        // There is nothing to draw until a scoreboard is set, and every update step below reads
        // it.
        if (scoreboard == null) {
            return;
        }

        mLlSetScoreLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLlSetScoreLayout.setDividerDrawable(mSetsDivider);

        updateBetSeparator();
        updateNbBets();
        updateSportIcon();
        updateLiveIcons();
        updateCompetition();
        updateContestantNames();
        updateServeIcons();
        updateGameScore();
        updateSetScores();
        updateTime();
        updateBetMarket();
        updateOddView();
        updateLiveMargin();
    }

    /**
     * Requires contestants to hold at least two entries; a shorter list throws on get.
     */
    protected void updateContestantNames() {
        mTvContestant1.setContestantName(contestants.get(0));
        mTvContestant2.setContestantName(contestants.get(1));
    }

    protected void updateSetScores() {
        // Cleared first so repeated refreshes don't stack set boxes left over from earlier calls.
        mLlSetScoreLayout.removeAllViews();

        // Ended sets are added first, each built with the flag true; a null list adds none.
        List<PeriodScore> endedPeriodScores = scoreboard.getEndedPeriodScores();
        if (endedPeriodScores != null) {
            for (int i = 0; i < endedPeriodScores.size(); i++) {
                PeriodScore periodScore = endedPeriodScores.get(i);
                SetView setView = new SetView(getContext());
                //noinspection ConstantConditions
                setView.setScores(periodScore.getScore().getContestant1(), periodScore.getScore().getContestant2(), true);

                mLlSetScoreLayout.addView(setView);
            }
        }

        // The set in progress, if any, is added last with the flag false. For example, two ended
        // sets and one in progress give three boxes, and only the third is built with false.
        PeriodScore periodScore = scoreboard.getPeriodScore();
        if (periodScore != null) {
            SetView setView = new SetView(getContext());
            setView.setScores(periodScore.getScore().getContestant1(), periodScore.getScore().getContestant2(), false);

            mLlSetScoreLayout.addView(setView);
        }
    }

    protected void updateGameScore() {
        // Game scores and the separator show only for tennis when the formatter allows this
        // scoreboard; otherwise all three are hidden together.
        if (sportEnum.equals(SportEnum.TENNIS) && contestantNameFormatter.isScoreboardAllowed(scoreboard)) {
            mTvContestant1GameScore.setVisibility(View.VISIBLE);
            mTvContestant2GameScore.setVisibility(View.VISIBLE);
            mSeparator.setVisibility(View.VISIBLE);

            mTvContestant1GameScore.setText(scoreboard.getGameScore().getContestant1());
            mTvContestant2GameScore.setText(scoreboard.getGameScore().getContestant2());
        } else {
            mSeparator.setVisibility(View.GONE);
            mTvContestant1GameScore.setVisibility(View.GONE);
            mTvContestant2GameScore.setVisibility(View.GONE);
        }
    }

    protected void updateServeIcons() {
        // server 1 or 2 is the serving contestant, anything else means no server
        if (scoreboard.getServer() == 1) {
            mTvContestant1.setIconServe(true);
            mTvContestant2.setIconServe(false);
        } else if (scoreboard.getServer() == 2){
            mTvContestant1.setIconServe(false);
            mTvContestant2.setIconServe(true);
        } else {
            // Both icons are cleared, so an icon from an earlier refresh does not linger.
            mTvContestant1.setIconServe(false);
            mTvContestant2.setIconServe(false);
        }
    }

    protected void updateTime() {
        mTvTime.setText(getFormattedTime());
    }
}
