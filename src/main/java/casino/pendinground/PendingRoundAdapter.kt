/*
 * Backs the pending-round list in a RecyclerView, with one PendingRoundView row per GameToResume
 * in list order. Every row gets the same click callback.
 */
package casino.pendinground

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameToResume

internal class PendingRoundAdapter(private val context: Context, private val gamesToResume: List<GameToResume>,
                                   private val onGameClick: (Game) -> Unit)
    : RecyclerView.Adapter<PendingRoundAdapter.PendingRoundViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder only ever builds PendingRoundView items.
     */
    override fun onBindViewHolder(holder: PendingRoundViewHolder, position: Int) {
        (holder.itemView as PendingRoundView).bind(gamesToResume[position])
    }

    override fun getItemCount(): Int = gamesToResume.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingRoundViewHolder {
        // There is a single row type, so viewType is ignored.
        return PendingRoundViewHolder(PendingRoundView(context, onGameClick))
    }

    class PendingRoundViewHolder(itemView: PendingRoundView) :
            RecyclerView.ViewHolder(itemView)
}
