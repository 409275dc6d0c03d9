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
    public static final int[] RoundedConstraintLayout = R.styleable.RoundedConstraintLayout;
    public static final int RoundedConstraintLayout_cornerRadius = R.styleable.RoundedConstraintLayout_cornerRadius;
    public static final int RoundedConstraintLayout_cornerStrokeColor = R.styleable.RoundedConstraintLayout_cornerStrokeColor;
    public static final int RoundedConstraintLayout_cornerStrokeWidth = R.styleable.RoundedConstraintLayout_cornerStrokeWidth;
}
