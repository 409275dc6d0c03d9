/*
 * Renders one row of the login recap balance list in one of two styles, picked by the item's type.
 * bind chooses the path: bindResult for bet results, or bindAmount for balance operations, which
 * in turn calls bindTitle and, unless the image is hidden, bindIcon. Both paths set the title,
 * amount label, text colours, green-or-transparent highlight and footer. A recycled row is
 * therefore restyled fully on rebind. Labels and colours are resolved once per holder at
 * construction, while the two drawables used by bindResult load lazily on first use.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.ColorRes
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.util2.FontHelper
import app.util2.getDrawableCompat
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapBalanceUI
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_balance_detail_item.view.*

class RecapBalanceViewHolder(
    override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Resolved once from the holder's context and reused by every later bind of this holder.
    private val balanceLabel: String =
        containerView.context.getString(StringIds.recap_balance)
    private val creditLabel: String =
        containerView.context.getString(StringIds.recap_credit)
    private val debitLabel: String =
        containerView.context.getString(StringIds.recap_debit)
    private val winningsLabel: String =
        containerView.context.getString(StringIds.recap_winnings)
    private val cancelLabel: String =
        containerView.context.getString(StringIds.recap_cancel)
    private val greenColor = ContextCompat.getColor(containerView.context, ColorRes.green)
    private val transparentColor = ContextCompat.getColor(containerView.context, ColorRes.transparent)
    private val whiteColor = ContextCompat.getColor(containerView.context, ColorRes.white)
    private val blackColor = ContextCompat.getColor(containerView.context, ColorRes.black)

    // Lazy, because only bindResult uses it; the same Drawable instance is reused across that
    // holder's binds.
    private val cupDrawable by lazy {
        ContextCompat.getDrawable(containerView.context, Drawables.ic_recap_cup)
    }

    private val walletDrawable by lazy {
        ContextCompat.getDrawable(containerView.context, Drawables.ic_active_bets_wallet)
    }

    // Any type other than the two handled leaves the row showing whatever the previous item bound.
    fun bind(recapBalanceUI: RecapBalanceUI) {
        // 5: bet result, 7: balance operation
        when(recapBalanceUI.type) {
            5 -> {
                // betType 1 or 3 counts as cancelled; every other betType renders as a win.
                val isBetCancelled =
                    (recapBalanceUI.betType == 1 || recapBalanceUI.betType == 3)
                bindResult(
                    recapBalanceUI.amount,
                    recapBalanceUI.name,
                    recapBalanceUI.date,
                    isBetCancelled
                )
            }
            7 -> {
                bindAmount(
                    recapBalanceUI.betType,
                    recapBalanceUI.amount,
                    recapBalanceUI.name,
                    recapBalanceUI.date
                )
            }

        }
    }

    // Cancelled rows get the cancel title, debit label, black text and wallet icon on a
    // transparent background. Other rows get the winnings title and label, white text and cup icon
    // on green. The footer gets the name, or an empty string when it is null, plus the date.
    private fun bindResult(
        amount: Double,
        name: String?,
        date: String,
        isBetCancelled: Boolean) {
        with(containerView) {

            // Shown unconditionally because bindAmount hides this image for type 4, and the holder
            // may be recycled from such a row.
            FontHelper.show(balance_detail_view_image)
            balance_detail_view_title.text = when(isBetCancelled) {
                true -> cancelLabel
                false -> winningsLabel
            }
            balance_detail_view_amount_label.text = when(isBetCancelled) {
                true -> debitLabel
                false -> winningsLabel
            }

            balance_detail_view_amount_label.setTextColor(
                when(isBetCancelled) {
                    true -> blackColor
                    false -> whiteColor
                }
            )
            balance_detail_view_amount_value.setTextColor(
                when(isBetCancelled) {
                    true -> blackColor
                    false -> whiteColor
                }
            )

            balance_detail_view_image.setImageDrawable(when(isBetCancelled) {
                true -> walletDrawable
                false -> cupDrawable
            })

            balance_detail_win_background.setBackgroundColor(when(isBetCancelled) {
                true -> transparentColor
                false -> greenColor
            })

            balance_detail_view_amount_value.text = CurrencyHelper.formatDefaultFixedDecimal(amount)

            balance_detail_footer.setTexts(name ?: "", date)
        }

    }

    // Unlike bindResult, the title comes from bindTitle and the highlight depends on both the sign
    // of the amount and the operation type.
    private fun bindAmount(
        type: Int,
        amount: Double,
        name: String?,
        date: String) {

        bindTitle(type, name)

        with(containerView) {

            balance_detail_view_amount_value.text = CurrencyHelper.formatDefaultFixedDecimal(amount)

            // The footer always shows the balance label here; the item's name goes to the title
            // through bindTitle instead.
            balance_detail_footer.setTexts(balanceLabel, date)

            // a withdrawal is never shown as a winning
            val isWinning = amount > 0 && type != 2

            // Example: a type 1 item of 25.0 gives isWinning true, so the row is green with the
            // credit label and white text. The same amount with type 2, or any amount of 0 or
            // below, gives a transparent row with the debit label and black text.
            balance_detail_win_background.setBackgroundColor(
                when (isWinning) {
                    true -> greenColor
                    false -> transparentColor
                }
            )

            balance_detail_view_amount_label.text = when (isWinning) {
                true -> creditLabel
                false -> debitLabel
            }

            balance_detail_view_amount_label.setTextColor(
                when (isWinning) {
                    true -> whiteColor
                    false -> blackColor
                }
            )

            balance_detail_view_amount_value.setTextColor(
                when (isWinning) {
                    true -> whiteColor
                    false -> blackColor
                }
            )



            val image = balance_detail_view_image
            // Type 4 shows no image at all; every other type shows it and lets bindIcon choose the
            // drawable.
            if (type == 4) {
                FontHelper.hide(image)
            } else  {
                FontHelper.show(image)
                bindIcon(type)
            }
        }
    }

    // A non-null name always wins. Otherwise the title is chosen by type, and unmapped types fall
    // back to the balance label.
    private fun bindTitle(type: Int, name: String?) {
        val title = containerView.findViewById<TextView>(ViewIds.balance_detail_view_title)
        title.text = name ?: containerView.context.getString(when (type) {
            0 -> StringIds.recap_bonus
            1 -> StringIds.recap_deposit
            2 -> StringIds.recap_withdrawal
            3 -> StringIds.recap_nature
            4 -> StringIds.recap_adjust
            else -> StringIds.recap_balance
        }
        )
    }

    // Types 0 and 3 map to the gift icon, and 1 and 2 to the wallet. Any other type yields 0,
    // which skips the setter, so the image keeps the drawable it already had.
    private fun bindIcon(type: Int) {
        val drawableId = when (type) {
            0 -> Drawables.ic_gift
            3 -> Drawables.ic_gift
            1, 2 ->
                Drawables.ic_active_bets_wallet
            else -> 0
        }
        if (drawableId != 0) {
            val view = containerView.findViewById<ImageView>(ViewIds.balance_detail_view_image)
            view.setImageDrawable(containerView.context.getDrawableCompat(drawableId))
        }
    }

    companion object {
        val layoutId: Int = LayoutIds.layout_balance_detail_item
    }
}
