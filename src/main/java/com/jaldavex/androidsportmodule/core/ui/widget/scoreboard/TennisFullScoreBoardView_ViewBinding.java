/*
 * Runs the parent binding for the shared views first, then loads the set divider drawable using
 * the source view's context.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.dimen.Drawables;

public class TennisFullScoreBoardView_ViewBinding extends TennisLightScoreboardView_ViewBinding {
  public TennisFullScoreBoardView_ViewBinding(TennisFullScoreBoardView target, View source) {
    super(target, source);

    target.mSetsDivider = ContextCompat.getDrawable(source.getContext(), Drawables.divider_full_sets);
  }
}
