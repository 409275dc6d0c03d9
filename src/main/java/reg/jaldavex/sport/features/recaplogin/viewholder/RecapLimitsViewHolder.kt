/*
 * Recycler view holder for the limits block: bind fills the limits content either from the recap
 * item's validations or from the default profile, then hands it the entry's listener, and
 * enteredLimits reads back what the user has entered.
 */
package reg.jaldavex.sport.features.recaplogin.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.limits.LimitsView
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.isEmpty
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_recap_limits.view.*
import reg.jaldavex.sport.features.recaplogin.model.RecapLimitsUI
import com.jaldavex.androidsportmodule.R

class RecapLimitsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        @LayoutRes
        var layoutRes = R.layout.layout_recap_limits
    }

    /**
     * Computed on every access from the content view, so it reflects the latest user input rather
     * than a snapshot taken at bind.
     */
    val enteredLimits: List<RecapLoginDataValidation>
        get() = with(itemView) {
            layout_recap_limits_content.enteredRecapLimits
        }

    fun bind(recapLimitsUI: RecapLimitsUI) {
        with(itemView) {
            layout_recap_limits_content.apply {
                // A non-empty recap item pushes its data validations into the content's view
                // model; an empty one falls back to the default profile's limits, bound with the
                // false flag.
                if (!recapLimitsUI.limitsRecapItem.isEmpty()) {
                    viewModel.applyRecapValidations(recapLimitsUI.limitsRecapItem.dataValidations)
                } else {
                    bindLimits(LimitsView.defaultProfile.toLimit(), false)
                }
                // The listener is set after the limits are applied, on every bind, in both
                // branches.
                setLimitListener(recapLimitsUI.limitsListener)
            }
        }
    }
}
