package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Colour ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class ColorIds {
    public static final int black = R.color.black;
    public static final int blackAlpha80 = R.color.blackAlpha80;
    public static final int blackAlpha90 = R.color.blackAlpha90;
    public static final int transparent = R.color.transparent;
}
