/*
 * Exposes one shared Moshi adapter factory instance, created as a CasinoAdapterFactory.
 */
package casino.adapter

import com.squareup.moshi.JsonAdapter

abstract class NullTracker : JsonAdapter.Factory {
    companion object {
        @JvmStatic
        val instance: NullTracker = CasinoAdapterFactory()
    }
}
