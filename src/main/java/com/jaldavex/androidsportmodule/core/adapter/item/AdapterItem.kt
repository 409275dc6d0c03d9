/*
 * Common type for list rows, each exposing a Long id.
 */
package com.jaldavex.androidsportmodule.core.adapter.item

interface AdapterItem {
    val id: Long
}
