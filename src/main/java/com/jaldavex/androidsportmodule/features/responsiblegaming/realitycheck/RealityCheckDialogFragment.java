/*
 * Shows a reality-check dialog stating time spent, losses and winnings from a RealityCheckData
 * passed in through the fragment arguments. newInstance packs the data into a Bundle, onCreate
 * unpacks it and caches both amounts, and onCreateView binds views and strings, injects helpers
 * and fills the message. Button handlers and the back key hand off to RealityCheckController and
 * AbstractNavigator.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.BottomSheetHelper;
import app.res.dimen.LayoutIds;
import app.res.dimen.StyleResources;
import app.behavior.AbstractNavigator;
import app.sport.di.SportInjectorKt;

import butterknife.ButterKnife;

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData;

import javax.inject.Inject;

public class RealityCheckDialogFragment extends DialogFragment {
    @Inject
    DateHelper dateHelper;
    @Inject
    RealityCheckController realityCheckActions;
    @Inject
    AbstractNavigator navigator;
    /**
     * Set only from the fragment arguments in onCreate; stays null when no arguments were
     * supplied.
     */
    private RealityCheckData realityCheckData;
    private Double winnings;
    private Double losses;
    /**
     * The format pattern and the two minute labels are filled by the ButterKnife binding, not by
     * injection.
     */
    String mRealityCheckMessage;
    String mMinuteSingularLabel;
    String mMinutePluralLabel;
    TextView mTvRealityMessage;

    public static RealityCheckDialogFragment newInstance(RealityCheckData realityCheckData) {
        Bundle args = new Bundle();
        args.putParcelable("realityCheckData", realityCheckData);
        RealityCheckDialogFragment fragment = new RealityCheckDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the pattern with four arguments in order: minutes spent, minute label, formatted
     * losses, formatted winnings. Only values above 1 take the plural label, so 2 gives the plural
     * while 1 and 0 give the singular.
     */
    private String buildMessage() {
        Long spentTime = this.realityCheckData.spentTime(this.dateHelper);
        return String.format(this.mRealityCheckMessage, new Object[]{spentTime, spentTime.longValue() > 1 ? this.mMinutePluralLabel : this.mMinuteSingularLabel, CurrencyHelper.formatDefaultFixedDecimal(this.losses), CurrencyHelper.formatDefaultFixedDecimal(this.winnings)});
    }

    private void updateMessage() {
        this.mTvRealityMessage.setText(buildMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, StyleResources.AppDialogStyle);
        if (getArguments() != null) {
            this.realityCheckData = (RealityCheckData) getArguments().getParcelable("realityCheckData");
            this.losses = this.realityCheckData.getTransactions().getLosses();
            this.winnings = this.realityCheckData.getTransactions().getWinnings();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Restarts the check before the default back handling runs.
                RealityCheckDialogFragment.this.realityCheckActions.startRealityCheck();
                super.onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_dialog_reality_check, null);
        // Binding must come before updateMessage because it supplies mTvRealityMessage and the
        // format strings, and injection must too because buildMessage reads dateHelper.
        ButterKnife.bind(this, view);
        SportInjectorKt.sportInjector(this).inject(this);
        updateMessage();
        return view;
    }

    /**
     * Opens transactions without dismissing the dialog.
     */
    public void onClickButtonCheckActivity() {
        this.navigator.goToTransactions(getActivity());
    }

    public void onClickButtonContinue() {
        this.realityCheckActions.resetRealityCheck();
        BottomSheetHelper.dismiss(this);
    }

    public void onClickButtonLogout() {
        this.realityCheckActions.logout();
        this.navigator.goToPopularBets(getActivity(), false);
        BottomSheetHelper.dismiss(this);
    }
}
