/*
 * Exposes the user session stream and caches the latest session. On an error it logs the throwable
 * and ends the stream, re-emitting the cached session or completing empty if no session was seen.
 */
package com.jaldavex.androidsportmodule.core.bettingslip

import app.errors.ErrorLogger
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class UserSessionProvider @Inject constructor(
    private val userSportsManager: AppUserManager,
    private val exceptionLogger: ErrorLogger
) {
    /**
     * Written on each emission of observeUserSession; null until the first one.
     */
    var session: UserSession? = null

    fun observeUserSession(): Observable<UserSession> {
        return userSportsManager.userSource.map { newUser ->
            session = newUser
            newUser
        }.onErrorResumeNext(Function { throwable: Throwable ->
            exceptionLogger.logUnwrapped(throwable)
            session?.let { Observable.just(it) } ?: Observable.empty()
        })
    }
}
