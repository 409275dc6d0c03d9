/*
 * Hosts the betting slip as a dialog-style screen that slides down and wraps one
 * BettingSlipFragment, held only weakly. The fragment locks and unlocks touch through the
 * BettingSlipView methods, which set a flag that blocks touch handling and back navigation and
 * also locks the fragment's swiping. A named screen lock from the injected LockManager is held
 * while the activity is resumed.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldavex.androidsportmodule.core.ui.DialogActivity;
import com.jaldavex.androidsportmodule.core.ui.SlideDirection;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar;
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider;
import com.jaldavex.sdk.navigation.LockManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BettingSlipActivity extends DialogActivity implements BettingSlipView, ToolbarProvider {
    /**
     * True while the fragment has locked the screen; read by onBackPressed and onTouch.
     */
    private boolean touchLocked;
    @Inject
    LockManager screenLock;
    /**
     * Weak hold on the fragment; enableTouch, disableTouch, onDialogAnimationStart and
     * onBackPressed check for null before using it.
     */
    private WeakReference<BettingSlipFragment> fragmentRef;

    public static Intent createIntent(Context context) {
        return new Intent(context, BettingSlipActivity.class);
    }

    @Override
    public void enableTouch() {
        touchLocked = false;
        BettingSlipFragment frag = startEntryAnimation();
        if (frag != null) {
            frag.setSwipeLocked(false);
        }
    }

    @Override
    public void disableTouch() {
        touchLocked = true;
        BettingSlipFragment frag = startEntryAnimation();
        if (frag != null) {
            frag.setSwipeLocked(true);
        }
    }

    @Override
    public void setupContent() {
        // Fills screenLock, which onResume and onPause use.
        createActivityComponent().inject(this);
    }

    @Override
    protected void onDialogAnimationStart() {
        BettingSlipFragment frag = startEntryAnimation();
        if (frag != null) {
            frag.restorePage();
        }
    }

    /**
     * Returns the weakly held fragment, or null once it has been collected; it starts nothing
     * itself.
     */
    protected BettingSlipFragment startEntryAnimation() {
        return fragmentRef.get();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Any attached BettingSlipFragment gets setBackDisabled as its lock listener.
        if (fragment instanceof BettingSlipFragment) {
            ((BettingSlipFragment) fragment).setLockListener(this::setBackDisabled);
        }
    }

    @Override
    public void onBackPressed() {
        BettingSlipFragment frag = startEntryAnimation();
        boolean backPressed = frag != null && frag.canGoBack();
        // Back is ignored while touch is locked, and also when the fragment is gone or its
        // canGoBack returns false.
        if (!touchLocked && backPressed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slideDirection = SlideDirection.DOWN;
        setHorizontalPadding(0, 0);
        fragmentRef = new WeakReference<>(BettingSlipFragment.Companion.create());
        showContent(fragmentRef.get());
    }

    @Override
    protected void onPause() {
        // The same key string must be passed to lock and unlock; releasing before super.onPause
        // mirrors taking it after super.onResume.
        screenLock.unlock("BettingSlipActivityLock");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        screenLock.lock("BettingSlipActivityLock");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When locked, returns false without calling the parent handler, so no touch reaches it.
        return !touchLocked && super.onTouch(view, event);
    }

    @Override
    public JaldavexToolbar getToolbar() {
        return mToolbar;
    }
}
