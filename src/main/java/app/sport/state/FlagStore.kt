/*
 * Holds one mutable Boolean, false at start, shared within its Dagger component.
 */
package app.sport.state

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlagStore @Inject constructor() {
    var flag: Boolean = false

}
