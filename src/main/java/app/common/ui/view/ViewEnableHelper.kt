package app.common.ui.view

import android.view.View
import android.view.ViewGroup

object ViewEnableHelper {

    /**
     * Enables or disables the view and every view inside it, so a container such as a tab layout
     * stops taking clicks on each of its items too.
     */
    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setEnabledState(view.getChildAt(i), enabled)
            }
        }
    }
}
