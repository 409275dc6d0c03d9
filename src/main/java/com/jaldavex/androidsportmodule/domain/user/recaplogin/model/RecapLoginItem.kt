/*
 * RecapLoginItem is a Parcelable record with an optional type, a terms text, nested messages, a
 * summary, data validations and optional code, date, name and address strings. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so any field change must be made in both places. Before each nullable object or list it
 * writes a 1 or 0 presence marker. Messages and the summary are written inline through their own
 * writeToParcel and rebuilt with their CREATORs, while data validations go through writeParcelable
 * and readParcelable.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import android.os.Parcel
import android.os.Parcelable

import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginType

class RecapLoginItem(
    var itemType: RecapLoginType?,
    var tnCDetails: String,
    var messages: List<RecapLoginMessage>?,
    var summary: RecapLoginSummary?,
    var dataValidations: List<RecapLoginDataValidation>?,
    var code: String?,
    var limitDate: String?,
    var firstname: String?,
    var lastname: String?,
    var address: String?,
    var address2: String?,
    var zipCode: String?,
    var town: String?
) : Parcelable {

    /**
     * The no-argument form starts messages and dataValidations as empty lists rather than null and
     * tnCDetails as an empty string, so callers can add to the lists at once.
     */
    constructor() : this(
        null, "", ArrayList<RecapLoginMessage>(), null,
        ArrayList<RecapLoginDataValidation>(), null, null, null, null,
        null, null, null, null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type is written as a single 0; otherwise 1 is written followed by the enum
        // constant's name. The reader rebuilds it with valueOf, which throws on a name no longer
        // in RecapLoginType.
        itemType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        parcel.writeString(tnCDetails)

        // The list layout is the marker, the count and then each message inline. Two messages give
        // 1, 2, msg, msg; an empty list gives 1, 0; null gives only 0, so empty and null stay
        // distinct after a round trip.
        messages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (message in it) {
                message.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        summary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        dataValidations?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (dataValidation in it) {
                // writeParcelable also records each element's class name, which is why the reader
                // must use readParcelable with a class loader and not a CREATOR.
                parcel.writeParcelable(dataValidation, flags)
            }
        } ?: parcel.writeInt(0)

        // writeString stores null itself, so these plain strings need no presence marker.
        parcel.writeString(code)
        parcel.writeString(limitDate)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(address)
        parcel.writeString(address2)
        parcel.writeString(zipCode)
        parcel.writeString(town)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecapLoginItem> = object :
            Parcelable.Creator<RecapLoginItem> {
            override fun newArray(size: Int): Array<RecapLoginItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RecapLoginItem {
                var type: RecapLoginType? = null
                if (parcel.readInt() != 0) {
                    type = RecapLoginType.valueOf(parcel.readString()!!)
                }
                // A null from the parcel falls back to "" because tnCDetails is non-nullable.
                val label = parcel.readString() ?: ""
                var messages: ArrayList<RecapLoginMessage>? = null
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    messages = ArrayList(size)
                    while (size != 0) {
                        messages.add(RecapLoginMessage.CREATOR.createFromParcel(parcel))
                        size--
                    }
                }
                var summary: RecapLoginSummary? = null
                if (parcel.readInt() != 0) {
                    summary = RecapLoginSummary.CREATOR.createFromParcel(parcel)
                }
                var dataValidations: ArrayList<RecapLoginDataValidation>? = null
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    dataValidations = ArrayList(size)
                    while (size != 0) {
                        // The class loader of RecapLoginItem is used to resolve the recorded
                        // class, and the !! throws if an element comes back null.
                        dataValidations.add(parcel.readParcelable<RecapLoginDataValidation>(RecapLoginItem::class.java.classLoader)!!)
                        size--
                    }
                }
                val code = parcel.readString()
                val limitDate = parcel.readString()
                val firstname = parcel.readString()
                val lastname = parcel.readString()
                val address1 = parcel.readString()
                val address2 = parcel.readString()
                val zipCode = parcel.readString()
                val town = parcel.readString()

                return RecapLoginItem(
                    type,
                    label,
                    messages,
                    summary,
                    dataValidations,
                    code,
                    limitDate,
                    firstname,
                    lastname,
                    address1,
                    address2,
                    zipCode,
                    town
                )
            }
        }
    }
}
