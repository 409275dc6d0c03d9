/*
 * Exposes the styleable arrays and attribute indices of three more custom views from R.styleable.
 * They are read the same way: obtainStyledAttributes with an array, then TypedArray getters at the
 * matching index.
 */
package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Styleable attribute arrays and their indices.
 * Each field is what aapt gives; add names (sorted) once the declare-styleable is in src/main/res.
 */
public final class StyleableIds {
    public static final int[] AnimatedLoadingButton = R.styleable.AnimatedLoadingButton;
    public static final int AnimatedLoadingButton_originalCornerRadius = R.styleable.AnimatedLoadingButton_originalCornerRadius;
    public static final int AnimatedLoadingButton_paddingTextNoClipping = R.styleable.AnimatedLoadingButton_paddingTextNoClipping;
    public static final int[] RatingView = R.styleable.RatingView;
    /**
     * Each index counts from zero inside its own array, so RatingView_chainStyle and
     * AnimatedLoadingButton_originalCornerRadius may share a number while naming different
     * attributes.
     */
    public static final int RatingView_chainStyle = R.styleable.RatingView_chainStyle;
    public static final int RatingView_disabledColor = R.styleable.RatingView_disabledColor;
    public static final int RatingView_enabledColor = R.styleable.RatingView_enabledColor;
    public static final int RatingView_innerSpacing = R.styleable.RatingView_innerSpacing;
    public static final int[] RoundedConstraintLayout = R.styleable.RoundedConstraintLayout;
    /**
     * The three corner indices only have meaning in a TypedArray obtained with
     * RoundedConstraintLayout.
     */
    public static final int RoundedConstraintLayout_cornerRadius = R.styleable.RoundedConstraintLayout_cornerRadius;
    public static final int RoundedConstraintLayout_cornerStrokeColor = R.styleable.RoundedConstraintLayout_cornerStrokeColor;
    public static final int RoundedConstraintLayout_cornerStrokeWidth = R.styleable.RoundedConstraintLayout_cornerStrokeWidth;
}
