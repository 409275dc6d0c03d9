/*
 * Abstract subclass of BaseDialogFragment that adds no members of its own.
 */
package app.sport.ui

import com.jaldavex.sdk.navigation.BaseDialogFragment

abstract class BaseNavigationFragment : BaseDialogFragment()
