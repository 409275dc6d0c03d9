package com.jaldavex.androidusermodule.android.pager

import com.jaldavex.sdk.navigation.BaseDialogFragment
import m.c.Observable
import m.c.o0.BehaviorSubject

/**
 * Observes visibility changed event.
 */
abstract class VisibilityFragment : BaseDialogFragment() {

    /**
     * Every fragment starts hidden and only turns visible through setVisible(true).
     */
    private val visibilitySubject = BehaviorSubject.f(false)

    fun setVisible(visible: Boolean) {
        visibilitySubject.a(visible)
    }

    fun observeVisible(): Observable<Boolean> = visibilitySubject
}
