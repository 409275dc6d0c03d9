/*
 * A plain timestamped feed item that holds only an id and a date.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.i

import app.service.sdk.common.core.resources.feed.model.TimestampedItem
import java.util.Date

internal class a(override val id: String, override val timestamp: Date) : TimestampedItem
