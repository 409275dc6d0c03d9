/*
 * Scoreboard row for events with no score to show: a title, optionally a status subtitle, and the
 * shared scoreboard parts. refresh() does nothing without a scoreboard; otherwise it sets the
 * title from the scoreboard caption or the event name, updates the shared pieces, and shows the
 * suspended text in the subtitle only while suspended is set.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.dimen.Dimens;
import app.res.dimen.LayoutIds;

public class GenericWithoutScoreLightScoreboardView extends ScoreboardView {
    String mSuspendedString;
    TextView mTvTitle;
    TextView mTvSubtitle;

    public GenericWithoutScoreLightScoreboardView(Context context) {
        super(context);
    }

    public GenericWithoutScoreLightScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericWithoutScoreLightScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Falls back to eventName when the caption is null or empty, so an empty caption never blanks
     * the title.
     */
    private void setTitle() {
        String scoreboardCaption = scoreboard.getCaption();

        if (scoreboardCaption != null && !scoreboardCaption.isEmpty()) {
            mTvTitle.setText(scoreboardCaption);
        } else {
            mTvTitle.setText(eventName);
        }
    }

    @Override
    protected void init2() {
        // Runs the parent setup first, then keeps the title at least the minimum text height and
        // sizes the row to the scoreboard height resource.
        super.init2();
        mTvTitle.setMinHeight(getResources().getDimensionPixelSize(Dimens.scoreboardMinTextHeight));

        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(Dimens.scoreboardHeight)));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_scoreboard_light_generic_without_score;
    }

    @Override
    protected void refresh() {

        if (scoreboard == null) {
            return;
        }

        updateBetSeparator();
        setTitle();
        updateSportIcon();
        updateCompetition();
        updateLiveIcons();
        updateNbBets();
        setSubtitle();
        updateBetMarket();
        updateOddView();
        updateLiveMargin();
    }

    /**
     * The subtitle is an optional binding and may be null in layouts without it; in that case
     * nothing happens.
     */
    protected void setSubtitle() {
        if (mTvSubtitle != null) {
            if (suspended) {
                mTvSubtitle.setVisibility(VISIBLE);
                mTvSubtitle.setText(mSuspendedString);
            } else {
                // Hidden rather than cleared, so stale text stays in the view but is not shown.
                mTvSubtitle.setVisibility(GONE);
            }
        }
    }
}
