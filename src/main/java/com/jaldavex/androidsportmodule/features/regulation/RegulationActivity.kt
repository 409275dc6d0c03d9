/*
 * Abstract base for regulation screens that adds only an empty companion object to
 * JaldavexSportActivity.
 */
package com.jaldavex.androidsportmodule.features.regulation

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity

abstract class RegulationActivity : JaldavexSportActivity() {
    companion object
}
