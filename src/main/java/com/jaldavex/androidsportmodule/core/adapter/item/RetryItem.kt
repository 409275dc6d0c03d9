/*
 * Retry row with no data; its id defaults to zero.
 */
package com.jaldavex.androidsportmodule.core.adapter.item

class RetryItem(override val id: Long = 0L) : AdapterItem
