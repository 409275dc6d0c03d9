/*
 * Lets slip pages expose their container, possibly null, for the activity's scroll view.
 */
package com.jaldavex.androidsportmodule.features.bettingslip

import android.view.ViewGroup

interface ContainerProvider {

    fun getContainer(): ViewGroup?
}
