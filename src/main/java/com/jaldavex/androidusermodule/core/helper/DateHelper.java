package com.jaldavex.androidusermodule.core.helper;

import androidx.core.util.Pair;

import app.environment.AppConfiguration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Static methods need no configuration, while instance methods read patterns and labels from the
 * configured date-format map. Every method builds its own SimpleDateFormat, so no formatter
 * instance is shared.
 */
public class DateHelper {
    /**
     * 'Z' is a quoted literal, not a zone pattern, so any formatter or parser using these patterns
     * must set UTC itself.
     */
    private static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String ISO_8601_FORMAT_WITH_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String ISO_8601_FORMAT_NO_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String COMPETITION_SECTION_FORMAT = "EEEE dd MMMM yyyy";
    private static final String COMPETITION_FORMAT = "%1$s - %2$s";
    private static final String BIRTH_DATE_FORMATTING = "%s/%s/%s";
    public static final String BIRTH_DATE_SEPARATOR = "/";
    private static final String REGULATION_DATE_TIME_FORMAT = "dd/MM/yy HH:mm";
    private static final String TIMEZONE_UTC = "UTC";
    //Date format for today, tomorrow in sports and birthdate keys in config
    public static final String TODAY_KEY = "today";
    public static final String TOMORROW_KEY = "tomorrow";
    public static final String SPORTEVENT_TODAY_FORMAT_KEY = "sport_event_today";
    public static final String SPORTEVENT_TOMORROW_FORMAT_KEY = "sport_event_tomorrow";
    public static final String SPORTEVENT_LATER_FORMAT_KEY = "sport_event_ended_later";
    public static final String ENDED_LATER_FORMAT_KEY = "sport_event_later";
    public static final String BIRTHDATE_KEY = "birthdate_format_key";

    public static final String TIME_SHORT_FORMAT = "%s HH:mm";
    private static final String TIME_FORMAT_MINUTE_SECOND = "%d:%02d";
    private static final String TIME_FORMAT_HOUR_MINUTES_SECONDS = "%02d:%02d:%02d";
    private static final String TIME_FORMAT_HOUR_MINUTE = "HH':'mm";

    /**
     * Only the injected constructor sets this. getInstance returns null until that constructor has
     * run, and the map constructor leaves it unchanged.
     */
    private static DateHelper sInstance;

    private Map<String, String> mDateFormats;

    @Inject
    public DateHelper(AppConfiguration appConfiguration) {
        mDateFormats = appConfiguration.getDateFormats();
        sInstance = this;
    }

    public DateHelper(Map<String, String> map) {
        mDateFormats = map;
    }

    /**
     * This quotes text as a literal inside a SimpleDateFormat pattern and doubles embedded quotes:
     * o'clock becomes 'o''clock'.
     */
    public static String escape(String input) {
        return "'" + input.replaceAll("'", "''") + "'";
    }

