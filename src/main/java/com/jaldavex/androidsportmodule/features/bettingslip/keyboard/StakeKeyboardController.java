/*
 * Runs the custom stake keyboard for an amount field on the betting slip. bind attaches it to a
 * field and reads predefined stakes for a key at once. It then loads suggested stakes in the
 * background, relabels the shortcut keys and shows the keyboard; reload repeats the load with new
 * balances. Key presses either edit the bound field's text or replace it with a shortcut amount,
 * and the chosen shortcut is recorded for getSelectedStake. The constructor runs injection at its
 * end, so stakesProvider is only set after that call.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;

import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.core.ui.widget.AmountTextInputEditText;
import com.jaldavex.androidsportmodule.domain.models.StakeSelection;
import com.jaldavex.androidsportmodule.features.bettingslip.BettingSlipActivity;
import com.jaldavex.androidusermodule.domain.user.UserManager;

import app.res.dimen.ViewIds;
import app.res.dimen.XmlResources;
import app.sport.di.SportInjectorKt;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("deprecation")
public class StakeKeyboardController {
    @Inject
    StakesProvider stakesProvider;
    private View rootView;
    private Keyboard keyboard;
    private JaldavexKeyboardView keyboardView;
    private AmountTextInputEditText amountInput;
    /**
     * The shortcut keys read indexes 0 to 2, so at least three stakes must be loaded before those
     * keys are labelled or pressed.
     */
    private Double[] predefinedStakes = new Double[0];
    /**
     * Taken from the locale, so the decimal key shows a comma for locales that use one.
     */
    private char decimalSeparator;
    private double balance;
    private double freebetBalance;
    private boolean isFreebet;
    private Locale locale;
    /**
     * Undefined until a key is pressed after bind, which resets it each time.
     */
    private StakeSelection selectedStake = StakeSelection.SELECTION_STAKE_UNDEFINED;

    public StakeKeyboardController(View view, Locale locale, double balance, double freebetBalance, boolean isFreebet) {
        rootView = view;
        this.locale = locale;
        this.balance = balance;
        this.freebetBalance = freebetBalance;
        this.isFreebet = isFreebet;

        keyboard = new Keyboard(rootView.getContext(), XmlResources.keyboard_bs);
        keyboardView = rootView.findViewById(ViewIds.keyboard_view);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        decimalSeparator = symbols.getDecimalSeparator();

        // Must stay in the constructor; bind and reload call stakesProvider right away.
        SportInjectorKt.sportInjector(view).inject(this);
    }

    private double getMaxStake() {
        // The all-in amount is the active balance capped at 1000. A freebet balance of 250 gives
        // 250, and a cash balance of 5000 gives 1000.
        return Math.min(isFreebet ? freebetBalance : balance, 1000);
    }

    /**
     * Rebuilds whichever is null. The view fallback casts the root view's context, so that context
     * must be a BettingSlipActivity.
     */
    private void ensureViews() {
        if (keyboard == null) {
            keyboard = new Keyboard(rootView.getContext(), XmlResources.keyboard_bs);
        }
        if (keyboardView == null) {
            keyboardView = ((BettingSlipActivity) rootView.getContext()).findViewById(ViewIds.keyboard_view);
        }
    }


    public void show() {
        ensureViews();

        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);

        keyboardView.setPreviewEnabled(false);

        keyboardView.setVisibility(View.VISIBLE);
        // The listener is attached on each show, so keys work even on a view whose keyboard was
        // swapped.
        keyboardView.setOnKeyboardActionListener(keyListener);
        if (!isShown()) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (isShown()) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean isShown() {
        // Reads the view's visibility, so keyboardView must have been found first.
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // With no bound field, key presses are ignored.
            if (amountInput != null) {
                Editable input = amountInput.getText();
                int start = amountInput.getSelectionStart();

                // Shortcut keys replace the text and hide the keyboard. Delete removes the
                // character before the cursor, done hides the keyboard, and any other code is
                // inserted at the cursor as the character with that code.
                switch (primaryCode) {
                    case -123:
                        selectedStake = StakeSelection.SELECTION_STAKE1;
                        setAmount(input, predefinedStakes[0]);
                        break;
                    case -124:
                        selectedStake = StakeSelection.SELECTION_STAKE2;
                        setAmount(input, predefinedStakes[1]);
                        break;
                    case -125:
                        selectedStake = StakeSelection.SELECTION_STAKE3;
                        setAmount(input, predefinedStakes[2]);
                        break;
                    case -126:
                        selectedStake = StakeSelection.SELECTION_STAKE_ALL_IN;
                        // For a guest only the selection is recorded; the text stays and, because
                        // setAmount is not called, the keyboard stays open.
                        if (UserManager.isUserLogged)
                            setAmount(input, getMaxStake());
                        break;
                    case Keyboard.KEYCODE_DELETE:
                        selectedStake = StakeSelection.SELECTION_STAKE_CUSTOM;
                        // Nothing is deleted when the cursor is at position 0 or the field is
                        // empty.
                        if (input != null && input.length() > 0 && start > 0)
                            input.delete(start - 1, start);
                        break;
                    case Keyboard.KEYCODE_DONE:
                        hide();
                        break;
                    default:
                        selectedStake = StakeSelection.SELECTION_STAKE_CUSTOM;
                        input.insert(start, Character.toString((char) primaryCode));
                        break;
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };
    /**
     * Key of the most recently bound field; reload is given its own key and does not change this
     * one.
     */
    private String stakeKey;

    private void onStakesLoaded(Double[] stakes) {
        // Makes sure a Keyboard exists before its keys are relabelled.
        ensureViews();

        predefinedStakes = stakes;
        updateKeyLabels(keyboard);
    }

    public void bind(AmountTextInputEditText editText, String key) {
        // The field becomes the root, so the lifecycle binding below ends the load when the field
        // detaches from the window.
        rootView = editText;
        stakeKey = key;
        amountInput = editText;
        // Read at once so the error path still has stakes to show if the background load fails.
        predefinedStakes = stakesProvider.getPredefinedStakes(stakeKey);

        prepareInput(amountInput);
        selectedStake = StakeSelection.SELECTION_STAKE_UNDEFINED;
        // Loads on the io scheduler and updates the views on the main thread. Both success and
        // failure relabel and show the keyboard; failure uses the predefined stakes.
        loadStakes(key, predefinedStakes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(rootView))
                .subscribe(stakes -> {
                    onStakesLoaded(stakes);
                    show();
                }, throwable -> {
                    onStakesLoaded(predefinedStakes);
                    show();
                });
    }

    /**
     * The code 46 key gets the locale's decimal separator, and -123 to -125 show the three stakes
     * with two decimals. -126 shows the all-in amount only for a logged-in user; other keys are
     * left as they are.
     */
    private void updateKeyLabels(Keyboard keyboard) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys != null) {
            for (Keyboard.Key key : keys) {
                switch (key.codes[0]) {
                    case 46:
                        key.label = Character.toString(decimalSeparator);
                        break;

                    case -123:
                        key.label = formatAmount(predefinedStakes[0], locale, 2);
                        break;
                    case -124:
                        key.label = formatAmount(predefinedStakes[1], locale, 2);
                        break;
                    case -125:
                        key.label = formatAmount(predefinedStakes[2], locale, 2);
                        break;

                    case -126:
                        if (UserManager.isUserLogged) // all-in is set only for authed user
                            key.label = formatAmount(getMaxStake(), locale, 2);
                        break;
                }
            }
        }
    }

    private void prepareInput(AmountTextInputEditText editText) {
        // Stops the system soft keyboard from opening on focus, so only this keyboard edits the
        // field.
        editText.setShowSoftInputOnFocus(false);
        KeyboardHelperKt.hideKeyboard(editText);
    }

    /**
     * Keeps the current field and root view; only the stakes and balances change.
     */
    public void reload(String stakesKey, double balance, double freeBetBalance) {
        predefinedStakes = stakesProvider.getPredefinedStakes(stakesKey);
        this.balance = balance;
        this.freebetBalance = freeBetBalance;

        loadStakes(stakesKey, predefinedStakes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindView(rootView))
                .subscribe(stakes -> {
                    onStakesLoaded(stakes);
                    show();
                }, throwable -> {
                    onStakesLoaded(predefinedStakes);
                    show();
                });
    }

    private Single<Double[]> loadStakes(String stakesKey, Double[] predefinedStakes) {
        return stakesProvider.getStakes(stakesKey, predefinedStakes);
    }

    private String formatAmount(Double amount, Locale locale, int decimals) {
        // Uses the locale's grouping and exactly two decimals, so 1234.5 in Locale.US becomes
        // "1,234.50".
        NumberFormat nf = DecimalFormat.getNumberInstance(locale);
        nf.setMaximumFractionDigits(decimals);
        nf.setMinimumFractionDigits(decimals);
        nf.setRoundingMode(RoundingMode.HALF_EVEN);
        return nf.format(amount);
    }

    private void setAmount(Editable input, double amount) {
        // Replaces the whole text instead of inserting at the cursor, then closes the keyboard.
        input.clear();
        input.insert(0, formatAmount(amount, locale, 2));
        hide();
    }

    public void setFreebet(boolean isFreebet) {
        this.isFreebet = isFreebet;
        // A hidden keyboard is not relabelled here; its labels are refreshed the next time stakes
        // load. Setting the keyboard again makes the view redraw the new labels.
        if (isShown()) {
            updateKeyLabels(keyboard);
            keyboardView.setKeyboard(keyboard);
        }
    }

    /**
     * Stays undefined until a key is pressed after the last bind.
     */
    public StakeSelection getSelectedStake() {
        return selectedStake;
    }

    /**
     * The stake typed in the bound field; 0 before a field is bound or while it holds no amount.
     */
    public double getStake() {
        return amountInput != null ? Math.max(amountInput.getStake(), 0) : 0;
    }
}
