/*
 * Classifies deep-link URIs by how many path segments they have and by regex patterns read from
 * string resources, and pulls numeric ids out of those segments. Three-segment paths are checked
 * with segment 1 as sport and segment 2 as competition. Four-segment paths are checked with
 * segment 3 as match.
 */
package com.jaldavex.androidsportmodule.core.applink

import android.content.Context
import android.net.Uri
import app.res.dimen.StringIds
import java.util.regex.Pattern

object AppLinkMatcher {

    /** Callers reach the matcher as AppLinkMatcher.instance. */
    val instance get() = this

    /**
     * Pattern.matches needs the whole segment to match, not just part of it; the result is null
     * when pathSegments is null.
     */
    fun isSportCompetitionLink(context: Context, data: Uri) =
        data.pathSegments?.let { segments ->
            segments.size == 3
                    && Pattern.matches(context.getString(StringIds.applink_pattern_sport), segments[1])
                    && Pattern.matches(context.getString(StringIds.applink_pattern_competition), segments[2])
        }

    fun isMatchLink(context: Context, data: Uri): Boolean? =
        data.pathSegments?.let { segments ->
            segments.size == 4 &&
                    Pattern.matches(context.getString(StringIds.applink_pattern_match), segments[3])
        }

    /**
     * Takes the text before the first "-m" in the fourth segment, so "981-mx" gives 981, and a
     * non-numeric prefix gives null.
     */
    fun parseMatchId(data: Uri) = data.pathSegments?.takeIf { segments -> segments.size >= 4 }?.let {
        segments -> segments[3].split("-m").first().toLongOrNull()
    }

    fun parseCompetitionId(data: Uri) = data.pathSegments?.takeIf { segments -> segments.size >= 3 }?.let {
        segments -> segments[2].split("-c").first().toIntOrNull()
    }
}
