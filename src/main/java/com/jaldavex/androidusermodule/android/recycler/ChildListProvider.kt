/*
 * Contract for list items that may supply a list of children.
 */
package com.jaldavex.androidusermodule.android.recycler

interface ChildListProvider<out C> {
    fun getChildrenList(): List<C>?
}
