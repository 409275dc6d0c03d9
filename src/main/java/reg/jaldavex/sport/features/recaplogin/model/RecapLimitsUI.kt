/*
 * Holds a recap list entry that pairs a limits recap item with the listener that should receive
 * limit state changes, and compares entries by all three values.
 */
package reg.jaldavex.sport.features.recaplogin.model

import com.jaldavex.androidsportmodule.features.limits.LimitsStateListener
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapItem
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.LimitRecapItem

class RecapLimitsUI(
    override val type: Int,
    val limitsRecapItem: LimitRecapItem,
    val limitsListener: LimitsStateListener
) : RecapItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecapLimitsUI) return false

        if (type != other.type) return false
        if (limitsRecapItem != other.limitsRecapItem) return false
        // The listener is compared with its own equals, so two entries with different listener
        // instances are unequal unless that listener type defines value equality.
        if (limitsListener != other.limitsListener) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over type, item and listener, consistent with equals; e.g. type
     * 2 starts the result at 2, then 62 plus the item hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + limitsRecapItem.hashCode()
        result = 31 * result + limitsListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecapLimitsUI(type=$type, limitsRecapItem=$limitsRecapItem, limitsListener=$limitsListener)"
    }
}
