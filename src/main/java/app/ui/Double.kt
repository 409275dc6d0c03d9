package app.ui

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Comparisons and roundings of amounts and odds. Java reaches them as `DoubleKt.x(value, ...)`.
 * The default margin is far below a cent, so it only absorbs floating-point error.
 */
private const val DEFAULT_ERROR_MARGIN = 0.0001

fun isAlmostEqual(value: Double, other: Double, errorMargin: Double): Boolean =
    abs(value - other) <= errorMargin

fun isGreater(value: Double, other: Double): Boolean = value.isGreaterThan(other)

fun Double.isAlmostEqualDefault(other: Double): Boolean = isAlmostEqual(this, other, DEFAULT_ERROR_MARGIN)

fun Double.isGreaterThan(other: Double): Boolean = this > other && !isAlmostEqualDefault(other)

fun Double.isGreaterOrAlmostEqual(other: Double): Boolean = this > other || isAlmostEqualDefault(other)

fun Double.isLess(other: Double): Boolean = this < other && !isAlmostEqualDefault(other)

fun Double.isLessOrAlmostEqual(other: Double): Boolean = this < other || isAlmostEqualDefault(other)

/** Rounds half up to [scale] decimals, from the decimal text of the value (1.005 gives 1.01). */
fun Double.roundHalfUp(scale: Int): Double = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP).toDouble()

fun Double.roundToCents(): Double = roundHalfUp(2)

/** Rounds up to the next cent (1.5732 gives 1.58). */
fun Double.roundUp(): Double = BigDecimal.valueOf(this).setScale(2, RoundingMode.CEILING).toDouble()
