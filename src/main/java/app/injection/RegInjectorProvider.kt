/*
 * Implemented by the Application so the regInjector extensions can find the RegActivityInjector.
 */
package app.injection

interface RegInjectorProvider {
    val regInjector: RegActivityInjector
}
