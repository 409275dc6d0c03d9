/*
 * Kotshi generates the concrete Moshi adapter factory for this abstract class, and INSTANCE holds
 * one shared generated instance.
 */
package com.jaldavex.androidusermodule.core.json

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class UserJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        val INSTANCE: UserJsonAdapterFactory = KotshiUserJsonAdapterFactory()
    }
}
