/*
 * A recap row that carries nothing beyond its integer type.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.ui

data class RecapStaticUI(override val type: Int) : RecapItem
