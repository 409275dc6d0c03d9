package reg.jaldavex.sport.navigation

import javax.inject.Inject

/**
 * Adds nothing to BaseAppShortcuts and takes no constructor arguments.
 */
class DefaultAppShortcuts @Inject constructor() : ToolbarConfigFactory()
