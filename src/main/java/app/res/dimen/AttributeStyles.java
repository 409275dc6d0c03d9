/*
 * Re-exports, under this package, the styleable arrays and attribute indices that aapt puts in
 * R.styleable for the app's custom views. Each int[] lists the attribute ids that one
 * declare-styleable defines, and each int next to it is the position of one attribute inside that
 * array. A view passes the array to obtainStyledAttributes and reads values from the returned
 * TypedArray at those positions.
 */
package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Styleable attribute arrays (int[]) and their indices (int) of the app's custom views.
 * Each field is what aapt gives; add names (sorted) once the declare-styleable is in src/main/res,
 * e.g. {@code public static final int[] Badge = R.styleable.Badge;}.
 */
public final class AttributeStyles {
    /**
     * For example, obtainStyledAttributes(attrs, BettingSlipFreebetView) followed by a TypedArray
     * getter at index BettingSlipFreebetView_enabled reads that attribute, or returns the getter's
     * default when the layout leaves it unset.
     */
    public static final int[] BettingSlipFreebetView = R.styleable.BettingSlipFreebetView;
    public static final int BettingSlipFreebetView_enabled = R.styleable.BettingSlipFreebetView_enabled;
    /**
     * An index belongs to its own array only: FastScrollView_letterTextSize is valid in a
     * TypedArray obtained with FastScrollView, not with another styleable.
     */
    public static final int[] FastScrollView = R.styleable.FastScrollView;
    public static final int FastScrollView_letterTextColor = R.styleable.FastScrollView_letterTextColor;
    public static final int FastScrollView_letterTextSize = R.styleable.FastScrollView_letterTextSize;
    public static final int[] FilterToolbar = R.styleable.FilterToolbar;
    /**
     * The _android_ part marks a framework attribute, android:text, that the styleable reuses, so
     * layouts set it with the android: prefix rather than the app namespace.
     */
    public static final int FilterToolbar_android_text = R.styleable.FilterToolbar_android_text;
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
    public static final int[] AmountTextInputEditText = R.styleable.AmountTextInputEditText;
    public static final int AmountTextInputEditText_allowZeroValue = R.styleable.AmountTextInputEditText_allowZeroValue;
    public static final int AmountTextInputEditText_digitFractionNumber = R.styleable.AmountTextInputEditText_digitFractionNumber;
    public static final int[] Badge = R.styleable.Badge;
    /**
     * Badge mixes four framework attributes (color, text, textColor, textSize) with three of its
     * own, and each has its own index in the one Badge array.
     */
    public static final int Badge_android_color = R.styleable.Badge_android_color;
    public static final int Badge_android_text = R.styleable.Badge_android_text;
    public static final int Badge_android_textColor = R.styleable.Badge_android_textColor;
    public static final int Badge_android_textSize = R.styleable.Badge_android_textSize;
    public static final int Badge_leftRightPadding = R.styleable.Badge_leftRightPadding;
    public static final int Badge_round = R.styleable.Badge_round;
    public static final int Badge_topBottomPadding = R.styleable.Badge_topBottomPadding;
    public static final int[] DisplayHeaderView = R.styleable.DisplayHeaderView;
    public static final int DisplayHeaderView_firstElementCounter = R.styleable.DisplayHeaderView_firstElementCounter;
    public static final int DisplayHeaderView_firstElementText = R.styleable.DisplayHeaderView_firstElementText;
    public static final int DisplayHeaderView_secondElementCounter = R.styleable.DisplayHeaderView_secondElementCounter;
    public static final int DisplayHeaderView_secondElementText = R.styleable.DisplayHeaderView_secondElementText;
    /**
     * A TypedArray from obtainStyledAttributes should be recycled after reading, whichever of
     * these arrays produced it.
     */
    public static final int[] LockableViewPager = R.styleable.LockableViewPager;
    public static final int LockableViewPager_swipeable = R.styleable.LockableViewPager_swipeable;
    public static final int[] TintableProgressBar = R.styleable.TintableProgressBar;
    public static final int TintableProgressBar_tintColor = R.styleable.TintableProgressBar_tintColor;
}
