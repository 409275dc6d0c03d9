/*
 * Wraps FilterData's map extension as an RxJava Function, so that the presenter's filters can pass
 * it to Observable.map.
 */
package com.jaldavex.androidsportmodule.features.main.allbets

import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.main.allbets.filter.FilterData
import com.jaldavex.androidsportmodule.features.main.allbets.filter.map
import io.reactivex.functions.Function

internal object AllFiltersMapper : Function<FilterData, List<FilterUi>> {
    override fun apply(it: FilterData): List<FilterUi> = it.map()
}
