/*
 * Builds the activity's adapter and wires row selection to TownResultCallback for that activity.
 */
package com.jaldavex.androidsportmodule.features.register.town

internal class TownAdapterFactory(private val activity: TownSearchActivity) : () -> TownAdapter {
  override fun invoke(): TownAdapter {
    return TownAdapter(activity, TownResultCallback(activity))
  }
}
