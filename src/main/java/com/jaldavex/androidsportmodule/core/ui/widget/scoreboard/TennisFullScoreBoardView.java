/*
 * A full tennis scoreboard built on TennisLightScoreboardView, with its own template layout.
 * refresh does nothing until a scoreboard has been set; after that it puts the divider between the
 * set-score columns and runs the inherited name, serve, game, set and time updates.
 * getFormattedTime adds point, tie-break or super tie-break information to the inherited time
 * text. init2 turns off the header items (live icon, sport icon, bet count, competition name) that
 * the base update methods read.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;

import com.jaldavex.androidsportmodule.domain.models.SportEnum;

public class TennisFullScoreBoardView extends TennisLightScoreboardView {


    /**
     * Loaded by TennisFullScoreBoardView_ViewBinding while ButterKnife.bind runs, so it is set
     * before the first refresh that gets past the null scoreboard check.
     */
    Drawable mSetsDivider;

	public TennisFullScoreBoardView(Context context) {
		super(context);
	}

	public TennisFullScoreBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TennisFullScoreBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	protected void init2() {
		// The flags are changed after super.init2, whose refresh returns early because scoreboard
		// is still null at that point, so they apply from the first data setter on.
		super.init2();
		this.showLiveIcon = false;
		this.showSportIcon = false;
		this.showNbBets = false;
        this.showCompetitionName = false;
	}
	
	@Override
	protected String getFormattedTime()
	{
		String timeText = super.getFormattedTime();
		// Extra info is added unless the event is tennis and its scoreboard is restricted.
		if(!SportEnum.TENNIS.equals(sportEnum) || !scoreboard.isRestricted() )
		{
	        String timeInfo = "";
	        switch( scoreboard.getPointMention() )
	        {
	        // Mention 0 with game point index 3 appends " - <point label> 3"; an index of 0 or
	        // less, or any mention other than 0, 1 or 2, appends nothing.
	        case 0:
	        	int point = scoreboard.getGamePointIndex();
	        	if(point > 0)
	        	{
	        		timeInfo = String.format("%s %d" ,getContext().getString(StringIds.match_scoreboard_tennis_point), point);
	        	}
	            break;
	        case 1:
	            timeInfo = getContext().getString(StringIds.match_scoreboard_tennis_tiebreak);
	            break;
	        case 2:
	            timeInfo = getContext().getString(StringIds.match_scoreboard_tennis_superTieBreak);
	            break;
	        }
	        if(!TextUtils.isEmpty(timeInfo))
	        {
	        	timeText += " - " + timeInfo;
	        }
		}

            
		return timeText;
	}
	
    @Override
    protected int getLayoutId() {
    	return LayoutIds.layout_scoreboard_full_template_1;
    }
    
    @Override
    protected void refresh() {

        if(scoreboard == null)
            return;
        
        // The divider goes only between set columns, not before the first or after the last.
        mLlSetScoreLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLlSetScoreLayout.setDividerDrawable(mSetsDivider);

        updateContestantNames();
        updateServeIcons();
		updateGameScore();
        updateSetScores();
        updateTime();
    }

}
