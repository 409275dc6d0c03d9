/*
 * Extends the base Emarsys tracker so that "betAccepted" data events are both accepted and
 * converted by EmarsysEventFormatter, while every other event name goes to the base class.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys

import android.content.Context
import app.analytics.DataEvent
import analytics.tracker.emarsys.EmarsysEvent
import analytics.tracker.emarsys.EmarsysEventTracker
import app.environment.AppConfiguration
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper

class SportEmarsysTracker(
    context: Context,
    emarsysTrackerHelper: EmarsysTrackerHelper,
    configuration: AppConfiguration,
) : EmarsysEventTracker(context, emarsysTrackerHelper, configuration) {

    /**
     * Claims betAccepted outright, even if the base class would reject it.
     */
    override fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        return when (dataEvent.name) {
            "betAccepted" -> true
            else -> super.acceptDataEvent(dataEvent)
        }
    }

    /**
     * Exceptions from the formatter propagate from here unchanged.
     */
    override fun transformDataEvent(dataEvent: DataEvent): EmarsysEvent {
        return when (dataEvent.name) {
            "betAccepted" -> EmarsysEventFormatter.formatAcceptedEvent(dataEvent)
            else -> super.transformDataEvent(dataEvent)
        }
    }
}
