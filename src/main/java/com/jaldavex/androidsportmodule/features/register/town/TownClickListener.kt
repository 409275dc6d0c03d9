/*
 * Handles clicks on one row. A click passes the row's town to the adapter's onTownSelected.
 */
package com.jaldavex.androidsportmodule.features.register.town

import android.view.View
import com.jaldavex.androidusermodule.domain.town.Town

internal class TownClickListener(private val town: Town, private val adapter: TownAdapter) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.onTownSelected(town)
  }
}
