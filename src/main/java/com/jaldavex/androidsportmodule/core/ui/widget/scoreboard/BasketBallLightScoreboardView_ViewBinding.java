/*
 * Butter Knife binding that runs the base binding, then finds the five text views of the light
 * basketball layout by id and assigns them to the target. Each lookup throws if the view is
 * missing or is not a TextView. unbind nulls these fields and then lets the base class release its
 * own.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.R;

public class BasketBallLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
  private BasketBallLightScoreboardView target;

  public BasketBallLightScoreboardView_ViewBinding(BasketBallLightScoreboardView target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvContestant1 = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_light_basketball_contestant1, "field 'mTvContestant1'", TextView.class);
    target.mTvContestant2 = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_light_basketball_contestant2, "field 'mTvContestant2'", TextView.class);
    target.mTvContestant1GameScore = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_light_basketball_gamescore_contestant1, "field 'mTvContestant1GameScore'", TextView.class);
    target.mTvContestant2GameScore = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_light_basketball_gamescore_contestant2, "field 'mTvContestant2GameScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_light_basketball_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketBallLightScoreboardView target = this.target;
    // A null target marks bindings as already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContestant1 = null;
    target.mTvContestant2 = null;
    target.mTvContestant1GameScore = null;
    target.mTvContestant2GameScore = null;
    target.mTvTime = null;

    super.unbind();
  }
}
