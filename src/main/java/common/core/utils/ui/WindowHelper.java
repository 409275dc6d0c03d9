package common.core.utils.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * The window style of the full-page forms: from Android O, a white navigation bar with dark
 * buttons, as the forms' own background.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void applyStyle(final Window window) {
        window.setNavigationBarColor(Color.WHITE);
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
