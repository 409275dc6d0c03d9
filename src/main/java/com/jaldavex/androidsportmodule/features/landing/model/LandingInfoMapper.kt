/*
 * Maps a landing DTO to a UI model. The live variant is built only when the article type equals
 * the live type and a scoreboard is present; everything else becomes pre-live, and null selections
 * become an empty list.
 */
package com.jaldavex.androidsportmodule.features.landing.model

import com.jaldavex.androidsportmodule.domain.landing.LandingInfoDto
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoType
import com.jaldavex.androidusermodule.core.helper.DateHelper

fun LandingInfoDto.toUi(): LandingInfoUi {
    return if (articleType == LandingInfoType.LIVE.type && scoreboard != null) {
        LiveLandingInfoUi(
            competitionName,
            sport,
            pictureHardLanding,
            selections ?: emptyList(),
            eventName,
            scoreboard!!
        )
    } else {
        // This branch is also reached for a live article without a scoreboard. A null date throws
        // here, and the countdown seconds are computed once, at mapping time.
        PreLiveLandingInfoUi(
            competitionName,
            sport,
            pictureHardLanding,
            selections ?: emptyList(),
            eventName,
            date!!,
            DateHelper.getSecondsFromNow(date!!)
        )
    }
}
