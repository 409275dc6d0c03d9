/*
 * Base for Moshi adapter factories; its shared instance is a SportDtoJsonAdapterFactory.
 */
package com.jaldavex.androidsportmodule.core.json

import com.squareup.moshi.JsonAdapter

abstract class JsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        @JvmField
        val instance: JsonAdapterFactory = SportDtoJsonAdapterFactory()
    }
}
