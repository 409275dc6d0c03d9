/*
 * Lets a screen hand out its toolbar, or null when it has none.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.toolbar

interface ToolbarProvider {
    fun getToolbar(): JaldavexToolbar?
}
