@file:JvmName("TabLayoutKt")

package app.util2

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Set isClickable of each tab view, or of its children when the tab view is a ViewGroup
 * @param clickable: Set event for each element to make clickable or not
 *
 * @return one result per tab view
 */
fun TabLayout.setTabClickable(clickable: Boolean): List<Any> {
    return this.children()
        .map { view ->
            if (view is ViewGroup) {
                // Only direct children change here, not the ViewGroup itself; its entry is a list
                // of Unit values.
                view.children()
                    .map { childView -> childView.isClickable = clickable }
            }
            else {
                view.isClickable = clickable
            }
        }
}
