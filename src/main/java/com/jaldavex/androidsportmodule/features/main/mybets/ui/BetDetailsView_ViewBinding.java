/*
 * Binds BetDetailsView. It finds the expandable container, the list and the see-more text,
 * resolves the plus and minus icons and the two label strings from the view's context, and makes a
 * click on see-more call toggleSeeMore. unbind clears the three view fields and the stored
 * see-more view, and throws if called twice.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.dimen.Drawables;
import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BetDetailsView_ViewBinding implements Unbinder {
   private BetDetailsView target;
   private View seeMoreView;

   public BetDetailsView_ViewBinding(final BetDetailsView target, View view) {
      this.target = target;
      target.mExpandableLayout = Utils.findRequiredViewAsType(view, ViewIds.view_bet_details_list_container, "field 'mExpandableLayout'", ExpandableLayout.class);
      target.mDetailList = Utils.findRequiredViewAsType(view, ViewIds.view_bet_details_list, "field 'mDetailList'", LinearLayout.class);
      // One lookup serves both the field and the click method, so the description names both for
      // the error raised when the id is missing.
      View seeMore = Utils.findRequiredView(view, ViewIds.view_bet_details_see_more, "field 'mTvSeeMore' and method 'toggleSeeMore'");
      target.mTvSeeMore = Utils.castView(seeMore, ViewIds.view_bet_details_see_more, "field 'mTvSeeMore'", TextView.class);
      // Kept so unbind can reach the same view to detach its click handling.
      seeMoreView = seeMore;
      Context context = view.getContext();
      Resources resources = context.getResources();
      // The icons and strings are resolved once here, and unbind does not clear them.
      target.mIcMinus = ContextCompat.getDrawable(context, Drawables.ic_minus);
      target.mIcPlus = ContextCompat.getDrawable(context, Drawables.ic_plus);
      target.mSeeLessString = resources.getString(StringIds.match_seeLess);
      target.mSeeDetailsString = resources.getString(StringIds.mybets_cashout_button_bets_detail_title);
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a double tap cannot toggle twice.
      com.appdynamics.eumagent.runtime.c.a(seeMore, new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.toggleSeeMore();
         }
      });
   }

   @Override
   public void unbind() {
      BetDetailsView target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mExpandableLayout = null;
         target.mDetailList = null;
         target.mTvSeeMore = null;
         // A null listener is passed for the stored see-more view before the reference to it is
         // dropped.
         com.appdynamics.eumagent.runtime.c.a(this.seeMoreView, (View.OnClickListener) null);
         this.seeMoreView = null;
      }
   }
}
