/*
 * UI model for the bonus banner shown above the deposit page.
 */
package com.jaldavex.androidsportmodule.features.deposit

data class BannerBonusUi(val isEditable: Boolean, val text: String) : BannerUi()
