/*
 * Domain mission with a typed status and claimables, passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must stay in step, in this order: identifier,
 * nullable concrete identifier, status name, claimable count, then each claimable.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model

import android.os.Parcel
import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionStatus
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.Claimable

data class Mission(
    val identifier: String,
    val concreteMissionIdentifier: String?,
    val status: MissionStatus,
    val claimables: List<Claimable>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Mission> {
        override fun createFromParcel(parcel: Parcel): Mission {
            val identifier = parcel.readString()!!
            val concreteMissionIdentifier = parcel.readString()
            // Status travels as its enum name, so valueOf restores it exactly.
            val status = MissionStatus.valueOf(parcel.readString()!!)
            // The count written before the claimables tells how many to read; for example, 2 means
            // two readParcelable calls.
            val claimablesLength = parcel.readInt()
            val claimables = ArrayList<Claimable>(claimablesLength)
            repeat(claimablesLength) {
                // Each element is read with this class's loader, and a null entry throws.
                claimables.add(parcel.readParcelable(Mission::class.java.classLoader)!!)
            }
            return Mission(identifier, concreteMissionIdentifier, status, claimables)
        }

        override fun newArray(size: Int): Array<Mission?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(concreteMissionIdentifier)
        parcel.writeString(status.name)
        parcel.writeInt(claimables.size)
        claimables.forEach {
            parcel.writeParcelable(it, flags)
        }
    }
}
