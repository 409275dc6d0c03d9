/*
 * Live landing UI model that adds a scoreboard to the base fields. It has its own parcel layout:
 * competition name, sport, background URL, selection count and selections, title, then scoreboard.
 * There is no type tag, because the constructor always passes LIVE to the superclass.
 */
package com.jaldavex.androidsportmodule.features.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoType
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.models.Sport

/**
 * As a data class, its equality and copy cover these six constructor properties; the superclass
 * receives the same values in a different argument order.
 */
data class LiveLandingInfoUi(
    override val competitionName: String,
    override val sport: Sport,
    override val backgroundImageUrl: String,
    override val selections: List<MarketSelection>,
    override val title: String,
    val scoreboard: Scoreboard
) : LandingInfoUi(backgroundImageUrl, selections, competitionName, sport, title, LandingInfoType.LIVE),
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    /**
     * Reads must mirror writeToParcel exactly. For two selections, the parcel holds a string, the
     * sport, a string, an int 2, two selections, a string, then the scoreboard.
     */
    class ParcelCreator : Parcelable.Creator<LiveLandingInfoUi> {
        override fun createFromParcel(source: Parcel): LiveLandingInfoUi {
            val competitionName = source.readString()
            // A missing sport or scoreboard throws at once rather than producing a partial model.
            val sport = source.readParcelable<Sport>(LiveLandingInfoUi::class.java.classLoader)!!
            val backgroundImageUrl = source.readString()
            val selections = arrayListOf<MarketSelection>()
            (0 until source.readInt()).forEach { _ ->
                selections.add(source.readParcelable<MarketSelection>(LiveLandingInfoUi::class.java.classLoader)!!)
            }
            val title = source.readString()
            val scoreboard = source.readParcelable<Scoreboard>(LiveLandingInfoUi::class.java.classLoader)!!
            return LiveLandingInfoUi(
                competitionName!!,
                sport,
                backgroundImageUrl!!,
                selections,
                title!!,
                scoreboard
            )
        }

        override fun newArray(size: Int): Array<LiveLandingInfoUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(competitionName)
        dest.writeParcelable(sport, flags)
        dest.writeString(backgroundImageUrl)
        dest.writeInt(selections.size)
        selections.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(title)
        dest.writeParcelable(scoreboard, flags)
    }
}
