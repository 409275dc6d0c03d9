/*
 * List item holding a title string or title id; it supplies no children.
 */
package com.jaldavex.androidusermodule.android.recycler

data class TitleModel<C>(
    var title: String? = null,
    val titleId: Int? = null): ChildListProvider<C>, ListItem {

    override fun getChildrenList(): List<C>? = null
}
