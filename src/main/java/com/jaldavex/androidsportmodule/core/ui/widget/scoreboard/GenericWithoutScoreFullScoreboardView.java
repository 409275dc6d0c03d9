/*
 * Full-size generic scoreboard without scores that keeps all behaviour of the light variant and
 * only swaps the inflated layout.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;

import app.res.dimen.LayoutIds;

public class GenericWithoutScoreFullScoreboardView extends GenericWithoutScoreLightScoreboardView {
    public GenericWithoutScoreFullScoreboardView(Context context) {
        super(context);
    }

    public GenericWithoutScoreFullScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericWithoutScoreFullScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The chosen layout must still contain the ids looked up by the binding in use.
     */
    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_scoreboard_full_generic_without_score;
    }
}
