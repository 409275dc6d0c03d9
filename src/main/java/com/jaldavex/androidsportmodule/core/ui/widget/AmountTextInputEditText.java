/*
 * Keeps a numeric stake in step with the text of a Material text field, formatted with a
 * configurable number of fraction digits. The two- and three-argument constructors read the styled
 * attributes before init, so fractionDigits and allowZeroValue are already set when init seeds the
 * stake and picks the keyboard type. Non-empty text that differs from the stored formatted string
 * flows through onTextChanged into applyTypedText. That method parses the text into a stake,
 * stores the formatted string and writes it back with a recomputed cursor. setStake and
 * updateStake take the opposite path, from a number to the text. A logged-user stream, bound to
 * the view's lifetime, refreshes the currency and reformats the current stake.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.jaldavex.androidsportmodule.core.ui.helpers.TextMatchUtils;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.google.android.material.textfield.TextInputEditText;

import app.res.dimen.AttributeStyles;
import app.sport.di.SportInjectorKt;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.Currency;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Edit text for entering stake.
 * Formats input with the number of fraction digits given by the optional `digitFractionNumber` attribute (2 by default).
 */
public class AmountTextInputEditText extends TextInputEditText {
    /**
     * Starts at -1, so the first setStake(0) from init sees a different value and formats it; when
     * zero is not allowed it stays -1 until text is parsed.
     */
    private double stake = -1;
    /**
     * Formatted form of stake; it is null until the first format. onTextChanged compares incoming
     * text against it, so the setText calls made with it are not parsed again.
     */
    private String formattedStake;
    /**
     * Cursor position saved on focus loss and after each formatted write; restoreSelection returns
     * to it.
     */
    private int lastSelection = 0;
    /**
     * A value of 0 makes the field integer-only; see isIntegerInput.
     */
    private int fractionDigits = 2;
    private boolean allowZeroValue = true;
    /**
     * Read once in init and used for parsing and the currency symbol. Parsing itself asks
     * CurrencyHelper for the current currency each time, while the symbol uses the cached currency
     * field.
     */
    private Locale locale;
    private Currency currency;

    /**
     * Filled by the injection call at the start of init; init needs it for the logged-user
     * subscription.
     */
    @Inject UserManager userManager;

    /**
     * Without attributes the defaults apply: 2 fraction digits and zero allowed.
     */
    public AmountTextInputEditText(Context context) {
        super(context);
        init();
    }

