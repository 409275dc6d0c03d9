/*
 * Each array is sized to its enum's value count and filled once, when the class is first used. A
 * constant given no entry reads as 0, so a switch using the table falls to its default branch for
 * it.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar;

/**
 * Ordinal lookup tables used by switches over the toolbar enums.
 */
public final class ToolbarSwitchMaps {
    /**
     * Indexed by IconMode ordinal: BACK gives 1, LOGO_CENTER 2, CLOSE 3 and LOGO 4; any other
     * IconMode constant stays 0.
     */
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$JaldavexToolbar$NavigationMode = new int[JaldavexToolbar.IconMode.values().length];
    public static final int[] $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$ToolbarVisibilityPolicy$DisplayMode;

    static {
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$JaldavexToolbar$NavigationMode[JaldavexToolbar.IconMode.BACK.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$JaldavexToolbar$NavigationMode[JaldavexToolbar.IconMode.LOGO_CENTER.ordinal()] = 2;
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$JaldavexToolbar$NavigationMode[JaldavexToolbar.IconMode.CLOSE.ordinal()] = 3;
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$JaldavexToolbar$NavigationMode[JaldavexToolbar.IconMode.LOGO.ordinal()] = 4;
        // This final field is assigned here rather than at its declaration, and it must be created
        // before the two writes below. FULL maps to 1 and MINI to 2.
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$ToolbarVisibilityPolicy$DisplayMode = new int[ToolbarVisibilityPolicy.DisplayMode.values().length];
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$ToolbarVisibilityPolicy$DisplayMode[ToolbarVisibilityPolicy.DisplayMode.FULL.ordinal()] = 1;
        $SwitchMap$com$jaldavex$androidsportmodule$core$ui$widget$toolbar$ToolbarVisibilityPolicy$DisplayMode[ToolbarVisibilityPolicy.DisplayMode.MINI.ordinal()] = 2;
    }
}
