/*
 * Gives Transition.TransitionListener a base class in which start, end, cancel, pause and resume
 * all do nothing, so a listener can be written without implementing all five.
 */
package com.jaldavex.androidusermodule.android.transition

import android.transition.Transition

// No-op listener; subclasses override only the callbacks they need.
open class EmptyTransitionListener : Transition.TransitionListener {
  override fun onTransitionStart(transition: Transition) {
  }

  override fun onTransitionEnd(transition: Transition) {
  }

  override fun onTransitionCancel(transition: Transition) {
  }

  override fun onTransitionPause(transition: Transition) {
  }

  override fun onTransitionResume(transition: Transition) {
  }
}
