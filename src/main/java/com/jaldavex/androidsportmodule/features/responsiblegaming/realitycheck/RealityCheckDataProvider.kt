/*
 * Exposes reality check data to callers by handing back the reality check manager's Observable.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck

import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckManager
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData
import javax.inject.Inject
import io.reactivex.Observable

/**
 * Provide reality check data
 */
class RealityCheckDataProvider @Inject constructor(
    private val realityCheckManager: RealityCheckManager
) {
    /**
     * No mapping, filtering or subscribing happens here; scheduling and errors come from the
     * manager.
     */
    fun getRealityCheckData(): Observable<RealityCheckData> {
        return realityCheckManager.getRealityCheckData()
    }
}
