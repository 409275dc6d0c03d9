package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Styleable attribute arrays (int[]) and their indices (int) of the app's custom views.
 * Each field is what aapt gives; add names (sorted) once the declare-styleable is in src/main/res,
 * e.g. {@code public static final int[] Badge = R.styleable.Badge;}.
 */
public final class AttributeStyles {
}
