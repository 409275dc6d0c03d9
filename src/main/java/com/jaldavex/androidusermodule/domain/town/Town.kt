/*
 * A mutable town record with all-nullable fields that can pass through an Android Parcel. The
 * nullable Int and Boolean fields are written with a presence flag ahead of the value.
 */
package com.jaldavex.androidusermodule.domain.town

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class Town(

	var id: Int? = null,
	var cityName: String? = null,
	var cityNameInsee: String? = null,
	var departmentCode: String? = null,
	var inseeCode: String? = null,
	var postalCode: String? = null,
	var isExisting: Boolean? = null
): Parcelable {
	
	@SuppressLint("ParcelCreator")
	companion object CREATOR : Parcelable.Creator<Town> {
		/**
		 * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
		 * would shift every later read.
		 */
		override fun createFromParcel(parcel: Parcel): Town {
			return Town(
				parcel.run {
					// A flag of 0 means null. Otherwise the next int is the id, so the sequence 1
					// then 42 yields 42.
					if(readInt()!=0) readInt() else null
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.run { if(readInt() != 0) readInt() != 0 else null }
			)
		}
		
		override fun newArray(size: Int): Array<Town?> {
			return arrayOfNulls(size)
		}
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		id?.run {parcel.writeInt(1);parcel.writeInt(this)} ?: parcel.writeInt(0)
		parcel.writeString(cityName)
		parcel.writeString(cityNameInsee)
		parcel.writeString(departmentCode)
		parcel.writeString(inseeCode)
		parcel.writeString(postalCode)
		// Null is written as 0, true as 1 then 1, and false as 1 then 0, so all three states
		// survive the round trip.
		isExisting?.run { parcel.writeInt(1); parcel.writeInt(if(this) 1 else 0)} ?: kotlin.run { parcel.writeInt(0) }
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
}
