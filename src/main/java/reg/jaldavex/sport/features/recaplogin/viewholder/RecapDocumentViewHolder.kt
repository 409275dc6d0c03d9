/*
 * Recycler view holder for the activation block: it starts code validation as soon as it is
 * created, exposes the entered code and can clear it, and on bind fills the problem text and the
 * address from a RecapDocumentUI.
 */
package reg.jaldavex.sport.features.recaplogin.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_recap_activation_block.view.*
import reg.jaldavex.sport.features.recaplogin.model.RecapDocumentUI
import com.jaldavex.androidsportmodule.R

class RecapDocumentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        /**
         * Layout inflated for this holder; the synthetic view ids used below come from it.
         */
        @LayoutRes
        var layoutRes = R.layout.layout_recap_activation_block
    }

    /**
     * Validation starts at construction, before any bind call, so it runs even for an unbound
     * holder.
     */
    init {
        with(itemView) {
            activation_block_activation_code_form.startValidation()
        }
    }

    /**
     * Reads the form's current code each time, giving an empty string instead of null when nothing
     * is entered.
     */
    val validationCode: String
        get() = with(itemView) {
            activation_block_activation_code_form.validationCode.orEmpty()
        }

    fun clearCode() {
        with(itemView) {
            activation_block_activation_code_form.clearValidationCode()
        }
    }

    fun bind(recapDocumentUI: RecapDocumentUI) {
        with(itemView) {
            activation_block_problem_description.text = context.getString(R.string.docs_problem_text).format("")
            activation_block_problem_cs_address.text = recapDocumentUI.address
        }
    }
}
