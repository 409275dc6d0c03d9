package com.jaldavex.androidusermodule.android

/**
 * The sides of an anchor a view is laid out against, and its alignment along that side
 * (CurvedLayoutGravitySwitchMap indexes them by ordinal).
 */
class AnchoredLayout {

    enum class Side {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    enum class Alignment {
        START,
        CENTER,
        END
    }
}
