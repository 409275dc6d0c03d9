/*
 * Shared singleton holding an attribute map that stays null until assigned.
 */
package analytics.rox

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerDataProvider @Inject constructor() {

    var attributes: Map<String, String>? = null
}
