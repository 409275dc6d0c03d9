/*
 * Connects a RealityCheckDialogFragment to its inflated layout. The constructor looks up the
 * message TextView and three buttons, pairs each button with a DebouncingOnClickListener that
 * calls one fragment handler, and copies three strings from resources onto the fragment. The
 * button views are kept so that unbind, which may run only once, can pass each of them again with
 * a null listener and then drop its own references.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.res.dimen.StringIds;
import app.res.dimen.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RealityCheckDialogFragment_ViewBinding implements Unbinder {
    private RealityCheckDialogFragment target;
    private View buttonRealityActivity;
    private View buttonRealityLogout;
    private View buttonRealityContinue;

    public RealityCheckDialogFragment_ViewBinding(final RealityCheckDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing or the view is not a TextView.
        target.mTvRealityMessage = (TextView) Utils.findRequiredViewAsType(source, ViewIds.text_reality_message, "field 'mTvRealityMessage'", TextView.class);
        View view = Utils.findRequiredView(source, ViewIds.button_reality_activity, "method 'onClickButtonCheckActivity'");
        this.buttonRealityActivity = view;
        // The debouncing listener ignores a repeat click that arrives before the re-enable posted
        // by the previous click has run, so a fast double tap calls the handler once.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButtonCheckActivity();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_reality_logout, "method 'onClickButtonLogout'");
        this.buttonRealityLogout = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButtonLogout();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.button_reality_continue, "method 'onClickButtonContinue'");
        this.buttonRealityContinue = view;
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButtonContinue();
            }
        });
        // Strings come from the source view's context, so they follow that context's configuration
        // such as its locale.
        Resources res = source.getContext().getResources();
        target.mRealityCheckMessage = res.getString(StringIds.realityCheck_message);
        target.mMinuteSingularLabel = res.getString(StringIds.minute);
        target.mMinutePluralLabel = res.getString(StringIds.minutes);
    }

    @Override
    public void unbind() {
        RealityCheckDialogFragment target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvRealityMessage = null;
        com.appdynamics.eumagent.runtime.c.a(this.buttonRealityActivity, (View.OnClickListener) null);
        this.buttonRealityActivity = null;
        com.appdynamics.eumagent.runtime.c.a(this.buttonRealityLogout, (View.OnClickListener) null);
        this.buttonRealityLogout = null;
        com.appdynamics.eumagent.runtime.c.a(this.buttonRealityContinue, (View.OnClickListener) null);
        this.buttonRealityContinue = null;
    }
}
