package com.jaldavex.androidsportmodule.features.match

import io.reactivex.functions.Consumer

/**
 *  A Consumer bridged to a kotlin function
 */
internal class FunctionConsumer constructor(private val function: (Any?) -> Any?) : Consumer<Any?> {
    /**
     * The function's return value is discarded.
     */
    override fun accept(event: Any?) {
        function(event)
    }
}
