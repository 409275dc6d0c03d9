/*
 * Callback that receives an adapter position when a tap on a row asks to collapse or expand it.
 */
package com.jaldavex.androidusermodule.android.recycler;

public interface ItemActionListener {
    void onParentCollapsed(int position);

    void onParentExpanded(int position);
}
