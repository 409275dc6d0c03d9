/*
 * Click listener that ignores every click, so a button stays inert.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.view.View

internal object DoNothingClickListener : View.OnClickListener {
  override fun onClick(v: View?) {
  }
}
