/*
 * Lists town search results in a RecyclerView. Each row shows the city name and postal code, with
 * the first query-length characters in bold and the rest in medium weight. The screen feeds the
 * adapter through setQuery and setTowns. Only setTowns calls notifyDataSetChanged, so a new query
 * shows up in the rows only after the next setTowns. Tapping a row goes through a
 * TownClickListener to onTownSelected, which passes the town to the callback if one was given.
 */
package com.jaldavex.androidsportmodule.features.register.town

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import app.util2.getCompatColor
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.androidusermodule.domain.town.Town

class TownAdapter(private val context: Context, private val onTownSelected: ((Town) -> Unit)?) : RecyclerView.Adapter<TownAdapter.ViewHolder>() {

  private var towns: List<Town>? = null
  private var query: String? = null

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * With input this returns the no-match text, and without it the search description.
   */
  fun getEmptyMessage(hasInput: Boolean): String {
    return context.getString(if (hasInput) R.string.registration_form_town_search_nomatch else R.string.registration_form_search_description)
  }

  fun getTextColor(hasInput: Boolean): Int {
    return context.getCompatColor(if (hasInput) R.color.colorPrimary else R.color.grey)
  }

  override fun getItemCount(): Int {
    return towns?.size ?: 0
  }

  fun setQuery(query: String?) {
    this.query = query
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_town, parent, false))
  }

  fun setTowns(towns: List<Town>?) {
    this.towns = towns
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val town = towns?.get(position) ?: return
    val townView = holder.itemView as? TextView ?: return
    val townAndZipCodeString = "${town.cityName} ${town.postalCode}"
    val spannableString = SpannableStringBuilder(townAndZipCodeString)
    val boldTypeface = FontHelper.getFont(townView, R.font.bold)
    val mediumTypeface = FontHelper.getFont(townView, R.font.medium)
    // The bold part is a count of characters, not a text match, and it is capped at the text
    // length. For example, a query of "Par" on "Paris 75001" bolds the first three characters.
    val queryLength = minOf(query?.length ?: 0, townAndZipCodeString.length)
    spannableString.setSpan(CustomTypefaceSpan(boldTypeface), 0, queryLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    spannableString.setSpan(CustomTypefaceSpan(mediumTypeface),
        queryLength,
        townAndZipCodeString.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    townView.text = spannableString
    townView.setOnClickListener(TownClickListener(town, this))
  }

  /**
   * TownClickListener calls this. It does nothing when the adapter was built with a null callback.
   */
  internal fun onTownSelected(selectedTown: Town) {
    onTownSelected?.invoke(selectedTown)
  }
}
