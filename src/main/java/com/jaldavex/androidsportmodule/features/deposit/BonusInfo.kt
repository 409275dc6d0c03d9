package com.jaldavex.androidsportmodule.features.deposit

/**
 * The deposit view model's name for the bonus banner: a first deposit's bonus can still be changed
 * (the banner's button leaves the screen to change it).
 */
typealias BonusInfo = BannerBonusUi

fun BonusInfo(title: String, isFirstDeposit: Boolean): BonusInfo =
    BannerBonusUi(isEditable = isFirstDeposit, text = title)

/** No banner above the deposit page. */
object NoBannerUi : BannerUi()
