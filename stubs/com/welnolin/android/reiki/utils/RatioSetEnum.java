/* Stand-in for the capture vendor's native engines, which no registry serves: the document width/height ratio the SmartCrop engine frames a document with. */
package com.welnolin.android.reiki.utils;

public enum RatioSetEnum {
    RATIO_DISABLED(0f),
    RATIO_ID(85.6f / 53.98f),
    RATIO_CHEQUE(175f / 80f),
    RATIO_A4(297f / 210f),
    RATIO_A4_LANDSCAPE(297f / 210f),
    RATIO_A4_PORTRAIT(210f / 297f),
    RATIO_ANY(0f),
    RATIO_ONE_SHOT(0f),
    RATIO_OLD_DL_FR(142f / 105f);

    private final float ratio;

    RatioSetEnum(float ratio) {
        this.ratio = ratio;
    }

    /** Width over height of the framed document; 0 when any shape is accepted. */
    public float getRatio() {
        return ratio;
    }
}
