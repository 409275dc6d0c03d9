/*
 * Connects MarketSelectionsView's package-private fields to the views of its inflated layout,
 * loads the resources it needs, and clears the view fields again on unbind. The constructor looks
 * up each required view by id, hands the see-more/less layout a debounced handler that calls
 * toggleSeeMore, and reads a dimension, two drawables and two strings from the source's resources.
 * unbind may run only once per binding.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.dimen.Dimens;
import app.res.dimen.Drawables;
import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;

public class MarketSelectionsView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private MarketSelectionsView boundView;

  /**
   * Kept so that unbind can pass a null listener for this same view to c.a.
   */
  private View seeMoreView;

  /**
   * Each required lookup throws when the id is missing or the view has another type, naming the
   * field in the message, so the layout must contain every one of these ids.
   */
  public MarketSelectionsView_ViewBinding(final MarketSelectionsView target, final View source) {
    boundView = target;
    target.mTvGoalScorerTitle = Utils.findRequiredViewAsType(source, ViewIds.item_market_goal_scorer_title, "field 'mTvGoalScorerTitle'", TextView.class);
    target.mTextViewSuspended = Utils.findRequiredViewAsType(source, ViewIds.item_market_suspended_tv, "field 'mTextViewSuspended'", TextView.class);
    // This view is both a field and the click target, hence the description naming field and
    // method; it is looked up untyped first and then cast to ViewGroup.
    View seeMoreView = Utils.findRequiredView(source, ViewIds.item_market_see_more_less_layout, "field 'mTextViewSeeMoreLessLayout' and method 'toggleSeeMore'");
    target.mTextViewSeeMoreLessLayout = Utils.castView(seeMoreView, ViewIds.item_market_see_more_less_layout, "field 'mTextViewSeeMoreLessLayout'", ViewGroup.class);
    this.seeMoreView = seeMoreView;
    // The debounced listener passed with the view to c.a calls toggleSeeMore, which flips the
    // expanded state and notifies the see-more or see-less listener.
    com.appdynamics.eumagent.runtime.c.a(seeMoreView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleSeeMore();
      }
    });
    target.mTextViewSeeMoreLess = Utils.findRequiredViewAsType(source, ViewIds.item_market_see_more_less, "field 'mTextViewSeeMoreLess'", TextView.class);
    target.mSelectionsColumn1 = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column1, "field 'mSelectionsColumn1'", LinearLayout.class);
    target.mSelectionsColumn2 = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column2, "field 'mSelectionsColumn2'", LinearLayout.class);
    target.mSelectionsColumn3 = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column3, "field 'mSelectionsColumn3'", LinearLayout.class);
    target.mSelectionsColumn1SeeMore = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column1_see_more, "field 'mSelectionsColumn1SeeMore'", LinearLayout.class);
    target.mSelectionsColumn2SeeMore = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column2_see_more, "field 'mSelectionsColumn2SeeMore'", LinearLayout.class);
    target.mSelectionsColumn3SeeMore = Utils.findRequiredViewAsType(source, ViewIds.item_market_normal_selections_column3_see_more, "field 'mSelectionsColumn3SeeMore'", LinearLayout.class);
    target.mColumnLayout = Utils.findRequiredViewAsType(source, ViewIds.item_market_column_layout, "field 'mColumnLayout'", ConstraintLayout.class);
    target.mColumnLayoutSeeMore = Utils.findRequiredViewAsType(source, ViewIds.item_market_column_layout_see_more, "field 'mColumnLayoutSeeMore'", ConstraintLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimension returns pixels as a float; MarketSelectionsView truncates it to int when adding
    // margins.
    target.mSelectionTopMargin = res.getDimension(Dimens.matchPageMarketSelectionTopMargin);
    target.mDrawablePlus = ContextCompat.getDrawable(context, Drawables.ic_plus);
    target.mDrawableMinus = ContextCompat.getDrawable(context, Drawables.ic_minus);
    target.mSeeMoreString = res.getString(StringIds.match_seeMore);
    target.mSeeLessString = res.getString(StringIds.match_seeLess);
  }

  /**
   * Throws on a second call. Only the view fields are nulled; the margin, drawables and strings
   * stay on the target.
   */
  @Override
  public void unbind() {
    MarketSelectionsView target = boundView;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundView = null;

    target.mTvGoalScorerTitle = null;
    target.mTextViewSuspended = null;
    target.mTextViewSeeMoreLessLayout = null;
    target.mTextViewSeeMoreLess = null;
    target.mSelectionsColumn1 = null;
    target.mSelectionsColumn2 = null;
    target.mSelectionsColumn3 = null;
    target.mSelectionsColumn1SeeMore = null;
    target.mSelectionsColumn2SeeMore = null;
    target.mSelectionsColumn3SeeMore = null;
    target.mColumnLayout = null;
    target.mColumnLayoutSeeMore = null;

    // Passes c.a a null listener for the toggle view, mirroring the handler given in the
    // constructor.
    com.appdynamics.eumagent.runtime.c.a(this.seeMoreView, (View.OnClickListener) null);
    seeMoreView = null;
  }
}
