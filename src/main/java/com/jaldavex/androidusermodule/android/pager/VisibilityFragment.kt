/*
 * Holds a visibility flag in a BehaviorSubject that starts false, so each new observer first
 * receives the latest value.
 */
package com.jaldavex.androidusermodule.android.pager

import com.jaldavex.sdk.navigation.BaseDialogFragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Observes visibility changed event.
 */
abstract class VisibilityFragment : BaseDialogFragment() {

    private val visibilitySubject = BehaviorSubject.createDefault(false)

    fun setVisible(visible: Boolean) {
        visibilitySubject.onNext(visible)
    }

    fun observeVisible(): Observable<Boolean> = visibilitySubject
}
