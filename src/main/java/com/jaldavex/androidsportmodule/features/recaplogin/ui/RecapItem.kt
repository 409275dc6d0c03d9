/*
 * Common contract for recap list rows, each exposing an integer type.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

interface RecapItem {
    val type: Int
}
