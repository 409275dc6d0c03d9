/*
 * Shows a list of pending limit notifications in a RecyclerView, one LimitsNotificationRegBanner
 * per row. setItems replaces the whole list and redraws every row. getItemCount and
 * onBindViewHolder read the same nullable list, so a null list shows no rows.
 */
package reg.jaldavex.sport.features.limits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.domain.limits.LimitPendingNotification

class LimitsNotificationAdapter(private val context: Context) :
        RecyclerView.Adapter<LimitsNotificationAdapter.ViewHolder>() {
    private var items: List<LimitPendingNotification>? = null

    fun setItems(newItems: List<LimitPendingNotification>?) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView asks for no binding while items is
        // null.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LimitsNotificationRegBanner(context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as? LimitsNotificationRegBanner)?.let { banner ->
            items?.let { banner.bindNotification(it[position]) }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
