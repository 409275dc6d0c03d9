/*
 * RecapLoginMessage is a Parcelable entry holding an optional placed bet, message type, date,
 * label and movement id, plus a required amount. writeToParcel and createFromParcel must keep the
 * same field order. Nullable objects and the Long id get a 1 or 0 presence marker; the date and
 * label rely on the parcel's own null handling.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import com.jaldavex.androidsportmodule.domain.models.ParcelableCreators
import android.os.Parcel
import android.os.Parcelable

import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

import java.util.Date

class RecapLoginMessage(
    val placedBet: PlacedBet?,
    val messageType: RecapLoginMessageType?,
    val date: Date?,
    val label: String?,
    val mvtId: Long?,
    val amount: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The bet is written inline with flags 0, so the reader must consume it with a creator that
     * reads the layout PlacedBet.writeToParcel produces.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        placedBet?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        messageType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // writeSerializable accepts null, so a missing date needs no marker.
        parcel.writeSerializable(date)
        parcel.writeString(label)
        // A marker is needed because writeLong has no null form; without it a missing id could not
        // be told apart from 0.
        mvtId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(amount)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecapLoginMessage> = object :
            Parcelable.Creator<RecapLoginMessage> {
            override fun newArray(size: Int): Array<RecapLoginMessage?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RecapLoginMessage {
                var betObj: PlacedBet? = null
                if (parcel.readInt() != 0) {
                    // The bet is read only when its marker was 1, which keeps the following reads
                    // aligned.
                    betObj = ParcelableCreators.placedBet().createFromParcel(parcel)
                }
                var messageType: RecapLoginMessageType? = null
                if (parcel.readInt() != 0) {
                    messageType = RecapLoginMessageType.valueOf(parcel.readString())
                }
                // The cast is to a nullable Date because a null date was written as a null
                // serializable.
                val date = parcel.readSerializable() as Date?
                val label = parcel.readString()
                var mvtId: Long? = null
                if (parcel.readInt() != 0) {
                    mvtId = parcel.readLong()
                }
                val amount = parcel.readDouble()

                return RecapLoginMessage(
                    betObj,
                    messageType,
                    date,
                    label,
                    mvtId,
                    amount
                )
            }
        }
    }
}
