/*
 * Holds one recap list entry of a given view type that carries an address to show, and compares
 * entries by value.
 */
package reg.jaldavex.sport.features.recaplogin.model

import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapItem

class RecapDocumentUI(
    override val type: Int,
    val address: String
) : RecapItem {
    /**
     * Two entries are equal only when both type and address match, the same two fields mixed into
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecapDocumentUI) return false
        if (type != other.type) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecapDocumentUI(type=$type, address=$address)"
    }
}
