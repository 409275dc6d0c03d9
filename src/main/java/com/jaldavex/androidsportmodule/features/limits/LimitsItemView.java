/*
 * A compound view for one limit amount. It combines a stake field, a dropdown of preset amounts
 * with a final custom-amount entry, collapsible info text, an error state and a spent-versus-limit
 * progress bar. init inflates and binds the layout, reads the XML attributes, then wires the
 * dropdown and listeners. Changes are reported through LimitsItemViewListener. updateProgress sets
 * the amount while that listener is detached. isInvalid combines the error state with whether any
 * amount has been set yet.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewAnimator;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.google.android.material.textfield.TextInputLayout;

import app.res.dimen.AttributeStyles;
import app.res.dimen.ColorRes;
import app.res.dimen.Dimens;
import app.res.dimen.FontResources;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;
import app.util2.FontHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

public class LimitsItemView extends ConstraintLayout {

    /**
     * These presets are handed, together with otherAmountLabel, to a fresh LimitsSpinnerAdapter
     * each time the dropdown opens.
     */
    private static final int[] DEFAULT_AMOUNTS = {10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000};

    private String label;
    private String hint;
    private String otherAmountLabel;

    /**
     * Expanded height of the info text, captured on the first global layout and used as the target
     * of the expand and collapse animations; it stays 0 until that layout has run.
     */
    private int infoHeight;
    private boolean hasError = false;

    private ListPopupWindow popupWindow;

    private LimitsItemViewListener listener;

    AmountTextInputEditText mEditTextStake;
    TextView mTextViewInfo;
    TextView mErrorTextView;
    TextView mProgressText;
    ProgressBar mProgressBar;
    View mSeparatorView;
    TextInputLayout mInputLayout;
    Button mFakeAnchorButton;

    /**
     * Becomes true on any text change while a listener is set, on picking a preset, and in
     * updateProgress or setValue; nothing in this class resets it, so isInvalid can only move away
     * from "not edited".
     */
    private boolean userEdited;

    public LimitsItemView(Context context) {
        super(context);
        init(null);
    }

    public LimitsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LimitsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * With null attrs (the code-only constructor), label, hint and otherAmountLabel stay null; the
     * TypedArray is recycled in finally, even if a read throws.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                    AttributeStyles.LimitsItemView,
                    0, 0);

            try {
                label = styledAttributes.getString(AttributeStyles.LimitsItemView_textLabel);
                hint = styledAttributes.getString(AttributeStyles.LimitsItemView_textHint);
                otherAmountLabel = styledAttributes.getString(AttributeStyles.LimitsItemView_otherAmountLabel);
            } finally {
                styledAttributes.recycle();
            }
        }
    }

    /**
     * Inflation and binding must come first, because every later step touches bound fields; the
     * attributes are read before the hint and label are applied. A progress max of 100 lets
     * updateProgress pass a percentage straight in.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.limits_item_view, this, true);
        ButterKnife.bind(this);

        readAttributes(attrs);

        setupDropdown();
        setupListeners();

        Typeface regularTypeface = FontHelper.getTypeface(this, FontResources.medium);
        mInputLayout.setTypeface(regularTypeface);
        mInputLayout.setHint(hint);
        mTextViewInfo.setText(label);
        mProgressBar.setMax(100);
    }

    private void setupListeners() {
        // On Done the field loses focus and is made non-focusable, so the user can re-enter it
        // only through the custom-amount dropdown entry, which restores focusability. Returning
        // true consumes every editor action, not only Done.
        mEditTextStake.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus();
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                KeyboardHelperKt.hideKeyboard(view);
            }
            return true;
        });

        // The subscription is tied to this view's lifecycle. A text change marks the view edited
        // and reports the amount only while a listener is set, which is what lets updateProgress
        // suppress the callback by detaching the listener.
        RxTextView.textChanges(mEditTextStake).compose(RxLifecycleAndroid.bindView(this)).subscribe(charSequence -> {
            if (listener != null) {
                userEdited = true;
                listener.onAmountChanged(this, getSelectedAmount());
            }
        });
        // The focus handler reports every focus change and hides the anchor button while the field
        // has focus; INVISIBLE keeps the button's space in the layout. On losing focus it makes
        // the field non-focusable and closes the keyboard.
        com.appdynamics.eumagent.runtime.c.a(mEditTextStake, (editText, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChanged(this, hasFocus);
            }
            mFakeAnchorButton.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
            if (!hasFocus) {
                editText.setFocusable(false);
                hideKeyboard();
            }
        });

        // Input may not be longer than the formatted largest amount
        int maxLength = CurrencyHelper.formatDecimal(9999990, 0).length();
        mEditTextStake.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void hideKeyboard() {
        KeyboardHelperKt.hideKeyboard(mEditTextStake);
    }

    private void setupDropdown() {
        popupWindow = new ListPopupWindow(getContext());
        // The popup's height is fixed at four item heights, so a longer list of amounts scrolls
        // within that height.
        popupWindow.setHeight(getResources().getDimensionPixelOffset(Dimens.myLimitsItemHeight) * 4);
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            // The last entry lets the user type a custom amount
            if (position == parent.getAdapter().getCount() - 1) {
                // Focusability is restored here because the Done action and focus loss both switch
                // it off.
                mEditTextStake.setFocusableInTouchMode(true);
                mEditTextStake.setFocusable(true);
                mEditTextStake.requestFocus();
                mEditTextStake.moveCursorToSeparator();
                KeyboardHelperKt.showKeyboard(mEditTextStake);
            } else {
                LimitsSpinnerAdapter adapter = (LimitsSpinnerAdapter) parent.getAdapter();
                // userEdited is set before setStake, so the text change this triggers reports the
                // chosen preset to any listener; the popup is dismissed on both paths.
                userEdited = true;
                mEditTextStake.setStake(adapter.getRawValue(position));
            }
            popupWindow.dismiss();
        });
    }

    public boolean isUserEdited() {
        return userEdited;
    }

    public void onButtonInfosClick() {
        toggleInfo();
    }

    /**
     * When the info text isn't visible, it animates from 0 up to infoHeight and notifies the
     * listener; otherwise showInfo runs the reversed height animation. The listener hears only
     * about expansion.
     */
    private void toggleInfo() {
        if (mTextViewInfo.getVisibility() != VISIBLE) {
            ViewAnimator.animateHeight(mTextViewInfo, 0, infoHeight);
            if (listener != null) {
                listener.onInfoShown(this);
            }
        } else {
            showInfo();
        }
    }

    public void showInfo() {
        ViewAnimator.animateHeightReversed(mTextViewInfo, 0, infoHeight, true);
    }

    public void disableInput() {
        mEditTextStake.setFocusableInTouchMode(false);
        mEditTextStake.setFocusable(false);
        KeyboardHelperKt.hideKeyboard(mEditTextStake);
    }

    /**
     * Narrows the field's stake to int; this is the value sent with every onAmountChanged.
     */
    public int getSelectedAmount() {
        return (int) mEditTextStake.getStake();
    }

    /**
     * True while an error is shown, or while no amount has yet been typed, picked or set
     * programmatically.
     */
    public boolean isInvalid() {
        return hasError || !isUserEdited();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is added on each attach and removes itself after its first run, so
        // each attach measures the info text again and collapses it.
        mTextViewInfo.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        mTextViewInfo.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    // Measures the info text once, then collapses it
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The height is read before the text is hidden, so infoHeight holds the expanded size
            // that toggleInfo animates to.
            infoHeight = mTextViewInfo.getHeight();
            mTextViewInfo.setVisibility(GONE);
            mTextViewInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    public void onButtonFakeDropdownClick() {
        // The anchor and width are set on every open, so the popup matches the button's current
        // width even after a relayout.
        popupWindow.setAnchorView(mFakeAnchorButton);
        popupWindow.setWidth(mFakeAnchorButton.getWidth());
        LimitsSpinnerAdapter adapter = new LimitsSpinnerAdapter(DEFAULT_AMOUNTS, otherAmountLabel);
        popupWindow.setAdapter(adapter);
        popupWindow.show();
    }

    public void onDropdownArrowClick() {
        // Clearing focus first runs the focus-loss handler, which makes the field non-focusable
        // and closes the keyboard, before the popup opens.
        mEditTextStake.clearFocus();
        onButtonFakeDropdownClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Only plain focusability and the anchor button follow the enabled state; touch-mode
        // focusability of the field is left as it was.
        mEditTextStake.setFocusable(enabled);
        mFakeAnchorButton.setEnabled(enabled);
    }

    /**
     * A null error clears the state: hasError becomes false, the separator turns grey and the
     * message is hidden. Any other value turns the separator red and shows the message. The text
     * is set in both cases, so null also empties it.
     */
    public void setError(String error) {
        if (error == null) {
            hasError = false;
            mSeparatorView.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.greyLighter));
            mErrorTextView.setVisibility(GONE);
        } else {
            hasError = true;
            mSeparatorView.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.red));
            mErrorTextView.setVisibility(VISIBLE);
        }
        mErrorTextView.setText(error);
    }

    public void setListener(LimitsItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the amount with no spending data, so the progress bar and its text are hidden and the
     * plain hint style is used.
     */
    public void setValue(int value) {
        updateProgress(value, null);
    }

    /**
     * Sets the amount with the listener detached, so no onAmountChanged fires. Progress is shown
     * only when spent is non-null and limit is positive, which also rules out dividing by zero.
     * Example: limit 100 and spent 30 give 70 remaining and progress 30; spent 150 clamps the
     * remaining amount to 0 and computes 150, which the bar caps at its max of 100.
     */
    public void updateProgress(int limit, Float spent) {
        userEdited = true;

        LimitsItemViewListener listener = this.listener;
        this.listener = null; // Avoid triggering the listener.
        mEditTextStake.setStake(limit);
        this.listener = listener;

        boolean hasAccountData = spent != null && limit > 0;

        if (hasAccountData) {
            float spentMoney = spent;
            float limitAmount = limit;

            float remainingMoney = Math.max(0, limitAmount - spentMoney);
            String formattedRemainingMoney = CurrencyHelper.formatAutoDecimal((double) remainingMoney);

            String progressString = getContext().getString(StringIds.limits_progressbar_text, formattedRemainingMoney);

            float errorMoneyPercentage = spentMoney / limitAmount;
            int progressPercentage = Math.round(errorMoneyPercentage * 100);

            mProgressText.setText(progressString);

            // The animated setProgress overload exists only from API level 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProgressBar.setProgress(progressPercentage, true);
            } else {
                mProgressBar.setProgress(progressPercentage);
            }
        }

        ViewVisibility.setVisibleOrGone(mProgressBar, hasAccountData);
        ViewVisibility.setVisibleOrGone(mProgressText, hasAccountData);

        // The hint appearance switches with whether the progress row is shown.
        int hintStyle = hasAccountData ? StyleResources.LimitsWithProgressBarTextInputLayoutHint
                : StyleResources.LimitsTextInputLayoutHint;
        mInputLayout.setHintTextAppearance(hintStyle);
    }

    /**
     * onAmountChanged comes from text changes and preset picks, onInfoShown only when the info
     * text expands, and onFocusChanged on every focus change of the stake field.
     */
    public interface LimitsItemViewListener {

        void onAmountChanged(LimitsItemView itemView, int selectedLimitValue);

        void onInfoShown(LimitsItemView itemView);

        void onFocusChanged(LimitsItemView itemView, boolean hasFocus);
    }
}
