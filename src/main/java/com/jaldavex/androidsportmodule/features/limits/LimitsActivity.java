/*
 * Base screen for the limits feature: subclasses supply the layout resource, which becomes the
 * content view and is bound to the activity's fields. Every resume reports the "MyAccount/Limits"
 * screen to analytics.
 */
package com.jaldavex.androidsportmodule.features.limits;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;

public abstract class LimitsActivity extends JaldavexSportActivity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because it looks up views in the content just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.trackOpenScreen("MyAccount/Limits");
    }
}
