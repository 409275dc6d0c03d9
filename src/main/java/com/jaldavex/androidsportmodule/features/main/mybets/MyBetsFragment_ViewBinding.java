/*
 * Binds MyBetsFragment's three view fields from a root view and clears them again.
 * ButterKnife.bind in the fragment's onCreateView creates it, and the returned Unbinder is called
 * in onDestroyView.
 */
package com.jaldavex.androidsportmodule.features.main.mybets;

import android.view.View;

import app.res.dimen.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.core.ui.widget.NumberPinTabLayout;
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager;

public class MyBetsFragment_ViewBinding implements Unbinder {
  private MyBetsFragment target;

  public MyBetsFragment_ViewBinding(MyBetsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mViewLoggedOut = Utils.findRequiredViewAsType(source, ViewIds.my_bets_empty_view, "field 'mViewLoggedOut'", EmptyView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, ViewIds.my_bets_viewpager, "field 'mViewPager'", LockableViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, ViewIds.my_bets_tab, "field 'mTabLayout'", NumberPinTabLayout.class);
  }

  @Override
  public void unbind() {
    MyBetsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLoggedOut = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
