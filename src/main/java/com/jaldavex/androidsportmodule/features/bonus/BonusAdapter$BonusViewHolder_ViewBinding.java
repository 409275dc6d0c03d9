/*
 * Looks up a bonus row's child views by id in the given source view and stores them in the view
 * holder's fields, then sets those fields to null again on unbind. The held target is the binder's
 * only state, so unbind can succeed once; a second call finds it null and throws.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.dimen.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BonusAdapter$BonusViewHolder_ViewBinding implements Unbinder {
  private BonusAdapter.BonusViewHolder target;

  public BonusAdapter$BonusViewHolder_ViewBinding(BonusAdapter.BonusViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here with a
    // message that names the field.
    target.mImageViewSelection = Utils.findRequiredViewAsType(source, ViewIds.bonusItemImageViewSelection, "field 'mImageViewSelection'", ImageView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, ViewIds.bonusItemTitleView, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewDescriptiom = Utils.findRequiredViewAsType(source, ViewIds.bonusItemDescriptionView, "field 'mTextViewDescriptiom'", TextView.class);
    // The separator is stored as a plain View, so no type cast is checked for it.
    target.mViewSeparator = Utils.findRequiredView(source, ViewIds.bonusItemSeparator, "field 'mViewSeparator'");
    target.mButtonConditions = Utils.findRequiredViewAsType(source, ViewIds.bonusItemConditionsButton, "field 'mButtonConditions'", Button.class);
  }

  @Override
  public void unbind() {
    BonusAdapter.BonusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.mImageViewSelection = null;
    target.mTextViewTitle = null;
    target.mTextViewDescriptiom = null;
    target.mViewSeparator = null;
    target.mButtonConditions = null;
  }
}
