/*
 * Maps each header role to the literal header name that is sent or read over HTTP.
 */
package com.jaldavex.androidusermodule.core.network

enum class Header(val key: String) {
    ETAG("ETag"),
    ETAG_REQUEST("If-None-Match"),
    JWT("X-CLIENT"),
    IS_PUBLIC("isPublic"),
    CHANNEL("channel"),
    APP_ID("APP_ID"),
    CHANNEL_ID("CHANNEL_ID")
}
