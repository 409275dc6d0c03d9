/*
 * Connects CashoutDialogFragment to its inflated layout. The constructor looks up each widget by
 * id, stores it in the fragment's fields, and attaches debouncing click listeners so that submit
 * calls placeCashout and cancel calls closeDialog. The two clickable views are also kept here,
 * because unbind needs them after it has cleared the fragment's fields. unbind may run once per
 * binding; a second call throws.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.cashout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.dimen.ViewIds;

public class CashoutDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private CashoutDialogFragment target;

    private View submitButtonView;
    private View cancelButtonView;

    public CashoutDialogFragment_ViewBinding(CashoutDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type, so the layout and the fields must stay in step.
        target.mTvConfirmMessage = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_confirm_text, "field 'mTvConfirmMessage'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mFirstBetText = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_first_cashout_text, "field 'mFirstBetText'", TextView.class);
        View view;
        // The description names both the field and the method, so a missing submit view is
        // reported with both of its uses.
        view = Utils.findRequiredView(source, ViewIds.cashout_dialog_submit_btn, "field 'mSubmitBtn' and method 'placeCashout'");
        target.mSubmitBtn = Utils.castView(view, ViewIds.cashout_dialog_submit_btn, "field 'mSubmitBtn'", Button.class);
        submitButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // quick double tap does not start two cashouts.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.placeCashout();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.cashout_dialog_cancel_btn, "field 'mCancelBtn' and method 'closeDialog'");
        target.mCancelBtn = Utils.castView(view, ViewIds.cashout_dialog_cancel_btn, "field 'mCancelBtn'", Button.class);
        cancelButtonView = view;
        // The cancel button is debounced in the same way, so a double tap requests closeDialog
        // only once.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeDialog();
            }
        });
        target.mTvConfirmationText = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_show_confirmation_text, "field 'mTvConfirmationText'", TextView.class);
        target.mConfirmationSwitch = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_show_confirmation_switch, "field 'mConfirmationSwitch'", SwitchCompat.class);
        target.mIvProgressImage = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_progress_image, "field 'mIvProgressImage'", ImageView.class);
        target.mTvWait = Utils.findRequiredViewAsType(source, ViewIds.cashout_dialog_wait, "field 'mTvWait'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the widgets are
        // released.
        CashoutDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the fragment's references to the layout, so the fragment must not
        // touch its widgets after unbind.
        target.mTvConfirmMessage = null;
        target.mTvTitle = null;
        target.mFirstBetText = null;
        target.mSubmitBtn = null;
        target.mCancelBtn = null;
        target.mTvConfirmationText = null;
        target.mConfirmationSwitch = null;
        target.mIvProgressImage = null;
        target.mTvWait = null;

        // Each retained view is passed along with a null listener before its reference here is
        // dropped.
        com.appdynamics.eumagent.runtime.c.a(submitButtonView, (View.OnClickListener) null);
        submitButtonView = null;
        com.appdynamics.eumagent.runtime.c.a(cancelButtonView, (View.OnClickListener) null);
        cancelButtonView = null;
    }
}
