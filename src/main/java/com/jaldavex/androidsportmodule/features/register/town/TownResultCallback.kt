/*
 * Ends the search screen with RESULT_OK and puts the chosen town in the result intent under the
 * "town" extra.
 */
package com.jaldavex.androidsportmodule.features.register.town

import android.app.Activity
import android.content.Intent
import com.jaldavex.androidusermodule.domain.town.Town

internal class TownResultCallback(private val activity: TownSearchActivity) : (Town) -> Unit {
  override fun invoke(town: Town) {
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("town", town))
    activity.finish()
  }
}
