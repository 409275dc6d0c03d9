/*
 * Full-size variant of the generic scored scoreboard that inherits its layout and refresh logic
 * but turns off the sport icon, live icon, competition name and bet count. It moves the bet-count
 * guideline to the end edge and hides the arrow after each refresh.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GenericWithScoreFullScoreboardView extends GenericWithScoreLightScoreboardView {
    public GenericWithScoreFullScoreboardView(Context context) {
        super(context);
        init();
    }

    public GenericWithScoreFullScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GenericWithScoreFullScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass constructor, so these flags are set only once that constructor has
     * finished.
     */
    private void init() {
        showSportIcon = false;
        showLiveIcon = false;
        showCompetitionName = false;
        showNbBets = false;

        // reset the nb bets guideline offset to 0
        if (mGuidelineNbBet != null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mGuidelineNbBet.getLayoutParams();
            lp.guideEnd = 0;
            mGuidelineNbBet.setLayoutParams(lp);
        }
    }

    @Override
    protected void refresh() {
        // The parent refresh runs first and may make the arrow visible again, so hiding it has to
        // come after.
        super.refresh();

        if (scoreboard == null) {
            return;
        }

        // hide arrow
        if (mArrowView != null) {
            mArrowView.setVisibility(GONE);
        }
    }
}
