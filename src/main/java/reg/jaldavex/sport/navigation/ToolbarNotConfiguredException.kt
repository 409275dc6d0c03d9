/*
 * An IllegalStateException with a fixed message, handed to safeThrow when an activity class
 * matches no toolbar group.
 */
package reg.jaldavex.sport.navigation

class ToolbarNotConfiguredException() : IllegalStateException("Toolbar not configured.")
