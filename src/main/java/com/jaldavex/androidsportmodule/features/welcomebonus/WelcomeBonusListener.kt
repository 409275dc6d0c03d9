/*
 * Callbacks the welcome bonus steps send to their host activity.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

interface WelcomeBonusListener {
    fun onStepOneNext()
    fun onFinish()
    fun onStepTwoBack()
}
