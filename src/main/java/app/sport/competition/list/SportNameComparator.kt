/*
 * Orders sports by name with a Collator for the current locale, so sorting follows that language's
 * rules instead of raw character codes.
 */
package app.sport.competition.list

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import java.text.Collator
import java.util.Comparator

internal object SportNameComparator : Comparator<Sport> {

    override fun compare(sportA: Sport, sportB: Sport): Int {
        val collator = Collator.getInstance(LocalizationHelper.getCurrentLocale())
        return collator.compare(sportA.name, sportB.name)
    }
}
