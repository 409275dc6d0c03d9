/*
 * Wraps a text field with an underline and an error label, and re-checks its value on every text
 * change and whenever it loses focus. The views and the two colours are filled when
 * onFinishInflate runs ButterKnife.bind, so the setters that touch views only work after
 * inflation. Each check asks the ValidityListener, paints the underline with colorValid or
 * colorInvalid, and shows or hides the error label. It then notifies the BaseChangeListener;
 * without a ValidityListener it only notifies.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormFieldView extends ConstraintLayout {

    TextInputLayout mFormFieldLayout;

    TextInputEditText mFormFieldText;

    View mFormFieldUnderline;

    TextView mFormFieldError;

    /**
     * Set from the green colour resource during binding; colorInvalid below comes from red.
     */
    int colorValid;

    int colorInvalid;

    private BaseChangeListener baseChangeListener;

    private ValidityListener validityListener;

    /**
     * Held here rather than set on the inner field directly, so it can be swapped after inflation;
     * the inner field's lambda reads it on each action and returns false while it is null.
     */
    private TextView.OnEditorActionListener editorActionListener;

    private void notifyBaseChanged() {
        if (baseChangeListener != null) {
            baseChangeListener.onBaseChanged();
        }
    }

    private void showError() {
        mFormFieldUnderline.setBackgroundColor(colorInvalid);
        mFormFieldError.setVisibility(VISIBLE);

        notifyBaseChanged();
    }

    /**
     * Every outcome ends in exactly one onBaseChanged call, whether the value is valid, invalid or
     * unchecked; an empty field is passed on as an empty string.
     */
    void validate() {
        if (validityListener != null) {
            if (validityListener.isValid(getValue())) {
                showValid();
            } else {
                showError();
            }
        } else {
            notifyBaseChanged();
        }
    }


    public FormFieldView(Context context) {
        super(context);
    }

    public FormFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showValid() {
        mFormFieldUnderline.setBackgroundColor(colorValid);
        mFormFieldError.setVisibility(GONE);

        notifyBaseChanged();
    }

    public String getValue() {
        return mFormFieldText.getText().toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the listeners are attached, since it is what fills mFormFieldText and
        // the other view fields.
        ButterKnife.bind(this);

        mFormFieldText.addTextChangedListener(textWatcher);
        com.appdynamics.eumagent.runtime.c.a(mFormFieldText, focusChangeListener);
        mFormFieldText.setOnEditorActionListener((v, actionId, event)
                -> editorActionListener != null && editorActionListener.onEditorAction(v, actionId, event));
    }

    public void setBaseChangeListener(BaseChangeListener baseChangeListener) {
        this.baseChangeListener = baseChangeListener;
    }

    public void setErrorText(final int id) {
        mFormFieldError.setText(id);
    }

    public void setFieldValidityListener(ValidityListener validityListener) {
        this.validityListener = validityListener;
    }

    public void setHint(final int id) {
        mFormFieldLayout.setHint(getContext().getString(id));
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    public void setText(String text) {
        mFormFieldText.setText(text);
    }

    abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Validates only when the field loses focus, not when it gains it.
     */
    final View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        if (!hasFocus) {
            validate();
        }
    };

    /**
     * Validates on every edit, so a BaseChangeListener sees one onBaseChanged per keystroke as
     * well as one per focus loss.
     */
    final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // This will only be called when the text has changed.
            validate();
        }
    };

    /**
     * Notified after each validation of the field.
     */
    public interface BaseChangeListener {
        void onBaseChanged();
    }

    /**
     * Decides whether the field's current value is valid.
     */
    public interface ValidityListener {
        boolean isValid(String value);
    }
}
