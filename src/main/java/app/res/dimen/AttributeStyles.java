package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Styleable attribute arrays (int[]) and their indices (int) of the app's custom views.
 * Each field is what aapt gives; add names (sorted) once the declare-styleable is in src/main/res,
 * e.g. {@code public static final int[] Badge = R.styleable.Badge;}.
 */
public final class AttributeStyles {
    public static final int[] FastScrollView = R.styleable.FastScrollView;
    public static final int FastScrollView_letterTextColor = R.styleable.FastScrollView_letterTextColor;
    public static final int FastScrollView_letterTextSize = R.styleable.FastScrollView_letterTextSize;
    public static final int[] FormFieldOptin = R.styleable.FormFieldOptin;
    public static final int FormFieldOptin_optinDescription = R.styleable.FormFieldOptin_optinDescription;
    public static final int[] FormFieldTown = R.styleable.FormFieldTown;
    public static final int FormFieldTown_townRequestType = R.styleable.FormFieldTown_townRequestType;
    public static final int[] LimitsItemView = R.styleable.LimitsItemView;
    public static final int LimitsItemView_otherAmountLabel = R.styleable.LimitsItemView_otherAmountLabel;
    public static final int LimitsItemView_textHint = R.styleable.LimitsItemView_textHint;
    public static final int LimitsItemView_textLabel = R.styleable.LimitsItemView_textLabel;
    public static final int[] MenuEntryView = R.styleable.MenuEntryView;
    public static final int MenuEntryView_count = R.styleable.MenuEntryView_count;
    public static final int MenuEntryView_icon = R.styleable.MenuEntryView_icon;
    public static final int MenuEntryView_title = R.styleable.MenuEntryView_title;
}
