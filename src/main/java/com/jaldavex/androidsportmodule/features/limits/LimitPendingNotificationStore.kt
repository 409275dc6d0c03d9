/*
 * Keeps a JSON record of a pending weekly limit raise in the preference store, one per user and
 * limit type. updateNotification writes the record when a weekly bet or deposit limit goes up and
 * deletes it otherwise. pendingNotifications reads the records back for the current user and
 * prunes those that its date check flags as expired. Both share the key format from
 * notificationKey and the same Moshi instance. Both do nothing or return nothing when
 * AppUserManager has no user.
 */
package com.jaldavex.androidsportmodule.features.limits

import app.prefs2.PreferenceStore
import app.util2.isAfterNow
import com.jaldavex.androidsportmodule.core.json.JsonAdapterFactory
import com.jaldavex.androidsportmodule.domain.limits.KotshiLimitPendingNotificationJsonAdapter
import com.jaldavex.androidsportmodule.domain.limits.LimitPendingNotification
import com.jaldavex.androidsportmodule.domain.limits.LimitType
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LimitPendingNotificationStore @Inject constructor(
    private val appUserManager: AppUserManager,
    private val sharedPreferences: PreferenceStore
) {

    /**
     * Built once per store on first use; the RFC 3339 adapter makes Date fields round-trip as RFC
     * 3339 strings.
     */
    private val moshi by lazy {
        Moshi.Builder()
            .add(JsonAdapterFactory)
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
    }

    /**
     * For example, user 42 and WEEKLY_BET give "42_WEEKLY_BET"; callers pass 0 when the user ID is
     * null.
     */
    private fun notificationKey(userId: Long, limitType: LimitType): String {
        return "${userId}_${limitType.name}"
    }

    /**
     * Returns null when no string is stored under the key.
     */
    private fun loadNotification(userId: Long, limitType: LimitType): LimitPendingNotification? {
        sharedPreferences.getString(notificationKey(userId, limitType))?.let {
            return KotshiLimitPendingNotificationJsonAdapter(moshi).fromJson(it)
        }

        return null
    }

    /**
     * Reading has a side effect: each entry that the isAfterNow(2, TimeUnit.DAYS) check flags is
     * deleted from preferences, so it is also gone on the next read.
     */
    val pendingNotifications: List<LimitPendingNotification>
        get() {
            val user = appUserManager.user ?: return emptyList()
            return LimitType.values().filter { it == LimitType.WEEKLY_BET || it == LimitType.WEEKLY_DEPOSIT }
                .mapNotNull { loadNotification(user.userId ?: 0, it) }
                .map {
                    val isExpired = it.date.isAfterNow(2, TimeUnit.DAYS)
                    val notificationKey = notificationKey(user.userId ?: 0, it.type)
                    if (isExpired) {
                        sharedPreferences.remove(notificationKey)
                    }
                    Pair(it, isExpired)
                }
                .filter { !it.second }
                .map { it.first }
        }

    fun updateNotification(oldLimit: Int, newLimit: Int, limitType: LimitType) {
        val user = appUserManager.user ?: return

        when (limitType) {
            LimitType.WEEKLY_DEPOSIT, LimitType.WEEKLY_BET -> {
                val key = notificationKey(user.userId ?: 0, limitType)
                // An old limit of 0 leaves any stored record untouched.
                if (oldLimit == 0) return
                // Only a raise is recorded: 100 to 150 stores 150 with the current date, while a
                // cut or an unchanged limit removes the record.
                if (newLimit > oldLimit) {
                    val notification = LimitPendingNotification(user.userId ?: 0, Date(), newLimit, limitType)
                    sharedPreferences.putString(
                        key,
                        KotshiLimitPendingNotificationJsonAdapter(moshi).toJson(notification)
                    )
                }
                else {
                    sharedPreferences.remove(key)
                }
            }
            else -> {}
        }
    }
}
