/*
 * Binder for the details view: it assigns the list, see-more and see-less labels, the expandable
 * container and the status row by id, failing if any is missing. It also hooks the see-more tab's
 * click to toggleSeeMore and resolves the two scoreboard background colours. unbind() clears the
 * view fields and the tab's click listener, and may be called only once.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res.dimen.ColorRes;
import app.res.dimen.ViewIds;

public class MultipleBetsDetailsView_ViewBinding implements Unbinder {
  private MultipleBetsDetailsView target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View seeMoreTab;

  public MultipleBetsDetailsView_ViewBinding(MultipleBetsDetailsView target, View source) {
    this.target = target;

    target.mDetailsList = Utils.findRequiredViewAsType(source, ViewIds.view_multiple_bet_details_list, "field 'mDetailsList'", LinearLayout.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, ViewIds.view_multiple_bet_details_see_more, "field 'mTvSeeMore'", TextView.class);
    target.mTvSeeLess = Utils.findRequiredViewAsType(source, ViewIds.view_multiple_bet_details_see_less, "field 'mTvSeeLess'", TextView.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, ViewIds.expandable_layout, "field 'mExpandableList'", ExpandableLayout.class);
    target.mStatusSelectionView = Utils.findRequiredViewAsType(source, ViewIds.view_multiple_bet_details_status, "field 'mStatusSelectionView'", StatusSelectionView.class);
    // The tab is required; the quoted text names toggleSeeMore in the error if the tab is missing.
    seeMoreTab = Utils.findRequiredView(source, ViewIds.view_multiple_bet_details_tab, "method 'toggleSeeMore'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap toggles the list once.
    com.appdynamics.eumagent.runtime.c.a(seeMoreTab, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSeeMore();
      }
    });
    Context context = source.getContext();
    // Both colours are resolved once from the source view's context at bind time.
    target.mScoreboardDarkBackgroundColor = ContextCompat.getColor(context, ColorRes.greyDark);
    target.mScoreboardLightBackgroundColor = ContextCompat.getColor(context, ColorRes.white);
  }

  @Override
  public void unbind() {
    MultipleBetsDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailsList = null;
    target.mTvSeeMore = null;
    target.mTvSeeLess = null;
    target.mExpandableList = null;
    target.mStatusSelectionView = null;

    // The click listener is removed before the reference is dropped; the colour fields are left
    // unchanged.
    com.appdynamics.eumagent.runtime.c.a(seeMoreTab, (View.OnClickListener) null);
    seeMoreTab = null;
  }
}
