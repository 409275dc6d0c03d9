/*
 * An RxJava Action that does nothing, for dialog buttons with no follow-up.
 */
package com.jaldavex.androidsportmodule.features.documents.activation

internal object NoOpRunnable : io.reactivex.functions.Action {
    override fun run() { }
}
