/*
 * Domain copy of a field's validation data that can travel in a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, or later fields are read
 * from the wrong slots.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model

import android.os.Parcel
import android.os.Parcelable

data class RecapLoginDataValidation(
    var fieldName: String? = null,
    var fieldType: String? = null,
    var fieldValue: String? = null,
    var isValid: Boolean = false,
    var validateRules: List<Int>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        dest.writeString(fieldType)
        dest.writeString(fieldValue)
        // Parcel gets the flag as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (isValid) 1 else 0)
        // A null list is written as a single 0. The list [5, 7] is written as 1, 2, 5, 7, so the
        // reader knows whether any ints follow and how many.
        validateRules?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) dest.writeInt(i)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<RecapLoginDataValidation> {
        override fun createFromParcel(source: Parcel): RecapLoginDataValidation =
            RecapLoginDataValidation(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    MutableList(size) { source.readInt() }
                } else null
            )

        override fun newArray(size: Int) = arrayOfNulls<RecapLoginDataValidation?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        const val TYPE_WEEKLY_BET = "Limit"
        const val TYPE_WEEKLY_DEPOSIT = "Value"
        const val TYPE_AMOUNT_TO_KEEP = "MinBalance"
        const val TYPE_WITHDRAW_LIMIT = "MaxBalance"
    }
}
