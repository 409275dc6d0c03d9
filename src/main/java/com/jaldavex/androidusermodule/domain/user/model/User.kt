/*
 * User holds an account's profile, balances and flags, and crosses Android component boundaries as
 * a Parcelable with a hand-written layout. writeToParcel writes the fields in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together. Each nullable Long, Int or LegalAuth is preceded by an int marker: 1 when present, 0
 * when null. Booleans travel as 1 or 0 ints. Assigning userInfos copies its balances, status and
 * deposit state into the flat fields, but userInfos itself is not written to the parcel.
 */
package com.jaldavex.androidusermodule.domain.user.model

import android.os.Parcel
import android.os.Parcelable

data class User(
    var userId: Long?,
    var username: ProtectedProperty<String>,
    var email: ProtectedProperty<String>,
    var balance: Double,
    var encryptedPassword: ProtectedProperty<String>,
    var freebetBalance: Double,
    var currency: String? = null,
    var currencyCode: String?,
    var currencySymbol: String?,
    var culture: String?,
    var siteCode: String?,
    var languageCode: String?,
    var countryCode: String?,
    var isRestrictedAccess: Boolean,
    var isRestrictedForMarketingReasons: Boolean,
    var isSuspicious: Boolean,
    var lastLoginDate: String?,
    var reactivationDate: String?,
    var reasonId: Int,
    var timeZone: Int,
    var legalAuth: LegalAuth?,
    var segment: String?,
    var isActivationCodeValid: Boolean,
    var code: Int?,
    var hasAlreadyDeposited: Boolean,
    var hasToSetBankAccount: Boolean,
    var hasToSetLimit: Boolean,
    var status: Int?
) : Parcelable {

    // Setting the infos also refreshes the balances, status and deposit state.
    var userInfos: UserInfos = UserInfos()
        set(value) {
            field = value
            // The sport balance including bonus becomes balance, so later reads of balance reflect
            // the latest infos until it is reassigned.
            balance = value.sportBalanceWithBonus
            freebetBalance = value.freebetBalance
            status = value.status
            // The flag is inverted: isFirstDeposit true means no deposit yet, giving
            // hasAlreadyDeposited false.
            hasAlreadyDeposited = !value.isFirstDeposit
        }

    /**
     * Builds an empty user. Note that userId is 0L rather than null and status is 0 rather than
     * null, so these parcel with a presence marker of 1.
     */
    constructor() : this(
        userId = 0L,
        username = ProtectedProperty(null),
        email = ProtectedProperty(null),
        balance = 0.0,
        encryptedPassword = ProtectedProperty(null),
        freebetBalance = 0.0,
        currency = null,
        currencyCode = null,
        currencySymbol = null,
        culture = null,
        siteCode = null,
        languageCode = null,
        countryCode = null,
        isRestrictedAccess = false,
        isRestrictedForMarketingReasons = false,
        isSuspicious = false,
        lastLoginDate = null,
        reactivationDate = null,
        reasonId = 0,
        timeZone = 0,
        legalAuth = null,
        segment = null,
        isActivationCodeValid = false,
        code = null,
        hasAlreadyDeposited = false,
        hasToSetBankAccount = false,
        hasToSetLimit = false,
        status = 0
    )

    fun needToDisplayRegulationPage(): Boolean {
        // This reads the flags from userInfos, not this class's hasToSetBankAccount and
        // hasToSetLimit fields. The Boolean infix or evaluates both sides.
        return userInfos.hasToSetBankAccount or userInfos.hasToSetLimits
    }

    /**
     * Scans every RegisterCode entry for one whose value equals code, and falls back to
     * UNKNOWN_ERROR when none matches.
     */
    fun registerCode(): RegisterCode = RegisterCode.values().find { code == it.value }
        ?: RegisterCode.UNKNOWN_ERROR

    /**
     * && binds tighter than ||, so this is true when access is unrestricted, or when it is
     * restricted and also flagged for marketing reasons. For example, restricted true with
     * marketing false gives false.
     */
    fun shouldDisplayAccountStatus(): Boolean = isRestrictedForMarketingReasons && isRestrictedAccess || !isRestrictedAccess

    companion object {
        /** The CREATOR that @Parcelize generates, which Kotlin source cannot name. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> creator(type: Class<T>): Parcelable.Creator<T> =
            type.getField("CREATOR").get(null) as Parcelable.Creator<T>

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {

            // Reads the fields in exactly writeToParcel's order. For each nullable field, the 0/1
            // marker is consumed before the value. The ProtectedProperty fields have no marker
            // because they are written unconditionally.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): User =
                User(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    creator(ProtectedProperty::class.java).createFromParcel(parcel) as ProtectedProperty<String>,
                    creator(ProtectedProperty::class.java).createFromParcel(parcel) as ProtectedProperty<String>,
                    parcel.readDouble(),
                    creator(ProtectedProperty::class.java).createFromParcel(parcel) as ProtectedProperty<String>,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) creator(LegalAuth::class.java).createFromParcel(parcel) as LegalAuth else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                )

            // Only allocates a null-filled array of the requested size.
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the presence marker before the value, so the reader knows whether a Long follows.
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Delegates to ProtectedProperty's own writer with no marker; the reader uses that class's
        // CREATOR to consume the same bytes.
        username.writeToParcel(parcel, 0)
        email.writeToParcel(parcel, 0)
        parcel.writeDouble(balance)
        encryptedPassword.writeToParcel(parcel, 0)
        parcel.writeDouble(freebetBalance)
        parcel.writeString(currency)
        parcel.writeString(currencyCode)
        parcel.writeString(currencySymbol)
        parcel.writeString(culture)
        parcel.writeString(siteCode)
        parcel.writeString(languageCode)
        parcel.writeString(countryCode)
        parcel.writeInt(if (isRestrictedAccess) 1 else 0)
        parcel.writeInt(if (isRestrictedForMarketingReasons) 1 else 0)
        parcel.writeInt(if (isSuspicious) 1 else 0)
        parcel.writeString(lastLoginDate)
        parcel.writeString(reactivationDate)
        parcel.writeInt(reasonId)
        parcel.writeInt(timeZone)
        // LegalAuth writes its own fields after the marker, and only when it is present.
        legalAuth?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(segment)
        parcel.writeInt(if (isActivationCodeValid) 1 else 0)
        code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (hasAlreadyDeposited) 1 else 0)
        parcel.writeInt(if (hasToSetBankAccount) 1 else 0)
        parcel.writeInt(if (hasToSetLimit) 1 else 0)
        // status is the last field written, so any new field must be appended here and read last
        // in createFromParcel.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
