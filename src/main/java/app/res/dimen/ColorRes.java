/*
 * Mirrors colour ids from the sport module's R.color under short names. The values are resource
 * ids, not ARGB colours, so a view resolves one with ContextCompat.getColor or Resources.getColor
 * before painting. Passing the id straight to setBackgroundColor or setTextColor paints whatever
 * the id's bits encode as a colour.
 */
package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Colour ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class ColorRes {
    /**
     * black and transparent also appear in ColorIds, and both classes read the same R.color
     * entries, so each pair holds the same id.
     */
    public static final int black = R.color.black;
    public static final int blackAlpha30 = R.color.blackAlpha30;
    public static final int blueInfo = R.color.blueInfo;
    public static final int cashout = R.color.cashout;
    public static final int colorAccent = R.color.colorAccent;
    public static final int decreaseRed = R.color.decreaseRed;
    public static final int green = R.color.green;
    public static final int grey = R.color.grey;
    public static final int greyDark = R.color.greyDark;
    public static final int greyLighter = R.color.greyLighter;
    public static final int greyLighterSuper = R.color.greyLighterSuper;
    public static final int greyLightMedium = R.color.greyLightMedium;
    public static final int increaseGreen = R.color.increaseGreen;
    public static final int orange = R.color.orange;
    public static final int recapWinningBackground = R.color.recapWinningBackground;
    public static final int red = R.color.red;
    public static final int redLight = R.color.redLight;
    public static final int referenceText = R.color.referenceText;
    public static final int secondChanceCardErrorBottomBackground = R.color.secondChanceCardErrorBottomBackground;
    public static final int transparent = R.color.transparent;
    public static final int welcomeBright = R.color.welcomeBright;
    public static final int white = R.color.white;
}
