/*
 * Extends the base RecapAdapter with two extra rows. View type 8 builds a RecapLimitsViewHolder
 * and type 9 a RecapDocumentViewHolder, each inflated from its own layoutRes. Any other type goes
 * to the base class.
 */
package reg.jaldavex.sport.features.recaplogin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.recaplogin.RecapAdapter
import reg.jaldavex.sport.features.recaplogin.model.RecapDocumentUI
import reg.jaldavex.sport.features.recaplogin.model.RecapLimitsUI
import reg.jaldavex.sport.features.recaplogin.viewholder.RecapDocumentViewHolder
import reg.jaldavex.sport.features.recaplogin.viewholder.RecapLimitsViewHolder

class RecapLoginAdapter(context: Context) : RecapAdapter(context) {

    // 8: limits item type, 9: document item type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        8 -> {
            val view = LayoutInflater.from(context).inflate(RecapLimitsViewHolder.layoutRes, parent, false)
            RecapLimitsViewHolder(view)
        }
        9 -> {
            val view = LayoutInflater.from(context).inflate(RecapDocumentViewHolder.layoutRes, parent, false)
            RecapDocumentViewHolder(view)
        }
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding picks the branch from the item's type, then casts both the holder and the item.
        // An item with type 8 must therefore be a RecapLimitsUI and one with type 9 a
        // RecapDocumentUI, or the cast throws; RecapLoginRegActivity builds them that way.
        when (getItemViewType(position)) {
            8 -> {
                (holder as RecapLimitsViewHolder).bind(items[position] as RecapLimitsUI)
            }
            9 -> {
                (holder as RecapDocumentViewHolder).bind(items[position] as RecapDocumentUI)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    companion object {
    }
}
