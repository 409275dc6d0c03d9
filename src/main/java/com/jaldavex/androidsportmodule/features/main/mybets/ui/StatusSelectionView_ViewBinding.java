/*
 * Reads the standard and border status icon sizes from resources into the status view. No views
 * are bound, so unbind has nothing to clear.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import app.res.dimen.Dimens;

public class StatusSelectionView_ViewBinding implements Unbinder {
  /**
   * Delegates to the Context constructor using the source view's context.
   */
  @Deprecated
  public StatusSelectionView_ViewBinding(StatusSelectionView target, View source) {
    this(target, source.getContext());
  }

  public StatusSelectionView_ViewBinding(StatusSelectionView target, Context context) {
    Resources res = context.getResources();
    target.mSelectionStatusSize = res.getDimensionPixelSize(Dimens.iconStatusSize);
    target.mSelectionStatusBorderSize = res.getDimensionPixelSize(Dimens.myBetsSelectionStatusBorderSize);
  }

  @Override
  public void unbind() {
  }
}
