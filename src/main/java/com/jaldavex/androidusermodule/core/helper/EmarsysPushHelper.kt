/*
 * Reads body, title, channel id and deep link from a push payload map, where missing text fields
 * become empty strings.
 */
package com.jaldavex.androidusermodule.core.helper

import org.json.JSONObject

object EmarsysPushHelper {
    private const val CUSTOM_PARAMETER_BODY = "body"
    private const val CUSTOM_PARAMETER_TITLE = "title"
    private const val CUSTOM_PARAMETER_PUSH = "u"
    private const val CUSTOM_DATA_FIELD_PUSH = "deep_link"
    private const val CUSTOM_PARAMETER_CHANNEL_ID = "channel_id"

    fun body(map: Map<String, String>) = map[CUSTOM_PARAMETER_BODY] ?: ""

    fun title(map: Map<String, String>) = map[CUSTOM_PARAMETER_TITLE] ?: ""

    fun channelId(map: Map<String, String>) = map[CUSTOM_PARAMETER_CHANNEL_ID] ?: ""

    /**
     * The "u" entry holds a JSON object, and its "deep_link" field is returned. A missing key, an
     * empty value or a missing field gives null, while malformed JSON makes the org.json parser
     * throw a JSONException.
     */
    fun deepLink(map: Map<String, String>): String? {
        if (!map.containsKey(CUSTOM_PARAMETER_PUSH)) return null

        val path = map[CUSTOM_PARAMETER_PUSH]
        if (path.isNullOrEmpty()) return null

        val json = JSONObject(path)
        return if (json.has(CUSTOM_DATA_FIELD_PUSH))
            json.getString(CUSTOM_DATA_FIELD_PUSH)
        else null
    }
}
