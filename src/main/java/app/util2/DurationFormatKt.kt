/*
 * Formats a Duration for a countdown display: under one day as hours:minutes:seconds, otherwise as
 * a localized days-hours-minutes text built from plural resources. Both paths clamp negative
 * durations to 0 ms and split the milliseconds with a UTC Calendar, so no time zone offset shifts
 * the fields.
 */
@file:JvmName("DurationFormatKt")

package app.util2

import app.res.dimen.StringIds
import app.res.dimen.StringResources
import app.resources4.ResourceFormatter
import app.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Default hour-minute-second format
private var hmsFormat: String = "%02d:%02d:%02d"
private var timeZoneId = "UTC"

/**
 * Format duration as HH:mm:ss
 */
fun Duration.formatHourMinuteSeconds(): String {
    val ms = unit.toMillis(amount).coerceAtLeast(0)
    val c = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
    c.timeInMillis = ms
    // Whole days are folded into the hours: 90,061,000 ms is day-of-year 2, hour 1, so hour = 24 +
    // 1 = 25 and the output is "25:01:01".
    val hour  = (c.get(Calendar.DAY_OF_YEAR) - 1) * 24 + c.get(Calendar.HOUR_OF_DAY)
    val min = c.get(Calendar.MINUTE)
    val sec = c.get(Calendar.SECOND)
    return hmsFormat.format(hour, min, sec)
}

/**
 * Format as .. days HH:mm
 */
fun Duration.formatDayHourMinutes(resourceProvider: ResourceFormatter): String {
    val ms = unit.toMillis(amount).coerceAtLeast(0)
    val c = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
    c.timeInMillis = ms

    val days = (ms / TimeUnit.DAYS.toMillis(1L)).toInt()
    val hour = c.get(Calendar.HOUR_OF_DAY)
    val min = c.get(Calendar.MINUTE)

    return resourceProvider.run {
        val resDays = getQuantityString(
            StringResources.remaining_days,
            days,
            days.toString())

        val resHour = getQuantityString(
            StringResources.remaining_hours,
            hour,
            String.format("%02d", hour)
        )
        val resMin = getQuantityString(
            StringResources.remaining_minutes,
            min,
            String.format("%02d", min)
        )
        getString(StringIds.chrono_remaining_template_duration,
            resDays,
            resHour,
            resMin)
    }
}

fun Duration.formatChronoRemainingView(resourceProvider: ResourceFormatter) =
    if (isLessThanOneDay) {
        formatHourMinuteSeconds()
    } else {
        formatDayHourMinutes(resourceProvider)
    }

/**
 * toDays truncates, so the check is true for anything below a full day; 23 h 59 min counts as less
 * than one day.
 */
val Duration.isLessThanOneDay get() = unit.toDays(amount).compareTo(1L) == -1
