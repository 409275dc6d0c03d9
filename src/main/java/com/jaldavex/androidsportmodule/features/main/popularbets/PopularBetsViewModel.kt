/*
 * Builds the popular bets list as one stream of Resource of adapter items by merging a banner
 * chosen from the user session, in-app messages and the popular bets events. Emissions of the user
 * session or of refreshSubject re-run the banner choice. The dismiss and accept methods first save
 * a choice through a helper, then push on refreshSubject so the banner is re-evaluated against
 * that saved state. An in-app message outranks the user banner. Only the first banner is placed
 * above the events, and only when the first-bet tutorial cannot be shown.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets

import app.ui.isLessOrAlmostEqual
import app.util2.Resource
import app.util2.isAfterNow
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem
import com.jaldavex.androidsportmodule.core.adapter.item.DocumentsItem
import com.jaldavex.androidsportmodule.core.adapter.item.ProgressItem
import com.jaldavex.androidsportmodule.core.adapter.item.RetryItem
import com.jaldavex.androidsportmodule.core.adapter.item.SpacerItem
import com.jaldavex.androidsportmodule.core.adapter.item.DividerItem
import com.jaldavex.androidsportmodule.core.adapter.item.toSportEventAdapterItem
import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.domain.bets.PopularBetsManager
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.LowBalanceBannerHelper
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PopularBetsViewModel @Inject constructor(
    private val popularBetsManager: PopularBetsManager,
    private val userManager: AppUserManager,
    private val documentManager: DocumentManager,
    private val inAppCommunicationManager: InAppCommunicationManager,
    private val regulationBehavior: SportFeatures,
    private val registerHelper: RegisterHelper,
    private val notificationBannerHelper: DocumentNotificationBannerHelper,
    private val lowBalanceBannerHelper: LowBalanceBannerHelper,
    private val firstBetTutorialManager: FirstBetTutorialManager
) {
    
    /**
     * Starts with a Unit value so combineLatest in getUserBanners emits on the first user session
     * without waiting for a dismiss or accept call.
     */
    private val refreshSubject = BehaviorSubject.createDefault(Unit)
    
    fun refreshPopularBets() {
        // Returns nothing; fetched events reach the screen through
        // popularBetsManager.popularBetsSubject, which getPopularBetsEvents maps.
        popularBetsManager.forceFetchPopularBets()
    }
    
    /**
     * Drops the refresh signal and passes the latest session on, so each refreshSubject emission
     * replays the current session through the banner selection.
     */
    object SessionSignalCombiner :
        BiFunction<UserSession, Unit, UserSession> {
        override fun apply(session: UserSession, signal: Unit): UserSession {
            return session
        }
    }
    
    /**
     * Each session or refresh emission yields exactly one list: one banner item, or an empty list
     * when no branch applies.
     */
    fun getUserBanners(): Observable<List<AdapterItem>> =
        Observable.combineLatest(
            userManager.userSource,
            refreshSubject,
            SessionSignalCombiner
        )
        .flatMap { userSession ->

            val user = userSession.user

            // Branches are tried top to bottom and the first match wins. For example, a logged-in
            // user who must see the regulation page while search is enabled gets ProgressItem,
            // even if they have not deposited yet.
            when {
                
                user == null && registerHelper.userNeverBeenLoggedIn() ->
                    Observable.just(listOf(SpacerItem()))

                user != null && user.needToDisplayRegulationPage() && regulationBehavior.isSearchEnabled() ->
                    Observable.just(listOf(ProgressItem()))

                user != null && user.hasAlreadyDeposited.not() ->
                    Observable.just(listOf(DividerItem()))

                // A failed document request becomes an empty list, so an error here never ends the
                // banners stream.
                user != null && !user.needToDisplayRegulationPage()
                        && regulationBehavior.isOfflineMode() && notificationBannerHelper.displayDocumentNotificationBanner ->
                    
                    documentManager.getUserDocuments(false)
                            .map { documents -> listOf(DocumentsItem(documents)) }
                            .onErrorReturnItem(emptyList())
                            .toObservable()

                // Low balance banner displayed at most once every three days
                user is User && user.needToDisplayRegulationPage().not()
                        && user.hasAlreadyDeposited
                        && user.userInfos.sportBalanceWithBonus.isLessOrAlmostEqual(5.toDouble()) -> {

                    // This date is what dismissLowBalanceBanner stores.
                    val lastDate = lowBalanceBannerHelper.lowBalanceLaterDate()
                    // With no saved date the banner is shown. Otherwise isAfterNow with three days
                    // on the saved date decides. The branch above applies at a balance with bonus
                    // of 5.0 or just under it, such as 4.99.
                    val shouldDisplay = lastDate?.isAfterNow(3, TimeUnit.DAYS) ?: true

                    if (shouldDisplay) {
                        Observable.just(listOf(RetryItem()))
                    } else {
                        Observable.just(emptyList())
                    }
                }

                else -> Observable.just(emptyList())
            }
    }

    fun dismissDocumentBanner() {
        // Marks the document banner as already shown, then re-runs the banner selection with that
        // flag saved.
        notificationBannerHelper.saveDocumentBannerAlreadyShowed(true)
        refreshSubject.onNext(Unit)
    }

    fun acceptDocumentBanner() {
        // Saves the accept action, then re-runs the banner selection.
        notificationBannerHelper.saveDocumentBannerOkAction()
        refreshSubject.onNext(Unit)
    }

    fun dismissLowBalanceBanner() {
        // Saves the postpone date that lowBalanceLaterDate returns in getUserBanners.
        lowBalanceBannerHelper.saveLowBalanceLater()
        refreshSubject.onNext(Unit)
    }

    /**
     * Scans messages in order and returns only the first one that maps to a non-null adapter item.
     * For [A unmappable, B mappable] the result is [B]. If none maps, the user banner list is
     * returned unchanged.
     */
    object InAppMessageBannerSelector :
        BiFunction<List<InAppMessage>, List<AdapterItem>, List<AdapterItem>> {
        override fun apply(
            inAppMessages: List<InAppMessage>,
            secondPriorityBanner: List<AdapterItem>
        ): List<AdapterItem> {
            for (message in inAppMessages) {
                val bannerAdapterItem = message.toSportEventAdapterItem()
                if (bannerAdapterItem != null) {
                    return listOf(bannerAdapterItem)
                }
            }
            return secondPriorityBanner
        }
    }

    object PopularBetsEventsMapper :
        Function<Resource<List<SportEvent>>, Resource<List<UiSportEvent>>> {
        override fun apply(result: Resource<List<SportEvent>>): Resource<List<UiSportEvent>> {
            // Only a success is mapped to UI events. Any other result is rebuilt from its value
            // without mapping.
            return if (result.isSuccess) {
                Resource.success(SportEventMapper.toUiSportEvents(result.value).toMutableList())
            } else {
                Resource(result.value)
            }
        }
    }

    object BannersItemsCombiner :
        BiFunction<List<AdapterItem>, Resource<List<UiSportEvent>>, Resource<Pair<List<AdapterItem>, MutableList<AdapterItem>>>> {
        override fun apply(
            banners: List<AdapterItem>,
            items: Resource<List<UiSportEvent>>
        ): Resource<Pair<List<AdapterItem>, MutableList<AdapterItem>>> {
            // On a non-success events result the banners are discarded, and only the rebuilt
            // Resource goes on.
            return if (items.isSuccess) {
                Resource.success(Pair(banners, items.value.toMutableList<AdapterItem>()))
            } else {
                Resource(items.value)
            }
        }
    }
    
    // In-app messages take priority over the user banners
    private fun createBannersStream(): Observable<List<AdapterItem>> {
        // Message errors become an empty list, so the user banner still shows. combineLatest emits
        // only after both sources have emitted once.
        return Observable.combineLatest(
            inAppCommunicationManager.getMessagesToBeDisplayed("Homepage/PopularBets").onErrorReturnItem(emptyList()),
            getUserBanners(), InAppMessageBannerSelector
        )
    }

    /**
     * Emits again whenever the banners or the events change.
     */
    fun getPopularBetsState(): Observable<Resource<List<AdapterItem>>> {
        return Observable.combineLatest(
            createBannersStream(),
            getPopularBetsEvents(), BannersItemsCombiner
        )
        .map { result ->
            if (result.isSuccess) {
                val banners: List<AdapterItem> = result.value.first
                val items: MutableList<AdapterItem> = result.value.second
                // Only banners[0] is used, and each banner source above yields at most one item.
                if (banners.isNotEmpty()) {
                    // canDisplayFirstBetTutorial is checked again on every emission, so the banner
                    // hides while the tutorial pop-in can be shown.
                    if (!canDisplayFirstBetTutorial()) {
                        // The events list was copied into a mutable list in BannersItemsCombiner,
                        // so inserting at index 0 does not touch the manager's list.
                        items.add(0, banners[0])
                    }
                }
                Resource.success(items)
            } else {
                Resource(result.value)
            }
        }
    }

    fun canDisplayFirstBetTutorial() =
        firstBetTutorialManager.canDisplayFirstBetTutorialPopin()

    fun getFirstBetTutorialPopinAction() =
        firstBetTutorialManager.getPopinActionObservable()

    fun getPopularBetsEvents(): Observable<Resource<List<UiSportEvent>>> {
        // Each call also forces a fetch, so every getPopularBetsState call starts a new popular
        // bets request.
        return popularBetsManager.popularBetsSubject.map(PopularBetsEventsMapper)
            .also { refreshPopularBets() }
    }

    fun consumeMessage(messageId: String) {
        // Marks the message as consumed for this session, then forces a refresh of the user
        // manager.
        inAppCommunicationManager.consumeMessageForSession(messageId)
        userManager.forceRefresh()
    }
}
