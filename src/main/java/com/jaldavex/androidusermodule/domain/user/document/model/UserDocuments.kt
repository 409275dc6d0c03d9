/*
 * Holds a user's account, deposit and identity-validation state along with their documents and
 * address fields, and flattens itself into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel walk the fields in the same fixed order, so the two must always be
 * changed together. Enums travel as their constant names, and the documents list travels as a
 * count followed by each Document. Each nullable number is preceded by a 1/0 presence marker.
 */
package com.jaldavex.androidusermodule.domain.user.document.model

import android.os.Parcel
import android.os.Parcelable

data class UserDocuments(
    val state: AccountState,
    val depositState: DepositState,
    val documents: List<Document>,
    val isUserActivated: Boolean,
    val userAddress: String?,
    val userAddress2: String?,
    val userZipCode: String?,
    val userTown: String?,
    val documentStatusMessage: String?,
    val frRemainingDaysToUpload: Double?,
    val frMinimumNumberOfDaysForCodeRegeneration: Int?,
    val frNumberOfDaysSinceActivationCodeSent: Double?,
    val frRemainingDaysToActivate: Double?,
    val ptIdentityValidationStatus: IdentityValidationStatus
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel; a field added, removed or moved
     * in only one of the two shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        parcel.writeString(depositState.name)
        parcel.writeInt(documents.size)
        // Each Document writes itself with flags 0 right after the count, so the reader can
        // rebuild exactly that many.
        documents.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (isUserActivated) 1 else 0)
        parcel.writeString(userAddress)
        parcel.writeString(userAddress2)
        parcel.writeString(userZipCode)
        parcel.writeString(userTown)
        parcel.writeString(documentStatusMessage)
        // A 1 marker followed by the value is written when the number is present, and a lone 0
        // when it is null; for example, 4.5 writes 1 then 4.5.
        frRemainingDaysToUpload?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        frMinimumNumberOfDaysForCodeRegeneration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        frNumberOfDaysSinceActivationCodeSent?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        frRemainingDaysToActivate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ptIdentityValidationStatus.name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserDocuments> {
        /**
         * Reading an enum with valueOf and !! throws if the stored name is null or no longer names
         * a constant.
         */
        override fun createFromParcel(parcel: Parcel): UserDocuments = UserDocuments(
            AccountState.valueOf(parcel.readString()!!),
            DepositState.valueOf(parcel.readString()!!),
            mutableListOf<Document>().apply {
                // The count written by writeToParcel decides how many Documents are read back; a
                // count of 0 gives an empty list.
                repeat(parcel.readInt()) { add(Document.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()!=0) parcel.readDouble() else null,
            if (parcel.readInt()!=0) parcel.readInt() else null,
            if (parcel.readInt()!=0) parcel.readDouble() else null,
            if (parcel.readInt()!=0) parcel.readDouble() else null,
            IdentityValidationStatus.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<UserDocuments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDocuments> = Creator()
    }

    /**
     * dtoValue is the integer code used in the DTO, and UNDEFINED(-1) is the fallback when a code
     * has no match.
     */
    enum class AccountState(val dtoValue: Int) {
        UNDEFINED(-1),
        ACCOUNT_CREATED(0),
        UPLOAD_DOCUMENTS(1),
        ACCOUNT_VALIDATION(2),
        ACCOUNT_CONFIRMED(3),
    }

    enum class DepositState(val dtoValue: Int) {
        UNDEFINED(-1),
        NO_DEPOSIT_DONE(0),
        FIRST_DEPOSIT_DONE(1),
        SECOND_DEPOSIT_DONE(2);
    }

    enum class IdentityValidationStatus(val dtoValue: Int) {
        UNDEFINED(-1),
        NOT_YET_VALIDATED(0),
        VALIDATED_BY_REGULATOR(1),
        VALIDATED(2),
        /**
         * The codes are not contiguous (2 jumps to 9), so they are matched by dtoValue and never
         * by ordinal.
         */
        REFUSED(9)
    }
}