    public static String format(Date date, String format) {
        // A null date gives an empty string. The locale comes from LocalizationHelper, unlike
        // formatDate, which uses the default locale.
        String formattedDate = "";
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(format, LocalizationHelper.getCurrentLocale());
            formattedDate = formatter.format(date);
        }
        return formattedDate;
    }

    /**
     * Format the date, or the current date when none is given, with the given pattern.
     *
     * @param date
     * @return the formated string
     */
    private static String formatDate(Date date, String sdf) {
        Calendar now = new GregorianCalendar();
        now.setTime(new Date());
        // This uses the device default locale, not the app locale.
        SimpleDateFormat sdfDate = new SimpleDateFormat(sdf, Locale.getDefault());
        if (date != null) {
            return sdfDate.format(date);
        } else {
            return sdfDate.format(now.getTime());
        }
    }

    /**
     * Pending notification date
     * Formats the date at which a new limit is confirmed or dismissed.
     * This date pattern is stored in this class.
     *
     * @param date
     * @return the formated string
     */
    public static String formatForLimitPendingNotification(Date date) {
        return formatDate(date, REGULATION_DATE_TIME_FORMAT);
    }

    /**
     * Format date with hardcoded format for regulation footer.
     *
     * @param date
     * @return the formated string
     */
    public static String formatForRegulationFooter(Date date) {
        return formatDate(date, REGULATION_DATE_TIME_FORMAT);
    }

    /**
     * Format date in hour format (22:22)
     *
     * @param date
     * @return the formated string
     */
    public static String formatTimeHourMinute(int date) {
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT_HOUR_MINUTE,
                LocalizationHelper.getCurrentLocale());
        formatter.setTimeZone(TimeZone.getTimeZone(TIMEZONE_UTC));
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(0L);
        // date is a count of seconds formatted in UTC: 3725 gives "01:02", and 90000 gives "01:00"
        // because HH wraps at 24.
        cal.set(Calendar.SECOND, date);
        return formatter.format(cal.getTime());
    }

    /**
     * Format date in hour format (22:22:22)
     *
     * @param date
     * @return the formated string
     */
    public static String formatTimeHourMinuteSeconds(long date) {
        // Negative durations show as 00:00:00.
        long dateSecured = date < 0 ? 0L : date;
        TimeZone timeZone = TimeZone.getTimeZone(TIMEZONE_UTC);
        Calendar calendar = Calendar.getInstance(timeZone, LocalizationHelper.getCurrentLocale());
        calendar.setTimeInMillis(dateSecured);
        // Whole days are folded into hours, so durations past a day keep counting: 90,061,000 ms
        // gives "25:01:01".
        int hour = ((calendar.get(Calendar.DAY_OF_YEAR) - 1) * 24) + calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        return String.format(TIME_FORMAT_HOUR_MINUTES_SECONDS, hour, minute, seconds);
    }

    /**
     * Format date in minute/seconds format (18:26)
     *
     * @param date
     * @return the formated string
     */
    public static String formatTimeMinuteSecond(int date) {
        Calendar calTime = Calendar.getInstance();
        calTime.setTimeInMillis(0L);
        calTime.set(Calendar.SECOND, date);

        // Minutes are not capped: 3725 seconds gives "62:05".
        long milliseconds = calTime.getTimeInMillis();
        long minutes = milliseconds / (60 * 1000);
        long seconds = milliseconds / 1000 % 60;
        return String.format(TIME_FORMAT_MINUTE_SECOND, minutes, seconds);
    }

    /**
     * Format date to ISO 8601 international format (GMT+9 => 2014-10-18T08:59:00.000Z)
     *
     * @param date
     * @return the formated string
     */
    public static String formatUTC(Date date) {
        // The output always carries milliseconds and a literal Z, e.g. 2014-10-18T08:59:00.000Z.
        SimpleDateFormat sdf = new SimpleDateFormat(ISO_8601_FORMAT_WITH_MS, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone(TIMEZONE_UTC));
        return sdf.format(date);
    }

    public static Date getDateFor(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // month is zero-based, as in Calendar. Milliseconds keep the current time's value because
        // set does not change them.
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    public static DateHelper getInstance() {
        return sInstance;
    }

    public static long getSecondsFromNow(Date date) {
        Date loadedDate = date;
        Date now = new Date();

        return Math.abs(loadedDate.getTime() - now.getTime());
    }

    public static String getTime(Date date) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH':'mm", Locale.getDefault());
        return displayFormat.format(date);
    }

    public static int getTimeZoneOffset(TimeZone timeZone) {
        // The offset is in minutes with the sign flipped and ignores daylight saving: UTC+2 gives
        // -120.
        return (timeZone.getRawOffset() / (1000 * 60)) * -1;
    }

    public static boolean isSameDay(Date from, Date to) {
        boolean isSameDay = false;
        // If either date is null the result is false. Days are compared in the default time zone.
        if (from != null && to != null) {
            Calendar fromDay = new GregorianCalendar();
            Calendar toDay = new GregorianCalendar();
            fromDay.setTime(from);
            toDay.setTime(to);
            if (fromDay.get(Calendar.YEAR) == toDay.get(Calendar.YEAR)
                    && fromDay.get(Calendar.DAY_OF_YEAR) == toDay.get(Calendar.DAY_OF_YEAR)) {
                isSameDay = true;
            }
        }
        return isSameDay;
    }

    /**
     * Reformats and validates the number input in an edittext.
     * The '/' separators are inserted automatically where needed.
     * The number is validated to respect its boundaries.
     *
     * @param dateFormat The custom date format for a particular country/locale
     * @param editTextNumber The input number from an edittext
     * @param oldNumber The old number which is used to keep track of deletion.
     * @return the reformatted date and the new cursor position
     */
    public static Pair<String, Integer> reformatDateEditTextInput(String dateFormat, String editTextNumber, String oldNumber) {
        Calendar cal = Calendar.getInstance();

        // All non-digits, including slashes inserted earlier, are removed before reformatting.
        String clean = editTextNumber.replaceAll("[^\\d]", "");
        String cleanOld = oldNumber.replaceAll("[^\\d]", "");

        // The cursor gets one extra step per completed two-digit group before the year, to pass
        // the inserted slashes. 2 digits put it at 3 and 4 digits at 6.
        int cursorPosition = clean.length();

        //Move the cursor past the separators according to the string length
        for (int i = 2; i <= clean.length() && i < 6; i += 2) {
            cursorPosition++;
        }

        //Check if the cursor should be decremented or incremented for the user to delete the corect char position
        if (clean.equals(cleanOld)) {
            // Unchanged digits mean only a slash was removed. Moving back one lets the next
            // deletion reach a digit.
            cursorPosition--;
        }

        // dateFormat fills the missing digits and must have at least eight characters, or the
        // slicing below throws. "1205" with "DDMMYYYY" gives "12/05/YYYY".
        if (clean.length() < 8) {
            clean = clean + dateFormat.substring(clean.length());
        } else {

            // Digits past the eighth are ignored.
            int day = Integer.parseInt(clean.substring(0, 2));
            int month = Integer.parseInt(clean.substring(2, 4));
            int year = Integer.parseInt(clean.substring(4, 8));

            // Month is clamped to 1..12 and year to 1900..2100. Day is clamped to that month's
            // real length, so 31/02/2021 becomes 28/02/2021.
            month = month < 1 ? 1 : month > 12 ? 12 : month;
            // The day is set to 1 before the month, so a current day such as the 31st cannot roll
            // the calendar into the next month.
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.MONTH, month - 1);
            year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
            cal.set(Calendar.YEAR, year);
            day = (day < 1) ? 1 : (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;

            clean = String.format("%02d%02d%02d", day, month, year);
        }

        clean = String.format("%s/%s/%s", clean.substring(0, 2), clean.substring(2, 4), clean.substring(4, 8));

        // The cursor is clamped to 0..length of the formatted text.
        cursorPosition = cursorPosition < 0 ? 0 : cursorPosition >= clean.length() ? clean.length() : cursorPosition;

        return new Pair<>(clean, cursorPosition);
    }

    /**
     * Format date to bet reference format (dd/MM/yy HH:mm)
     *
     * @param date
     * @return the formated string
     */
    public String formatForBetReference(Date date) {
        return formatDate(date, REGULATION_DATE_TIME_FORMAT);
    }

    /**
     * Format date for competition section (EEEE dd MMMM yyyy)
     * First check if section is today or tomorrow and prefix value with the correct field in config
     * else: EEEE dd MMMM yyyy (monday 17 july)
     *
     * @param date
     * @return formated string
     */
    public String formatForCompetitionSection(Date date) {
        if (date == null) {
            return null;
        }

        String value = new SimpleDateFormat(COMPETITION_SECTION_FORMAT, Locale.getDefault()).format(date);
        // 0 and 1 count calendar days, not 24-hour periods.
        long days = getDeltaDaysWithNow(date);
        if (days == 0) {
            return String.format(COMPETITION_FORMAT, mDateFormats.get(TODAY_KEY), value);
        } else if (days == 1 && date.after(new Date())) {
            return String.format(COMPETITION_FORMAT, mDateFormats.get(TOMORROW_KEY), value);
        }

        return value;
    }

    /**
     * Format date for document section with the short date format (DateFormat.SHORT)
     *
     * @param date
     * @return formated string
     */
    public String formatForDocument(Date date) {
        String formatedDate = null;

        if (date != null) {
            // The short style follows the device default locale.
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
            formatedDate = dateFormat.format(date);
        }
        return formatedDate;
    }

    /**
     * Format date for ended sport event relative to current date by config.
     *
     * @param date
     * @return the formated string
     */
    public String formatForEndedSportEvent(Date date) {
        if (date == null) {
            return null;
        }

        Calendar now = new GregorianCalendar();
        Calendar eventDate = new GregorianCalendar();
        now.setTime(new Date());
        eventDate.setTime(date);
        // Only day-of-year is compared; the year is not checked.
        int dayOfYear = eventDate.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);

        if (dayOfYear == 0) {
            return mDateFormats.get(TODAY_KEY);
        } else if (dayOfYear == 1) {
            return mDateFormats.get(TOMORROW_KEY);
        }

        // Today and tomorrow return configured labels as plain text. Only later dates use a
        // configured pattern.
        DateFormat sdf = new SimpleDateFormat(mDateFormats.get(ENDED_LATER_FORMAT_KEY), Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Format date for sport event relative to current date by config. (Today 03:00)
     *
     * @param date
     * @return the formated string
     */
    public String formatForSportEvent(Date date) {
        SimpleDateFormat dateFormat;

        if (date == null) {
            return null;
        }

        long days = getDeltaDaysWithNow(date);

        if (days == 0) {
            dateFormat = new SimpleDateFormat(mDateFormats.get(SPORTEVENT_TODAY_FORMAT_KEY), Locale.getDefault());
        } else if (days == 1 && date.after(new Date())) {
            dateFormat = new SimpleDateFormat(mDateFormats.get(SPORTEVENT_TOMORROW_FORMAT_KEY), Locale.getDefault());
        } else {
            dateFormat = new SimpleDateFormat(mDateFormats.get(SPORTEVENT_LATER_FORMAT_KEY), Locale.getDefault());
        }
        return dateFormat.format(date);
    }

    /**
     * Get the difference in days between two dates
     *
     * @param from
     * @param to
     * @return the number of days
     */
    int getDeltaDays(Date from, Date to) {

        Calendar fromCal = new GregorianCalendar();
        Calendar toCal = new GregorianCalendar();
        fromCal.setTime(from);
        toCal.setTime(to);
        Calendar basec = fromCal;
        Calendar starttc = toCal;
        // The arguments are ordered so that basec is the later date. The result is therefore never
        // negative, and argument order does not matter.
        if (!basec.after(starttc)) {
            basec = toCal;
            starttc = fromCal;
        }
        if (basec.get(Calendar.YEAR) == starttc.get(Calendar.YEAR)) {
            return basec.get(Calendar.DAY_OF_YEAR) - starttc.get(Calendar.DAY_OF_YEAR);
        }
        // Across a year boundary, the days left in the earlier year are added to the day of year
        // in the later one. 30 Dec to 2 Jan in a non-leap year gives 365 - 364 + 2 = 3.
        return starttc.getActualMaximum(Calendar.DAY_OF_YEAR) - starttc.get(Calendar.DAY_OF_YEAR)
                + basec.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Get the number of days between date and now
     *
     * @param date
     * @return the number of days
     */
    public long getDeltaDaysWithNow(Date date) {
        return getDeltaDays(new Date(), date);
    }

    /**
     * Parses the date given by the Sports API.
     *
     * @param date an ISO 8601 format string, with or without milliseconds
     * @return converted date
     */
    public Date parseApiDate(String date) {
        Date dateToReturn = null;

        if (date == null) {
            return null;
        }

        SimpleDateFormat basicDateFormat = new SimpleDateFormat(ISO_8601_FORMAT, Locale.getDefault());

        // A dot anywhere in the string selects the millisecond pattern.
        if (date.contains(".")) {
            basicDateFormat = new SimpleDateFormat(ISO_8601_FORMAT_WITH_MS, Locale.getDefault());
        }

        basicDateFormat.setTimeZone(TimeZone.getTimeZone(TIMEZONE_UTC));
        try {
            dateToReturn = basicDateFormat.parse(date);
        } catch (ParseException pe) {
            // This fallback pattern has no zone and no time zone is set on it, so it parses in the
            // device default zone. If it also fails, the result stays null.
            SimpleDateFormat iSO8601DateFormat = new SimpleDateFormat(ISO_8601_FORMAT_NO_TIMEZONE, Locale.getDefault());
            try {
                dateToReturn = iSO8601DateFormat.parse(date);
            } catch (ParseException ex) {
                // Unable to parse
                Timber.e(ex);
            }
        }

        return dateToReturn;
    }
}
