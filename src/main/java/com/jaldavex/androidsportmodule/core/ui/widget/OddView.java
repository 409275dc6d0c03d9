/*
 * Builds the button's two text lines in code and keeps them in step with an injected
 * SelectionViewModel. Callers push the selection, betting slip events and odds status into the
 * view model. The view model reports back through update(), which re-renders after a delay and
 * colours the odds text by trend. render() reads the name, the odds text, availability and
 * selected state from the view model and applies them to the texts, the enabled and selected flags
 * and the background.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.MarketSelection;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import app.sport.di.SportInjectorKt;

/**
 * One odds button: the selection name above its odds. The view model keeps the selection, whether
 * it is in the betting slip, and the odds trend that the button flashes after an odds change.
 */
public class OddView extends LinearLayout implements SelectionViewModel.Listener {

    /**
     * The fallback text that render hands to formatOdds.
     */
    private static final String NO_ODDS = "-";

    /**
     * The injector sets this in the constructor. It stays null in the layout editor, where render
     * then returns early.
     */
    SelectionViewModel selectionViewModel;

    private final TextView labelView;
    private final TextView oddsView;

    public OddView(Context context) {
        this(context, null);
    }

    public OddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(Color.DKGRAY);
        oddsView = new TextView(context);
        oddsView.setGravity(Gravity.CENTER);
        oddsView.setTextColor(Color.BLACK);
        addView(labelView);
        addView(oddsView);
        // Both text views exist before injection, and the listener is set before the first render,
        // so any callback from the view model already finds the children in place.
        if (!isInEditMode()) {
            SportInjectorKt.sportInjector(this).inject(this);
            selectionViewModel.setListener(this);
        }
        render();
    }

    public void setShowLabel(boolean showLabel) {
        labelView.setVisibility(showLabel ? VISIBLE : GONE);
    }

    public MarketSelection getSelection() {
        return selectionViewModel.getSelection();
    }

    public void setSelection(MarketSelection selection) {
        selectionViewModel.setSelection(selection);
        render();
    }

    public void onBettingSlipChanged(BettingSlipEvent event) {
        selectionViewModel.onBettingSlipEvent(event);
    }

    public void setOddsStatus(MarketSelection.OddsStatus oddsStatus) {
        // bindView ties the odds-change work to this view's attachment, so it stops when the view
        // is detached.
        selectionViewModel.onOddsChanged(oddsStatus, RxLifecycleAndroid.bindView(this));
    }

    @Override
    public void update(SelectionViewModel.OddsTrend trend, boolean selected, long delay) {
        // The change is applied only after the delay. render() sets the texts but not the odds
        // colour, so a trend colour stays until the next update, and any trend other than INCREASE
        // or DECREASE restores black.
        postDelayed(() -> {
            setSelected(selected);
            render();
            switch (trend) {
                case INCREASE:
                    oddsView.setTextColor(Color.rgb(0x2E, 0x7D, 0x32));
                    break;
                case DECREASE:
                    oddsView.setTextColor(Color.rgb(0xC6, 0x28, 0x28));
                    break;
                default:
                    oddsView.setTextColor(Color.BLACK);
            }
        }, delay);
    }

    private void render() {
        if (selectionViewModel == null) {
            return;
        }
        labelView.setText(selectionViewModel.getSelectionName());
        oddsView.setText(selectionViewModel.formatOdds(NO_ODDS));
        setEnabled(selectionViewModel.isAvailable());
        setSelected(selectionViewModel.isSelected());
        setBackgroundColor(selectionViewModel.isSelected() ? Color.rgb(0xFF, 0xD5, 0x4F) : Color.rgb(0xEE, 0xEE, 0xEE));
    }
}
