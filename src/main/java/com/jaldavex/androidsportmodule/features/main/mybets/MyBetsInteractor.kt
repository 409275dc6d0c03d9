/*
 * Thin facade over the user and bet-count managers. refreshMenu only asks the count manager to
 * fetch and returns nothing. Any new counts arrive through observeMyBetsCount, and observeLogged
 * hands back the login stream unchanged.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager
import com.jaldavex.androidsportmodule.domain.models.MyBetsCount
import com.jaldavex.androidusermodule.domain.user.UserManager
import io.reactivex.Observable
import javax.inject.Inject

class MyBetsInteractor @Inject constructor(
    private val userManager: UserManager,
    private val myBetsCountManager: MyBetsCountManager
) {

    fun refreshMenu() {
        myBetsCountManager.fetchMenu()
    }

    fun observeLogged(): Observable<Boolean> {
        return userManager.loggedObservable
    }

    fun observeMyBetsCount(): Observable<MyBetsCount> {
        return myBetsCountManager.myBetsCountObservable
    }
}
