/*
 * Wraps a Kotlin lambda as an RxJava Consumer and passes each accepted value to it.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.bottombar

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }
}
