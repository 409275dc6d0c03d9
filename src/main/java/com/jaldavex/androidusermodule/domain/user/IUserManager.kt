package com.jaldavex.androidusermodule.domain.user

import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.domain.error.LegalContext
import com.jaldavex.androidusermodule.domain.user.model.User

/**
 * Lifecycle hooks that AppUserManager calls on every registered listener. User-info
 * updates may pass a null user.
 */
interface IUserManager {
    fun doAfterUserRegistered(user: User)
    fun doAfterLogin(user: User, analyticsData: AnalyticsData?, legalContext: LegalContext?)
    fun doAfterUpdateUserInfo(user: User?)
    fun doAfterLogout()
    fun doAfterSessionExpired()
    fun doBeforeLogin(remember: Boolean)
}
