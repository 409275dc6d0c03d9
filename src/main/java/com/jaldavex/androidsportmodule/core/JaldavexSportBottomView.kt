package com.jaldavex.androidsportmodule.core

/**
 * The host of the match and competition pages: the sport module callbacks, plus hiding its bottom
 * view while a match is shown in portrait and showing it again in landscape.
 */
interface JaldavexSportBottomView : SportModuleCallbacks {

    fun hideBottomView()

    fun showBottomView()
}
