package com.jaldavex.androidsportmodule.core.ui.helpers

import app.errors.safeThrow
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView.Tab
import java.util.LinkedList

/**
 * This helper manages the back stack of bottom tab items
 * the last item of stack gives the current tab,
 * the second-to-last item gives the tab before the current one
 */
internal object BottomTabBackStack {
    /**
     * A single stack shared by every caller, because this is an object.
     */
    private val backStack = LinkedList<Tab>()

    /**
     * Add a tab to the back stack
     * if no tab provided simply add the current tab again to the stack
     */
    fun push(tab: Tab? = null) {
        // A push with no tab on an empty stack does nothing.
        if (tab == null && backStack.size > 0) {
            backStack.add(backStack.last)
        } else if (tab != null) {
            backStack.add(tab)
        }
    }

    /**
     * Remove the current tab and returns the tab before
     */
    fun pop(): Tab {
        // Stack must always have at least one item
        return if (backStack.size > 1) {
            // Drops the current tab. The new last item is the previous tab.
            backStack.removeLast()
            backStack.last
        } else {
            // With one item or none, the error is reported and POPULAR_BETS is returned, and the
            // stack is left unchanged.
            safeThrow(IllegalStateException("Bottom tab bar view : back stack error"))
            Tab.POPULAR_BETS
        }
    }
}
