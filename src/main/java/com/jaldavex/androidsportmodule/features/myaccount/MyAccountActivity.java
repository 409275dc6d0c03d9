/*
 * Abstract dialog-style host for the account screens. It slides down, can be dragged to dismiss,
 * exposes the inherited toolbar through ToolbarProvider and, in setupContent, injects itself
 * through a freshly created activity component.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import android.os.Bundle;

import com.jaldavex.androidsportmodule.core.ui.DialogActivity;
import com.jaldavex.androidsportmodule.core.ui.SlideDirection;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider;

public abstract class MyAccountActivity extends DialogActivity implements ToolbarProvider {
    @Override
    public JaldavexToolbar getToolbar() {
        return this.mToolbar;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.slideDirection = SlideDirection.DOWN;
        setDraggingEnabled(true);
    }

    @Override
    public void setupContent() {
        createActivityComponent().inject(this);
    }
}
