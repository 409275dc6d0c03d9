package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Animation ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class AnimIds {
    public static final int fscv_fade_in = R.anim.fscv_fade_in;
    public static final int tutorial_button_focus = R.anim.tutorial_button_focus;
}
