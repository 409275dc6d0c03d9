package com.salesforce.android.chat.ui.internal.chatfeed.i

import i.j.a.b.a.e.j.b.f_2
import java.util.Date

/**
 * Overrides both id and timestamp as constructor properties and adds nothing else.
 */
internal class a(override val id: String, override val timestamp: Date) : f_2
