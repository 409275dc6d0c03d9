package com.jaldavex.androidsportmodule.core.tracking

import app.analytics.DataEvent as AnalyticsDataEvent
import app.analytics.Event as AnalyticsEvent

// AppAnalyticsTracker builds its events with named arguments (eventName/parameters, and
// name/parameters for data events); these give those forms of app.analytics.Event and DataEvent.

internal fun Event(eventName: String, parameters: Map<String, String?>? = null) = AnalyticsEvent(eventName, parameters)

internal fun DataEvent(name: String, parameters: Any?) = AnalyticsDataEvent(name, parameters)
