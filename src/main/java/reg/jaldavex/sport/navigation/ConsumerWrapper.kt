/*
 * Adapts a Kotlin one-argument lambda to RxJava's Consumer interface, forwarding each accepted
 * value to the lambda.
 */
package reg.jaldavex.sport.navigation

import io.reactivex.functions.Consumer

private class ConsumerWrapper<T>(private val consumer: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        consumer(t)
    }
}
