@file:JvmName("ListExtensionsKt")

package app.util2

/**
 * The ids as a filter parameter: an empty list gives null, so the filter is left out.
 */
fun <T> List<T>.toIdList(): List<T>? = takeIf { it.isNotEmpty() }

/**
 * Merge two lists where keys allows to compare to
 */
fun <T> List<T>.mergeList(newList: List<T>, sameItemPredicate: (T, T) -> Boolean): List<T> {
    // Old items matching any new item are dropped, survivors keep their order, and all of newList
    // is appended in its own order. Example: [a1, b1, c1] merged with [b2, d2] gives [a1, c1, b2,
    // d2].
    return this.toMutableList().apply {
        removeAll { t1 -> newList.any { t2 -> sameItemPredicate(t1, t2) } }
        addAll(newList)
    }
}
/**
 * Merge two ordered lists preventing duplicate: if element exists, it will be replaced in place, otherwise appended at end.
 * @param sameItemPredicate The predicate function to compare two elements
 */
fun <T> List<T>.mergeOrderedList(newList: List<T>, sameItemPredicate: (T, T) -> Boolean): List<T> {
    return this.toMutableList().apply {
        var i: Int
        for (newItem in newList) {
            // Find first index of an element matching comparator
            i = indexOfFirst { sameItemPredicate(newItem, it) }
            if (i >= 0) { // Found
                set(i, newItem) // Replace by new item
            } else {
                add(newItem) // Append
            }
        }
    }
}

/**
 * Replace all items if they match [sameItemPredicate].
 */
fun <T> List<T>.replaceAll(newList: List<T>, sameItemPredicate: (T, T) -> Boolean): List<T> {
    // The first match in newList wins. The size never changes, and new items matching nothing are
    // dropped.
    return this.toMutableList().map { oldItem -> newList.firstOrNull { newItem -> sameItemPredicate(oldItem, newItem) } ?: oldItem }
}

/**
 * Add [item] at [index] (or at end of list if [index] is negative) if [condition] is true. Do nothing otherwise.
 * Returns list in order to chain builder.
 */
fun <T> MutableList<T>.addIf(condition: Boolean, item: T, index: Int = -1): MutableList<T> {
    return if (!condition) this else apply {
        // A non-negative index must be within 0..size, or add throws IndexOutOfBoundsException.
        if (index >= 0) add(index, item) else add(item)
    }
}
