/*
 * Binds the bonus list screen's toolbar, list and validate button from the source view. Clicks on
 * the button go to onButtonValidateClick through a debouncing listener. The binder keeps the
 * target and the button view, so unbind can null the fields, remove the listener, and throw if it
 * is called twice.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res.dimen.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;

public class BonusListActivity_ViewBinding implements Unbinder {
  private BonusListActivity target;

  private View view;

  public BonusListActivity_ViewBinding(final BonusListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'mToolbar'", JaldavexToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The button view is kept in its own field so unbind can still reach it after the target's
    // fields are cleared.
    view = Utils.findRequiredView(source, ViewIds.buttonValidate, "field 'mButtonValidate' and method 'onButtonValidateClick'");
    target.mButtonValidate = Utils.castView(view, ViewIds.buttonValidate, "field 'mButtonValidate'", AnimatedLoadingButton.class);
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // starts only one validation.
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonValidateClick();
      }
    });
  }

  @Override
  public void unbind() {
    BonusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mButtonValidate = null;

    // The null listener is cast to OnClickListener so the call resolves to that overload.
    com.appdynamics.eumagent.runtime.c.a(view, (View.OnClickListener) null);
    view = null;
  }
}
