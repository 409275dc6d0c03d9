/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted item straight to it.
 */
package com.jaldavex.androidsportmodule.features.documents

import io.reactivex.functions.Consumer

internal class InvokeConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = callback(t)
}
