/*
 * Callback reporting that the column with the given number was shown or hidden.
 */
package com.jaldavex.androidsportmodule.core.ui.listener;

public interface ColumnVisibilityListener {

    void onVisibilityChanged(int column, boolean visible);
}
