package com.jaldavex.androidsportmodule.features.main.mybets

import com.jaldavex.androidsportmodule.domain.menu.MyBetsCountManager
import com.jaldavex.androidsportmodule.domain.models.MyBetsCount
import com.jaldavex.androidusermodule.domain.user.UserManager
import m.c.q_2
import javax.inject.Inject

class MyBetsInteractor @Inject constructor(
    private val userManager: UserManager,
    private val myBetsCountManager: MyBetsCountManager
) {

    /**
     * Returns nothing; counts are read through observeMyBetsCount.
     */
    fun refreshMenu() {
        myBetsCountManager.fetchMenu()
    }

    /**
     * Hands back the user manager's stream unchanged.
     */
    fun observeLogged(): q_2<Boolean> {
        return userManager.loggedObservable
    }

    fun observeMyBetsCount(): q_2<MyBetsCount> {
        return myBetsCountManager.myBetsCountObservable
    }
}
