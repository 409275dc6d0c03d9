package com.jaldavex.androidsportmodule.features.accountreactivation

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity

/**
 * Abstract; it only adds an empty companion object to JaldavexSportActivity.
 */
abstract class AccountReactivationActivity : JaldavexSportActivity() {

    companion object

}
