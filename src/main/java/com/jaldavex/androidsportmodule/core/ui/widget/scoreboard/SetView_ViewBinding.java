/*
 * Binds SetView's two score TextViews. These lookups are required, so a layout without either id
 * throws during ButterKnife.bind instead of leaving a null field; unbind clears both and throws on
 * a second call.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class SetView_ViewBinding implements Unbinder {
  private SetView target;

  public SetView_ViewBinding(SetView target, View source) {
    this.target = target;

    target.mTvContestant1Score = Utils.findRequiredViewAsType(source, ViewIds.view_set_contestant1, "field 'mTvContestant1Score'", TextView.class);
    target.mTvContestant2Score = Utils.findRequiredViewAsType(source, ViewIds.view_set_contestant2, "field 'mTvContestant2Score'", TextView.class);
  }

  @Override
  public void unbind() {
    SetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContestant1Score = null;
    target.mTvContestant2Score = null;
  }
}
