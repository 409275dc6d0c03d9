/*
 * Looks up the competition event row's views by id in the item layout and stores them in the
 * holder. It also loads the bottom margin in pixels and the three corner drawables from the row's
 * context. unbind clears the view references and may run only once.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.dimen.Dimens;
import app.res.dimen.Drawables;
import app.res.dimen.ViewIds;

public class CompetitionEventViewHolder_ViewBinding implements Unbinder {
  private CompetitionEventViewHolder target;

  public CompetitionEventViewHolder_ViewBinding(CompetitionEventViewHolder target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view has another type, naming the field in
    // the error.
    target.mTvDate = Utils.findRequiredViewAsType(source, ViewIds.item_competition_event_date,
        "field 'mTvDate'", TextView.class);
    target.mWrapper = Utils.findRequiredViewAsType(source, ViewIds.item_competition_event_wrapper,
        "field 'mWrapper'", ViewGroup.class);
    target.mDivider = Utils.findRequiredView(source, ViewIds.item_competition_event_divider, "field 'mDivider'");
    target.mEventGroup = Utils.findRequiredViewAsType(source, ViewIds.item_competition_event_group, "field 'mEventGroup'", ViewGroup.class);
    Context context = source.getContext();
    // getDimensionPixelSize turns the dimension into a whole pixel count for the device's density.
    target.mMarginSide = context.getResources().getDimensionPixelSize(Dimens.competitionEventsListMarginSide);
    target.mBackgroundRoundCornerTop = ContextCompat.getDrawable(context, Drawables.background_round_corner_top);
    target.mBackgroundRoundCornerBottom = ContextCompat.getDrawable(context, Drawables.background_round_corner_bottom);
    target.mBackgroundRoundCorner = ContextCompat.getDrawable(context, Drawables.background_round_corner);
  }

  @Override
  public void unbind() {
    CompetitionEventViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the margin and drawables stay on the holder.
    target.mTvDate = null;
    target.mWrapper = null;
    target.mDivider = null;
    target.mEventGroup = null;
  }
}
