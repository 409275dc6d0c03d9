/*
 * Fills the views and colours of a FormFieldView from its inflated layout and clears the view
 * fields again on unbind. The constructor looks up four views by id and fails if any is missing or
 * of another type; the two colours are resolved once from the context's resources. unbind can run
 * only once per binding.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.dimen.ColorRes;
import app.res.dimen.ViewIds;

public class FormFieldView_ViewBinding implements Unbinder {
    private FormFieldView target;
    public FormFieldView_ViewBinding(FormFieldView target, View source) {
        this.target = target;

        target.mFormFieldLayout = Utils.findRequiredViewAsType(source, ViewIds.form_field_til, "field 'mFormFieldLayout'", TextInputLayout.class);
        target.mFormFieldText = Utils.findRequiredViewAsType(source, ViewIds.form_field_text, "field 'mFormFieldText'", TextInputEditText.class);
        target.mFormFieldUnderline = Utils.findRequiredView(source, ViewIds.form_field_underline, "field 'mFormFieldUnderline'");
        target.mFormFieldError = Utils.findRequiredViewAsType(source, ViewIds.form_field_error, "field 'mFormFieldError'", TextView.class);

        Context context = source.getContext();
        target.colorValid = ContextCompat.getColor(context, ColorRes.green);
        target.colorInvalid = ContextCompat.getColor(context, ColorRes.red);
    }

    @Override
    public void unbind() {
        FormFieldView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind hits the check above and throws rather than
        // clearing the fields again.
        this.target = null;

        // Only the view fields are cleared; the two colour fields keep their values.
        target.mFormFieldLayout = null;
        target.mFormFieldText = null;
        target.mFormFieldUnderline = null;
        target.mFormFieldError = null;
    }
}
