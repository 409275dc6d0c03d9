package reg.jaldavex.sport.features.regulation.swedish

import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

/**
 * Tells whether the player is restricted: the token's country is Sweden and the blocking date has passed.
 * */
class SwedishEndOfServiceViewModel @Inject constructor(private val jwtApiClient: JwtApiClient) {

    /**
     * Emits false for any country other than SE; errors from getPublicToken pass through to the
     * subscriber.
     */
    fun isRestricted(): Single<Boolean> =
            jwtApiClient.getPublicToken()
                    .map { it.countryCode == "SE" && Calendar.getInstance().after(SWEDISH_BLOCKING_DATE) }

    companion object ViewModelCompanion {

        private val SWEDISH_BLOCKING_DATE: Calendar =
                Calendar.getInstance().apply {
                    // Zeroing first clears milliseconds, which set() leaves as they were. Month is
                    // zero-based, and the time is in the device's default time zone.
                    timeInMillis = 0
                    set(2019, 0, 1, 13, 0 ,0 )
                }
    }

}
