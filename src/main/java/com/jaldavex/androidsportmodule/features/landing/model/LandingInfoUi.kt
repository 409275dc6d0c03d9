/*
 * Parcelable base UI model for a landing entry, holding the fields shared by the live and pre-live
 * variants plus a private type tag. writeToParcel and the nested creator must handle the same
 * field sequence, since Parcel data carries no field names. The subclasses define their own
 * CREATOR and parcel layout.
 */
package com.jaldavex.androidsportmodule.features.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoType
import com.jaldavex.androidsportmodule.domain.models.MarketSelection
import com.jaldavex.androidsportmodule.domain.models.Sport
import java.util.Date

/**
 * The private type is read only when parceling; the subclasses pass LIVE or PRELIVE to it.
 */
open class LandingInfoUi(
    open val backgroundImageUrl: String,
    open val selections: List<MarketSelection>,
    open val competitionName: String,
    open val sport: Sport,
    open val title: String,
    private val type: LandingInfoType
) : Parcelable {
    init {
        // The created instance is discarded
        Date()
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<LandingInfoUi> {
        override fun createFromParcel(source: Parcel): LandingInfoUi {
            val backgroundImageUrl = source.readString()
            // Selections are stored as a count followed by that many parcelables; for example, a
            // count of 2 means two reads. A null read throws.
            val selections = arrayListOf<MarketSelection>()
            (0 until source.readInt()).forEach { _ ->
                selections.add(source.readParcelable<MarketSelection>(LandingInfoUi::class.java.classLoader)!!)
            }
            // Kotlin evaluates arguments left to right, so the remaining reads happen in write
            // order: competition name, sport, title, then the type name.
            return LandingInfoUi(
                backgroundImageUrl!!,
                selections,
                source.readString()!!,
                source.readParcelable<Sport>(LandingInfoUi::class.java.classLoader)!!,
                source.readString()!!,
                LandingInfoType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LandingInfoUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundImageUrl)
        dest.writeInt(selections.size)
        selections.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(competitionName)
        dest.writeParcelable(sport, flags)
        dest.writeString(title)
        // The type is stored by enum name, and valueOf on read throws for a name the enum lacks.
        dest.writeString(type.name)
    }
}
