/*
 * Carries a redirect URL through the Rx error path to the splash screen.
 */
package reg.jaldavex.sport.features.splash

internal class ExpektRedirectException(val url: String) : Throwable()
