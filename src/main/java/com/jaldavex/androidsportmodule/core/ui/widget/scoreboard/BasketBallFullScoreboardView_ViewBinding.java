/*
 * Butter Knife binding that runs the base binding, then looks up the six views of the full
 * basketball layout by id and stores them in the target's fields. Each lookup throws if the id is
 * missing or the view has the wrong type, and the quoted field name appears in the message. unbind
 * clears these fields before the base class clears its own.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.R;

public class BasketBallFullScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
  private BasketBallFullScoreboardView target;

  public BasketBallFullScoreboardView_ViewBinding(BasketBallFullScoreboardView target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_time, "field 'mTimeView'", TextView.class);
    target.mContestant1View = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_contestant1, "field 'mContestant1View'", TextView.class);
    target.mContestant2View = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_contestant2, "field 'mContestant2View'", TextView.class);
    target.mScoreGroup = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_score_group, "field 'mScoreGroup'", LinearLayout.class);
    target.mScoreContestant1View = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_score_contestant1, "field 'mScoreContestant1View'", TextView.class);
    target.mScoreContestant2View = Utils.findRequiredViewAsType(source, R.id.layout_scoreboard_f3_score_contestant2, "field 'mScoreContestant2View'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketBallFullScoreboardView target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeView = null;
    target.mContestant1View = null;
    target.mContestant2View = null;
    target.mScoreGroup = null;
    target.mScoreContestant1View = null;
    target.mScoreContestant2View = null;

    super.unbind();
  }
}
