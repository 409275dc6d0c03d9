package com.jaldavex.androidsportmodule.core.ui.helpers

import io.reactivex.functions.Consumer

/**
 * Consumer that tells [onValue] whether the value is the first one it receives
 */
internal abstract class FirstAwareConsumer<T : Any> : Consumer<T> {

    private var isFirst = true

    override fun accept(t: T) {
        // first is true only until a call to onValue returns normally. If onValue throws, the next
        // value is still marked as first.
        onValue(t, isFirst)
        isFirst = false
    }

    protected abstract fun onValue(t :T, first: Boolean)
}
