/*
 * Holds twenty-five int constants naming font resources: seven plain weight names and eighteen
 * metropolis weight and italic variants.
 */
package app.resources3;

// Font resource ids.
public final class FontIds {

    /**
     * Each value is a compile-time constant, so compiled callers get the number copied in and must
     * be rebuilt if it changes here. Values are not in field order: regular, semi_bold and thin
     * come after the metropolis block.
     */
    public final static int bold = 2131230720;
    public static final int regular = 2131230742;
    public static final int extra_bold = 2131230721;
    public static final int light = 2131230722;
    public static final int medium = 2131230723;
    public static final int semi_bold = 2131230743;
    public static final int thin = 2131230744;

    /**
     * Values run consecutively from 2131230724 to 2131230741, with each plain weight directly
     * followed by its italic variant.
     */
    public static final int metropolis_black = 2131230724;
    public static final int metropolis_black_italic = 2131230725;
    public static final int metropolis_bold = 2131230726;
    public static final int metropolis_bold_italic = 2131230727;
    public static final int metropolis_extra_bold = 2131230728;
    public static final int metropolis_extra_bold_italic = 2131230729;
    public static final int metropolis_extra_light = 2131230730;
    public static final int metropolis_extra_light_italic = 2131230731;
    public static final int metropolis_light = 2131230732;
    public static final int metropolis_light_italic = 2131230733;
    public static final int metropolis_medium = 2131230734;
    public static final int metropolis_medium_italic = 2131230735;
    public static final int metropolis_regular = 2131230736;
    public static final int metropolis_regular_italic = 2131230737;
    public static final int metropolis_semi_bold = 2131230738;
    public static final int metropolis_semi_bold_italic = 2131230739;
    public static final int metropolis_thin = 2131230740;
    public static final int metropolis_thin_italic = 2131230741;

}
