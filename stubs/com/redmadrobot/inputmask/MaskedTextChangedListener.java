/*
 * Reformats the field through one Mask after each edit and reports whether the mask is complete,
 * with the extracted value; the editing flag keeps its own setText from reformatting again.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import java.util.List;

/**
 * Stand-in for the input-mask-android library (RedMadRobot), which no registry here serves.
 * Watches an EditText, rewrites what is typed in the mask's format and reports the value without
 * the mask's fixed characters.
 */
public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final Mask mask;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private int caretPosition;
    private boolean editing;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, boolean autocomplete,
                                     EditText field, TextWatcher listener, ValueListener valueListener) {
        // The affine formats are ignored and only the primary format is used, unlike the library,
        // which picks the best-fitting of the primary and affine masks.
        this.mask = new Mask(primaryFormat, null);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    /**
     * Formats the field's current text, with the caret at [caretPosition] of that text.
     */
    public void formatCurrentText(int caretPosition) {
        this.caretPosition = caretPosition;
        apply(field.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        caretPosition = start + count;
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        apply(s.toString());
        if (listener != null) {
            listener.afterTextChanged(field.getText());
        }
    }

    private void apply(String text) {
        Mask.Result result = mask.apply(new CaretString(text, caretPosition), autocomplete);
        String formatted = result.getFormattedText().getString();
        editing = true;
        if (!formatted.equals(text)) {
            field.setText(formatted);
        }
        field.setSelection(Math.min(result.getFormattedText().getCaretPosition(), field.getText().length()));
        editing = false;
        if (valueListener != null) {
            valueListener.onTextChanged(result.getComplete(), result.getExtractedValue());
        }
    }
}
