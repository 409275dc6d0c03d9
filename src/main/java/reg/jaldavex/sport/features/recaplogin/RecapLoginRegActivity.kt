/*
 * Shows the login recap in RecapLoginAdapter with two extra rows, a limits row of type 8 and a
 * document row of type 9. setupContent injects the presenter, and buildItems adds the extra rows
 * after the base items. The overridden properties read what the user entered back out of whichever
 * of these view holders are laid out.
 */
package reg.jaldavex.sport.features.recaplogin

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.injection.regInjector
import com.jaldavex.androidsportmodule.features.recaplogin.RecapLoginActivity
import com.jaldavex.androidsportmodule.features.recaplogin.RecapLoginPresenter
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin
import reg.jaldavex.sport.features.recaplogin.model.RecapDocumentUI
import reg.jaldavex.sport.features.recaplogin.model.RecapLimitsUI
import reg.jaldavex.sport.features.recaplogin.viewholder.RecapDocumentViewHolder
import reg.jaldavex.sport.features.recaplogin.viewholder.RecapLimitsViewHolder
import javax.inject.Inject

class RecapLoginRegActivity : RecapLoginActivity() {
    @Inject
    override lateinit var viewModel: RecapLoginPresenter
    /**
     * Runs on submit and clears the code in the document row, if that row is currently laid out.
     */
    override  val submitAction: () -> Unit = {
        // 9: document item type
        val documentViewHolder = findViewHolder<RecapDocumentViewHolder>(9)
        documentViewHolder?.clearCode()
    }
    /**
     * This cast holds only if injection supplies a RecapLoginRegViewModel, and it must first be
     * read after setupContent has run.
     */
    private val frViewModel by lazy { viewModel as RecapLoginRegViewModel }
    override fun setupContent() {
        regInjector().inject(this)
    }

    /**
     * Falls back to an empty string when the document row is missing or not laid out.
     */
    override val loginSource get() = findViewHolder<RecapDocumentViewHolder>(9)
            ?.validationCode
            .orEmpty()

    // 8: limits item type
    override val validations get() =  findViewHolder<RecapLimitsViewHolder>(8)
            ?.enteredLimits
            .orEmpty()

    override fun createAdapter() {
        setAdapter(RecapLoginAdapter(this))
    }

    override fun buildItems() {
        super.buildItems()

        addBalanceItems()
        addDocumentItem()
    }

    private fun addDocumentItem() {
        viewModel.getDocumentItem()
                ?.let { RecapDocumentUI(9, frViewModel.formatDocumentAddress(it)) }
                ?.let { items.add(it) }
    }

    private fun addBalanceItems() {
        // Type 8 here must match the adapter and findViewHolder. items.add returns a non-null
        // Boolean, so the run block fires only when getLimitItem returns null, and it then marks
        // the username valid.
        viewModel.getLimitItem()
                ?.let { RecapLimitsUI(8, it, this) }
                ?.let { items.add(it) }
                ?:run {
                    setUsernameValid(true)
                }
    }

    // First item of the given type whose view holder is bound and of the expected class
    private inline fun <reified T : RecyclerView.ViewHolder> findViewHolder(type: Int): T? {
        for (i in 0 until items.size) {
            if (items[i].type == type) {
                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out, so off-screen rows are skipped.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                if (viewHolder is T) {
                    return viewHolder
                }
            }
        }
        return null
    }

    companion object {
        fun createIntent(context: Context, recapLogin: RecapLogin, credentials: UserCredentials,
                         rememberCredentials: Boolean?) = Intent(context, RecapLoginRegActivity::class.java).apply {
            putExtra("recapLoginObject", recapLogin)
            putExtra("credentials", credentials)
            putExtra("rememberCredentials", rememberCredentials)
        }
    }
}
