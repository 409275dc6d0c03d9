/*
 * Accepts a date string only when it parses as dd/MM/yyyy and falls strictly between 115 and 18
 * years before now.
 */
package com.jaldavex.androidsportmodule.features.register.birthdate

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdateValidator {

    fun isValidBirthdate(date: String): Boolean {
        return  try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val strDate = sdf.parse(date)
            val legalBirthdateCal = Calendar.getInstance()
            legalBirthdateCal.add(Calendar.YEAR, -18)
            val oldestBirthdateCal:Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -115)
            }

            // Both bounds keep the current time of day, so a date parsed at midnight on an 18th
            // birthday is already before the limit. Unparseable input returns false.
            strDate.before(legalBirthdateCal.time) && strDate.after(oldestBirthdateCal.time)
        } catch (e: ParseException) {
            false
        }
    }
}
