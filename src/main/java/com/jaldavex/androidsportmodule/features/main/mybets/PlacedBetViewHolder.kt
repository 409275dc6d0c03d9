/*
 * Base row holder; PlacedBetsAdapter calls bind with the bet at the holder's position.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet

abstract class PlacedBetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(placedBet: PlacedBet)
}
