/*
 * Offset plus count of items. end is offset plus limit, so (10, 20) gives 30.
 */
package app.paging

data class PagingRange(
        val offset: Int,
        val limit: Int
) {
    val firstIndex: Int get() = offset
    val end: Int get() = offset + limit

    fun extendLimit(extra: Int): PagingRange = PagingRange(offset, limit + extra)
}
