package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so that the dialog stays open.
internal object BackKeyDismissListener : DialogInterface.OnKeyListener {
  override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
    // Swallows both the down and up back events. Any other key returns false and is handled
    // normally.
    return keyCode == KeyEvent.KEYCODE_BACK
  }
}
