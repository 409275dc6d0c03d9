package reg.jaldavex.sport.navigation

import javax.inject.Inject

/**
 * Adds nothing to ToolbarConfigFactory and takes no constructor arguments.
 */
class DefaultAppShortcuts @Inject constructor() : ToolbarConfigFactory()
