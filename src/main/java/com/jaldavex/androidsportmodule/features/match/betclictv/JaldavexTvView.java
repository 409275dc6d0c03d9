/*
 * A ConstraintLayout that inflates its layout into itself and keeps the buttons, progress bar,
 * refresh panel and SurfaceView of a video player. Callers switch between three display states
 * with showState, which reads the fullscreen flag last stored by setFullscreen, so the fullscreen
 * button stays gone in fullscreen whatever the state. requestClose sets a one-shot flag that the
 * next setFullscreen call reads and clears to decide whether the landscape close button shows.
 * getViewPlayer exposes the surface, and setOnClickListener hands one listener over with the child
 * controls.
 */
package com.jaldavex.androidsportmodule.features.match.betclictv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class JaldavexTvView extends ConstraintLayout {

    /**
     * Layout inflated into this view by initViews from every constructor.
     */
    private static final int layoutRes = LayoutIds.layout_jaldavex_tv;

    private ImageButton closePortraitButton;
    private ImageButton closeLandscapeButton;
    private ImageButton fullscreenButton;
    private Button refreshButton;
    private View refreshLayout;
    private ProgressBar progressBar;
    private SurfaceView playerView;

    /**
     * Set by requestClose; read and then cleared by the next setFullscreen call.
     */
    private boolean closeRequested;
    /**
     * Last value given to setFullscreen; while true, showState keeps the fullscreen button gone.
     */
    private boolean fullscreen;

    public JaldavexTvView(Context context) {
        super(context);
        initViews(context);
    }

    public JaldavexTvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public JaldavexTvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With a non-null root, inflate attaches the children to this view and returns this view,
        // so the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(layoutRes, this);
        closePortraitButton = (ImageButton) view.findViewById(ViewIds.jaldavex_tv_button_close_portrait);
        closeLandscapeButton = (ImageButton) view.findViewById(ViewIds.jaldavex_tv_button_close_landscape);
        fullscreenButton = (ImageButton) view.findViewById(ViewIds.jaldavex_tv_button_fullscreen);
        refreshButton = (Button) view.findViewById(ViewIds.jaldavex_tv_button_refresh);
        refreshLayout = view.findViewById(ViewIds.jaldavex_tv_layout_refresh);
        progressBar = (ProgressBar) view.findViewById(ViewIds.jaldavex_tv_progressbar);
        playerView = (SurfaceView) view.findViewById(ViewIds.jaldavex_tv_surface_view);
    }

    /**
     * INVISIBLE keeps each view's layout space, so switching states does not move the other
     * controls.
     */
    private void hidePlayerAndLoaders() {
        playerView.setVisibility(INVISIBLE);
        refreshLayout.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Everything is hidden first, and then at most one view is shown. Examples: REFRESH when not
     * fullscreen shows the refresh panel with the fullscreen button gone; PLAYER when fullscreen
     * shows the surface, and the button is still gone.
     */
    public void showState(DisplayState state) {
        hidePlayerAndLoaders();

        int fullscreenVisibility = VISIBLE;
        switch (state) {
            case LOADER:
                progressBar.setVisibility(VISIBLE);
                break;
            case REFRESH:
                refreshLayout.setVisibility(VISIBLE);
                fullscreenVisibility = GONE;
                break;
            case PLAYER:
                playerView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        int visibility = fullscreen ? GONE : fullscreenVisibility;
        fullscreenButton.setVisibility(visibility);
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreen) {
            closePortraitButton.setVisibility(GONE);
            fullscreenButton.setVisibility(GONE);
        } else {
            closePortraitButton.setVisibility(VISIBLE);
            fullscreenButton.setVisibility(VISIBLE);
        }

        // Example: requestClose and then setFullscreen(true) shows the landscape close button; a
        // later setFullscreen(false) hides it, because the flag was cleared on the first call.
        ViewVisibility.setVisibleOrGone(closeLandscapeButton, closeRequested);
        closeRequested = false;
    }

    public void requestClose() {
        this.closeRequested = true;
    }

    public SurfaceView getViewPlayer() {
        return playerView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The container itself gets no listener. The given one is passed, with each of the five
        // child views below, to c.a.
        super.setOnClickListener(null);
        c.a(closePortraitButton, onClickListener);
        c.a(closeLandscapeButton, onClickListener);
        c.a(playerView, onClickListener);
        c.a(fullscreenButton, onClickListener);
        c.a(refreshButton, onClickListener);
    }

    /**
     * States accepted by showState; each one shows one of the progress bar, the refresh panel or
     * the player surface.
     */
    public enum DisplayState {
        LOADER,
        REFRESH,
        PLAYER
    }
}
