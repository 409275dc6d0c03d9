package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Layout ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class LayoutIds {
    public static final int item_sport = R.layout.item_sport;
}
