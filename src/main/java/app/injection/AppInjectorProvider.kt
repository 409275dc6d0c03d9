/*
 * Implemented by the Application so the appInjector extensions can find the ActivityInjector.
 */
package app.injection

interface AppInjectorProvider {
    val activityInjector: ActivityInjector
}
