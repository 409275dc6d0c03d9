/*
 * Extends the form field binding with the IbanFieldView's hint mask label. The shared views are
 * bound first through the parent constructor, and on unbind this class clears its own field before
 * handing over to the parent.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public final class IbanFieldView_ViewBinding extends FormFieldView_ViewBinding {
    private IbanFieldView target2;
    public IbanFieldView_ViewBinding(IbanFieldView target2, View source) {
        super(target2, source);
        this.target2 = target2;

        target2.hintMaskText = Utils.findRequiredViewAsType(source, ViewIds.form_field_hint_mask, "field 'hintMaskText'", TextView.class);
    }

    @Override
    public void unbind() {
        IbanFieldView target2 = this.target2;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the parent runs, so a repeated unbind throws at this class's check first.
        this.target2 = null;

        target2.hintMaskText = null;

        super.unbind();
    }
}
