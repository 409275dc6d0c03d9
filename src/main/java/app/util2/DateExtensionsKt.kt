/*
 * Date arithmetic through Calendar: plus maps a TimeUnit to a Calendar field and adds the amount
 * in the default time zone, and isAfterNow compares the shifted date with the current time.
 * NANOSECONDS and MICROSECONDS have no matching field and throw IllegalArgumentException.
 */
@file:JvmName("DateExtensionsKt")

package app.util2

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

private fun Date.addToDate(amount: Int, unit: TimeUnit): Date {
    val calendar = Calendar.getInstance()
    val field = unit.toCalendarField()
        ?: throw IllegalArgumentException("Unsupported time unit with Calendar")
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

/**
 * True when now is later than this date plus amount; a date 10 minutes old with (5, MINUTES) gives
 * true.
 */
fun Date.isAfterNow(amount: Int, timeUnit: TimeUnit): Boolean {
    val now = Date()
    val date = this.plus(amount, timeUnit)
    return now.after(date)
}

fun Date.plus(amount: Int, timeUnit: TimeUnit): Date {
    return addToDate(amount, timeUnit)
}

/**
 * Return matching [Calendar] constants from [TimeUnit] value, or null if not supported.
 */
private fun TimeUnit.toCalendarField(): Int? {
    return when(this) {
        TimeUnit.SECONDS -> Calendar.SECOND
        TimeUnit.MINUTES -> Calendar.MINUTE
        TimeUnit.HOURS -> Calendar.HOUR_OF_DAY
        TimeUnit.DAYS -> Calendar.DAY_OF_YEAR
        TimeUnit.NANOSECONDS -> null
        TimeUnit.MICROSECONDS -> null
        TimeUnit.MILLISECONDS -> Calendar.MILLISECOND
    }
}
