/*
 * Compact basketball scoreboard row built from the light template 3 layout, set to full width and
 * the scoreboardHeight dimension. refresh does nothing while no scoreboard is set. Otherwise it
 * interleaves the base class's updates for bets, icons, competition, market, odds and margin with
 * three local binders for the names, the total score and the time line.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

public class BasketBallLightScoreboardView extends ScoreboardView {

    TextView mTvContestant1;
    TextView mTvContestant2;
    TextView mTvContestant1GameScore;
    TextView mTvContestant2GameScore;
    TextView mTvTime;

    public BasketBallLightScoreboardView(Context context) {
        super(context);
    }

    public BasketBallLightScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasketBallLightScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindContestants() {
        // While contestants is null the names are skipped and the earlier text stays; once
        // contestants is set it must hold two entries.
        if (contestants != null) {
            mTvContestant1.setText(contestants.get(0));
            mTvContestant2.setText(contestants.get(1));
        }
    }

    /**
     * Show current score
     */
    private void bindGameScore() {
        // Only the first score view is forced visible here; the second keeps the visibility from
        // its layout.
        mTvContestant1GameScore.setVisibility(VISIBLE);
        setScore(scoreboard.getTotalScore(), mTvContestant1GameScore, mTvContestant2GameScore);
    }

    /**
     * Show the elapsed time and the short name of the current period,
     * or only the period name when no time has elapsed.
     */
    private void bindTime() {
        int shortTranslationId = PeriodTypeHelper.getShortTranslationIdForPeriodType(scoreboard.getPeriodType());
        int elapsedTime = this.scoreboard.getElapsedTime();
        String text = "";

        // With a labelled period and positive time, the text is the formatted hour-minute time,
        // then " - ", then the short label. With no elapsed time it is just the label, and with no
        // label it is empty.
        if (shortTranslationId > 0 && elapsedTime > 0) {
            text = DateHelper.formatTimeHourMinute(this.scoreboard.getElapsedTime());
            text = text + " - " + getContext().getString(shortTranslationId);
        } else if (shortTranslationId > 0 && elapsedTime <= 0) {
            text = getContext().getString(shortTranslationId);
        }

        mTvTime.setText(text);
    }

    @Override
    protected void init2() {
        super.init2();
        // Replaces any parent-supplied layout params, so the row fills the width at the fixed
        // height from resources.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.scoreboardHeight)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scoreboard_light_template_3;
    }

    @Override
    protected void refresh() {
        if (this.scoreboard == null) return;

        updateBetSeparator();
        updateNbBets();
        updateSportIcon();
        updateLiveIcons();
        updateCompetition();
        bindContestants();
        bindGameScore();
        bindTime();
        updateBetMarket();
        updateOddView();
        updateLiveMargin();
    }
}