    public AmountTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because init reads allowZeroValue and fractionDigits.
        loadAttributes(attrs);
        init();
    }

    public AmountTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        init();
    }

    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttributeStyles.AmountTextInputEditText, 0, 0);
        try {
            this.fractionDigits = typedArray.getInteger(AttributeStyles.AmountTextInputEditText_digitFractionNumber, 2);
            this.allowZeroValue = typedArray.getBoolean(AttributeStyles.AmountTextInputEditText_allowZeroValue, true);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }
    }

    private void init() {
        // Injection has to come first; userManager is used further down in this method.
        SportInjectorKt.sportInjector(this).inject(this);
        locale = LocalizationHelper.getCurrentLocale();
        currency = CurrencyHelper.getCurrentCurrency();

        // When zero is not allowed the field starts empty and stake keeps -1.
        if(allowZeroValue) {
            setStake(0);
        }

        // Integer input gets a plain number keyboard; otherwise the decimal flag is added so a
        // separator can be typed.
        if (isIntegerInput()) {
            this.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            this.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        // The first emission is skipped, so only later emissions refresh the currency. bindView
        // ends the subscription when the view is detached.
        userManager.getLoggedObservable()
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe((user) -> {
                    currency = CurrencyHelper.getCurrentCurrency();
                    if (formattedStake != null) {
                        // forceRefresh is needed because the stake number has not changed, only
                        // the currency used to display it.
                        updateStake(stake, true);
                    }
                });
    }

    public boolean isIntegerInput() {
        return fractionDigits == 0;
    }

    public double getStake() {
        return stake;
    }

    public void setStake(double stake) {
        updateStake(stake, false);
    }

    public void updateStake(double stake, boolean forceRefresh) {
        // An equal stake is skipped unless forced. The comparison is an exact double match, so 1.0
        // against 1.0 does nothing.
        if(forceRefresh || this.stake != stake) {
            setStakeAndFormatted(stake);
            updateDisplayText();
        }
    }

    private void setStakeAndFormatted(double stake) {
        this.stake = stake;
        formattedStake = CurrencyHelper.formatDecimal(stake, fractionDigits);
    }

    /**
     * The cursor goes to the end of the formatted text only for a positive stake whose formatted
     * string fits the current text; otherwise it goes to 0. It is set before applyTypedText, which
     * reads it as the parse position. For a stake of 0 the cursor starts at 0.
     */
    public void updateDisplayText() {
        if (stake > 0d && formattedStake.length() <= getText().length()) {
            setSelection(formattedStake.length());
        } else {
            setSelection(0);
        }
        applyTypedText(formattedStake);
    }

    public void moveCursorToStart() {
        setSelection(0);
    }

    /**
     * Uses the separator of the current locale, not the cached one. With no formatted text the
     * cursor goes to 0. When a separator is present the cursor goes just before it.
     */
    public void moveCursorToSeparator() {
        String fractionSeparator = CurrencyHelper.getFractionSeparator(LocalizationHelper.getCurrentLocale());
        if(formattedStake == null) {
            moveCursorTo(0);
        } else if(formattedStake.contains(fractionSeparator)) {
            moveCursorTo(formattedStake.indexOf(fractionSeparator));
        } else {
            // With no separator, the cursor goes after the last occurrence of the integer part's
            // final digit. For a stake of 150 that digit is '0', found via lastIndexOf. A position
            // at or past the text end leaves the cursor where it is.
            String stakeString = String.valueOf((int) getStake());
            char lastChar = stakeString.charAt(stakeString.length() - 1);
            int cursorPosition = formattedStake.lastIndexOf(lastChar) + 1;
            if(cursorPosition < getText().toString().length()) {
                moveCursorTo(cursorPosition);
            }
        }
    }

    /**
     * Positions beyond the text length are logged and clamped to the end.
     */
    private void moveCursorTo(int position) {
        int length = length();
        if (position <= length) {
            setSelection(position);
        } else {
            timber.log.Timber.e("Index is out of bound - index = %s, length = %s", position, length);
            setSelection(length);
        }
    }

    public void restoreSelection() {
        moveCursorTo(lastSelection);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only losing focus records the cursor; gaining focus leaves lastSelection alone.
        if (!focused) {
            this.lastSelection = getSelectionStart();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String newText = text.toString();
        // Empty text, for example from setText(null) in applyTypedText, is left unparsed. Text
        // equal to formattedStake is the echo of this class's own setText, so skipping it prevents
        // endless re-entry.
        if (!newText.isEmpty() && !newText.equals(formattedStake)) {
            applyTypedText(newText);
        }
    }

    private void applyTypedText(String typedText) {
        int selection = getSelectionStart();
        // The cursor position is passed in, so where the user typed affects how the text is read.
        double newStake = CurrencyHelper.getStakeFromCurrency(typedText, CurrencyHelper.getCurrentCurrency(), selection, locale, fractionDigits);
        setStakeAndFormatted(newStake);

        // Zero is still stored as the stake before the field is cleared, so getStake returns 0
        // while the text is empty.
        if(!allowZeroValue && newStake == 0d) {
            setText(null);
            return;
        }

        // Works out where the cursor belongs in the reformatted text, taking the separator and
        // currency symbol into account.
        int matchLength = TextMatchUtils.adjustMatchIndex(typedText, formattedStake, newStake, selection, CurrencyHelper.getFractionSeparator(locale), CurrencyHelper.getCurrencySymbol(currency, locale));
        setText(formattedStake);
        // A result outside 0..length leaves the cursor wherever setText put it, and lastSelection
        // is not updated.
        if (matchLength >= 0 && matchLength <= formattedStake.length()) {
            setSelection(matchLength);
            lastSelection = matchLength;
        }
    }

    /**
     * The last field in a form shows Done on the keyboard; any other shows Next.
     */
    public void setLast(boolean isLast) {
        setImeOptions(isLast ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }
}
