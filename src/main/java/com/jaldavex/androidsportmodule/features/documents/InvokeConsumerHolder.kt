/*
 * A Consumer that keeps the given function in a field and calls it with each accepted item.
 */
package com.jaldavex.androidsportmodule.features.documents

import io.reactivex.functions.Consumer

private class InvokeConsumerHolder(invoke: (Any) -> Unit) : Consumer<Any> {
    private val callback = invoke

    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
