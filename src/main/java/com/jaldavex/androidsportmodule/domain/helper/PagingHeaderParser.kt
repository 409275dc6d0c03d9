package com.jaldavex.androidsportmodule.domain.helper

import okhttp3.Headers

/**
 * Reads the total item count of a paged answer: the X-Total-Count header, else the total of the
 * Content-Range header ("Item 0-9/42"); -1 when neither is there.
 */
object PagingHeaderParser {

    private const val HEADER_TOTAL_COUNT = "X-Total-Count"
    private const val HEADER_CONTENT_RANGE = "Content-Range"

    @JvmStatic
    fun parseTotalItemCount(headers: Headers): Int {
        headers[HEADER_TOTAL_COUNT]?.trim()?.toIntOrNull()?.let { return it }
        return headers[HEADER_CONTENT_RANGE]?.substringAfterLast('/', "")?.trim()?.toIntOrNull() ?: -1
    }
}
