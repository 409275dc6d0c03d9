package com.jaldavex.androidusermodule.domain.user.ralrezo

import io.reactivex.functions.Consumer
import app.prefs2.PreferenceStore
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionStatus
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles Fullscreen and Push In App Notifications
 *
 * Fullscreen version:
 * This class fetches the available messages on specific events and every time the app is brought
 * from background to foreground.
 *
 * It's up to the consumers of this class to check locally if the message should be displayed on a
 * particular screen with the function {@code #getMessagesToBeDisplayed()} (filtered screenname,
 * maxDisplayCount, etc ...)
 *
 * Fetching of messages is asynchronous (messages are cached here and processed
 * when available).
 *
 * A message is not marked as displayed unless {@code #confirmMessageDisplayed()} is called after
 * {@code #getMessagesToBeDisplayed()}
 */
@Singleton
public class InAppCommunicationManager @Inject constructor(
    private val inAppCommunicationApiClient: InAppCommunicationApiClient,
    private val jaldavexSharedPreferences: PreferenceStore,
    userManager: UserManager,
    private val missionManager: MissionManager,
    private val appLifecycleObserver: AppLifecycleObserver,
) {
    /**
     * has an empty list as initial value
     */
    private val messages: BehaviorSubject<List<InAppMessage>> = BehaviorSubject.createDefault(listOf<InAppMessage>())

    /**
     * Identifiers already counted this session. The stored count rises at most once per session,
     * and a counted message stays displayable even after reaching its max.
     */
    private val messagesDisplayedBySession = mutableSetOf<String>()

    /**
     * messages passed to [consumeMessageForSession] are added to this set, and are
     * considered as not displayable anymore for the rest of the current session
     */
    private val messagesConsumedBySession = mutableSetOf<String>()

    init {

        // distinctUntilChanged stops repeated "logged in" emissions from fetching again. Logging
        // out clears session state instead.
        userManager
            .loggedObservable
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    fetchMessages()
                } else {
                    cleanMessages()
                }
            }

        /**
         * fetch messages every time the app is brought from background to foreground
         */
        appLifecycleObserver.foregroundSignal.subscribe {
            // Foreground fetches need a logged user. Mission claims fetch regardless, relying on
            // messages() returning empty when logged out.
            if (UserManager.isUserLogged) fetchMessagesDelayed()
        }

        // fetch in-app messages shortly after a Mission has been claimed.
        missionManager.onMissionClaimed.subscribe {
            fetchMessagesDelayed()
        }
    }

    /**
     * checks whether the message was already displayed this session, has no display limit,
     * or has a stored display count below its max display count
     */
    private fun checkDisplayCount(inAppMessage: InAppMessage): Boolean {
        // Already counted this session means still displayable. For example, with max 3 and a
        // stored count of 3, it stays visible until logout.
        val displayedOnceThisSession = messagesDisplayedBySession.contains(inAppMessage.identifier)
        if (displayedOnceThisSession) return true
        // A negative maxDisplayCount means no limit.
        if (inAppMessage.maxDisplayCount < 0) return true // display an unlimited amount of times

        return getDisplayCount(inAppMessage.identifier) < inAppMessage.maxDisplayCount
    }

    /**
     * Pushes an empty list so active subscribers drop their messages. Stored display counts in
     * preferences are kept.
     */
    private fun cleanMessages() {
        messagesDisplayedBySession.clear()
        messagesConsumedBySession.clear()
        messages.onNext(listOf())
        latestMessagesDisplayableByScreen.clear()
    }

    /**
     * For example, id "abc" gives key "InAppDisplayCount_abc".
     */
    private fun displayCountSharedKey(messageId: String) =
        IN_APP_DISPLAY_COUNT_SHAREDPREFS + messageId

    private fun fetchMessages() {
        inAppCommunicationApiClient.messages().subscribe(Consumer {
            // clean sharedPrefs from messages not received from backend
            for (key: String in jaldavexSharedPreferences.getAllKeys()) {
                // Removes counts for ids the backend no longer returns, so a message that
                // reappears starts again at zero. An empty response removes every stored count.
                if (key.startsWith(IN_APP_DISPLAY_COUNT_SHAREDPREFS) && !anyMessageWithId(it, key)) {
                    jaldavexSharedPreferences.remove(key)
                }
            }
            messages.onNext(it)
        }, Consumer<Throwable> {
            // keep the current messages when the request fails
        })
    }

    private fun fetchMessagesDelayed() {
        // Waits 300 ms before fetching. Each call schedules its own fetch, so events close
        // together cause several requests.
        Completable.timer(DELAY_BEFORE_UPDATE_MESSAGES, TimeUnit.MILLISECONDS)
            .subscribe { fetchMessages() }
    }

    /**
     * An id never stored reads as 0.
     */
    private fun getDisplayCount(messageId: String): Long {
        val sharedKey = displayCountSharedKey(messageId)
        return jaldavexSharedPreferences.getLong(sharedKey, 0)
    }

    /**
     * Checks:
     *  - is on proper screen
     *  - not consumed during session
     *  - is not expired
     *  - displayCount < maxDisplayCount
     *  - is not linked to a mission to ignore
     *
     */
    private fun isDisplayable(
        inAppMessage: InAppMessage,
        screenName: String,
        missions: List<Mission>
    ): Boolean {
        val alreadyConsumedBySession = messagesConsumedBySession.contains(inAppMessage.identifier)

        // "*" matches every screen. Messages tied to a mission that is ready to claim, finished or
        // in error are hidden.
        return (inAppMessage.screens.contains(ALL_SCREEN_MATCHING) || inAppMessage.screens.contains(screenName)) &&
            !alreadyConsumedBySession &&
            inAppMessage.remainingTimeBeforeExpiration > 0 &&
            checkDisplayCount(inAppMessage) &&
            missionsToIgnore(missions).none { mission -> inAppMessage.userMissionId == mission.identifier }
    }

    private fun missionsToIgnore(missions: List<Mission>): List<Mission> {
        return missions.filter { mission ->
            mission.status == MissionStatus.READY_TO_CLAIM ||
                mission.status == MissionStatus.FINISHED ||
                mission.status == MissionStatus.ERROR
        }
    }

    /**
     * A null list matches nothing, so every prefixed key would be removed.
     */
    private fun anyMessageWithId(allMessages: List<InAppMessage>?, key: String) = allMessages?.any {
        displayCountSharedKey(it.identifier) == key
    } ?: false

    /**
     * get Display count and increase it
     */
    fun confirmMessageDisplayed(inAppMessage: InAppMessage) {
        confirmMessageDisplayed(inAppMessageIdentifier = inAppMessage.identifier)
    }

    fun confirmMessageDisplayed(inAppMessageIdentifier: String) {
        // add returns false for a known id, so the count rises once per id until logout clears the
        // set.
        if (messagesDisplayedBySession.add(inAppMessageIdentifier)) {
            val displayCount = getDisplayCount(inAppMessageIdentifier)
            jaldavexSharedPreferences.putLong(
                key = displayCountSharedKey(inAppMessageIdentifier),
                value = displayCount + 1
            )
        }
    }

    /**
     * adds the [inAppMessageIdentifier] to the set of already consumed messages, and emits the
     * filtered message list if the consumed message was part of it
     */
    fun consumeMessageForSession(inAppMessageIdentifier: String) {
        // Only the first consumption of an id does anything. A new list is emitted only if that id
        // was actually in it.
        if (messagesConsumedBySession.add(inAppMessageIdentifier)) {
            val previousValue = messages.value
            if (previousValue != null) {
                val newValue = previousValue.filter { message ->
                    !messagesConsumedBySession.contains(message.identifier)
                }
                if (newValue.size != previousValue.size) {
                    // the consumed element was in the list, inform all (active) consumers
                    messages.onNext(newValue)
                }
            }
        }
    }

    /**
     * Recomputed whenever messages or missions emit, and identical filtered lists are not
     * re-emitted. Each result is also recorded per screen in the shared map.
     */
    fun getMessagesToBeDisplayed(screenName: String): Observable<List<InAppMessage>> =
        Observable.combineLatest(
            messages,
            missionManager.missions,
            BiFunction<List<InAppMessage>, List<Mission>, List<InAppMessage>> { messages, missions ->
                messages.filter { isDisplayable(it, screenName, missions) }.also {
                    latestMessagesDisplayableByScreen[screenName] = it
                }
            }
        )
            .distinctUntilChanged()

    // Push notifications

    fun onNotificationReceived() {
        // fetch messages if visible
        if (appLifecycleObserver.isVisible) {
            fetchMessagesDelayed()
        }
    }

    fun onPostBetPlaced() {
        // fetch in-app messages shortly after a bet has been placed.
        fetchMessagesDelayed()
    }

    fun onPostDeposit() {
        // fetch in-app messages shortly after a deposit has been done.
        fetchMessagesDelayed()
    }

    companion object {

        /**
         * In milliseconds.
         */
        private const val DELAY_BEFORE_UPDATE_MESSAGES = 300L

        private const val ALL_SCREEN_MATCHING = "*"

        /**
         * prefix of the shared preferences keys storing the display count of each message
         */
        const val IN_APP_DISPLAY_COUNT_SHAREDPREFS = "InAppDisplayCount_"

        /**
         * Holds the last filtered list for each screen name. It is shared by all instances and
         * emptied on logout.
         */
        val latestMessagesDisplayableByScreen: MutableMap<String, List<InAppMessage>> = mutableMapOf()
    }
}
