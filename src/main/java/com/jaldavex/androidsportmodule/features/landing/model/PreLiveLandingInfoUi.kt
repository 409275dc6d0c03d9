/*
 * Pre-live landing UI model that adds a start date and a remaining-seconds value to the base
 * fields. Its parcel layout matches the live variant up to the title, then holds the date via Java
 * serialization and the seconds as a long. The constructor always passes PRELIVE to the
 * superclass.
 */
package com.jaldavex.androidsportmodule.features.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoType
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.Sport
import java.util.Date

/**
 * remainingTimeInSec is set once by the mapper and copied unchanged through parceling, so a
 * restored instance keeps the value from mapping time rather than recomputing it.
 */
data class PreLiveLandingInfoUi(
    override val competitionName: String,
    override val sport: Sport,
    override val backgroundImageUrl: String,
    override val selections: List<MarketSelection>,
    override val title: String,
    val startDate: Date,
    private val remainingTimeInSec: Long
) : LandingInfoUi(backgroundImageUrl, selections, competitionName, sport, title, LandingInfoType.PRELIVE),
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PreLiveLandingInfoUi> {
        override fun createFromParcel(source: Parcel): PreLiveLandingInfoUi {
            val competitionName = source.readString()
            val sport = source.readParcelable<Sport>(PreLiveLandingInfoUi::class.java.classLoader)!!
            val backgroundImageUrl = source.readString()
            val selections = arrayListOf<MarketSelection>()
            (0 until source.readInt()).forEach { _ ->
                selections.add(source.readParcelable<MarketSelection>(PreLiveLandingInfoUi::class.java.classLoader)!!)
            }
            val title = source.readString()
            // A null serializable fails this non-null cast and throws.
            val startDate = source.readSerializable() as Date
            val remainingTimeInSec = source.readLong()
            return PreLiveLandingInfoUi(
                competitionName!!,
                sport,
                backgroundImageUrl!!,
                selections,
                title!!,
                startDate,
                remainingTimeInSec
            )
        }

        override fun newArray(size: Int): Array<PreLiveLandingInfoUi?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order here defines the layout that createFromParcel reads, so any change to one needs
     * the same change to the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(competitionName)
        dest.writeParcelable(sport, flags)
        dest.writeString(backgroundImageUrl)
        dest.writeInt(selections.size)
        selections.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(title)
        dest.writeSerializable(startDate)
        dest.writeLong(remainingTimeInSec)
    }
}
