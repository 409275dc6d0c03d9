/*
 * Adapts a Kotlin no-argument lambda to RxJava's Action interface, calling the lambda each time
 * run is invoked.
 */
package reg.jaldavex.sport.navigation

import io.reactivex.functions.Action

private class ActionWrapper(private val action: () -> Unit) : Action {
    override fun run() {
        action()
    }
}
