/*
 * Binds a LimitsItemView's fields to child views looked up by id in the source view. It wires
 * three views to the item's click handlers through debouncing listeners, which ignore rapid
 * repeated clicks. unbind nulls the fields and the saved views, and it may run only once.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.dimen.ViewIds;

public class LimitsItemView_ViewBinding implements Unbinder {
  private LimitsItemView target;

  private View fakeButtonView;

  private View dropdownArrowView;

  private View buttonInfoView;

  /**
   * Every lookup is required: if an id is absent, the lookup fails, and the description string
   * names the field or method in that error.
   */
  public LimitsItemView_ViewBinding(final LimitsItemView target, View source) {
    this.target = target;

    View view;
    target.mEditTextStake = Utils.findRequiredViewAsType(source, ViewIds.my_limits_item_view_label, "field 'mEditTextStake'", AmountTextInputEditText.class);
    target.mTextViewInfo = Utils.findRequiredViewAsType(source, ViewIds.my_limits_text_view_infos, "field 'mTextViewInfo'", TextView.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, ViewIds.my_limits_text_error, "field 'mErrorTextView'", TextView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, ViewIds.my_limits_progress_text, "field 'mProgressText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, ViewIds.my_limits_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSeparatorView = Utils.findRequiredView(source, ViewIds.separator, "field 'mSeparatorView'");
    target.mInputLayout = Utils.findRequiredViewAsType(source, ViewIds.my_limits_item_view_container, "field 'mInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, ViewIds.my_limits_fake_button, "field 'mFakeAnchorButton' and method 'onButtonFakeDropdownClick'");
    target.mFakeAnchorButton = Utils.castView(view, ViewIds.my_limits_fake_button, "field 'mFakeAnchorButton'", Button.class);
    // The fake button is both a bound field and a click target; the view is kept so unbind can
    // detach its click listener.
    fakeButtonView = view;
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFakeDropdownClick();
      }
    });
    // The dropdown arrow has no field, only a click handler, so it is kept solely for unbind.
    view = Utils.findRequiredView(source, ViewIds.my_limits_dropdown_arrow, "method 'onDropdownArrowClick'");
    dropdownArrowView = view;
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownArrowClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.my_limits_button_info, "method 'onButtonInfosClick'");
    buttonInfoView = view;
    com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonInfosClick();
      }
    });
  }

  @Override
  public void unbind() {
    LimitsItemView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextStake = null;
    target.mTextViewInfo = null;
    target.mErrorTextView = null;
    target.mProgressText = null;
    target.mProgressBar = null;
    target.mSeparatorView = null;
    target.mInputLayout = null;
    target.mFakeAnchorButton = null;

    // Each of the three views saved in the constructor is paired with a null OnClickListener, and
    // then the reference is dropped.
    com.appdynamics.eumagent.runtime.c.a(fakeButtonView, (View.OnClickListener) null);
    fakeButtonView = null;
    com.appdynamics.eumagent.runtime.c.a(dropdownArrowView, (View.OnClickListener) null);
    dropdownArrowView = null;
    com.appdynamics.eumagent.runtime.c.a(buttonInfoView, (View.OnClickListener) null);
    buttonInfoView = null;
  }
}
