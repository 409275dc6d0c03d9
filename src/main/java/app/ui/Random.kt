package app.ui

/**
 * A random number from the range, both ends included.
 */
fun randomIntInRange(range: IntRange): Int = range.random()
