/*
 * Fills a limit notification banner from a LimitPendingNotification. The title text shows the
 * limit label in bold above the formatted amount, and the date text shows a fixed caption above
 * the formatted date. The init block sets the date view's typeface once, while bindNotification
 * sets both texts each time it is called, such as once per row from LimitsNotificationAdapter.
 */
package reg.jaldavex.sport.features.limits

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import app.util2.FontHelper
import app.util2.plus
import app.resources5.ResourceIds
import com.jaldavex.androidsportmodule.domain.limits.LimitPendingNotification
import com.jaldavex.androidsportmodule.domain.limits.LimitType
import com.jaldavex.androidsportmodule.features.limits.LimitsNotificationBanner
import com.jaldavex.androidusermodule.android.span.CustomTypefaceSpan
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.jaldavex.androidsportmodule.R
import java.util.concurrent.TimeUnit

class LimitsNotificationRegBanner : LimitsNotificationBanner {
    override fun getLayoutId(): Int
        = R.layout.limits_notification_banner

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    init {
        with(findViewById<TextView>(ResourceIds.limitsNotificationDate)) {
            typeface = FontHelper.typeface(this@LimitsNotificationRegBanner, R.font.medium)
        }
    }

    fun bindNotification(limitPendingNotification: LimitPendingNotification) {
        // Only WEEKLY_BET and WEEKLY_DEPOSIT get a title; any other type returns at once and
        // leaves both texts as they were.
        val title = when (limitPendingNotification.type) {
            LimitType.WEEKLY_BET -> context.getString(R.string.limits_notificationtoaster_weeklybet)
            LimitType.WEEKLY_DEPOSIT -> context.getString(R.string.limits_notificationtoaster_weeklydeposit)
            else -> return
        }
        val amount = CurrencyHelper.formatDefaultFixedDecimal(limitPendingNotification.amount.toDouble())
        // The formatter gets the notification date after plus(2, TimeUnit.DAYS) is applied, not
        // the date itself.
        val date = DateHelper.formatForLimitPendingNotification(limitPendingNotification.date.plus(2, TimeUnit.DAYS))
        val fullTitle = "$title\n$amount"
        // Span ranges come from the string lengths. With a 10-character title and amount "25.00",
        // fullTitle has 16 characters: the title spans cover 0 to 10 and the amount spans cover 11
        // to 16, so the newline at index 10 carries no style.
        val builder = SpannableStringBuilder(fullTitle).apply {
            setSpan(CustomTypefaceSpan(FontHelper.typeface(this@LimitsNotificationRegBanner, R.font.bold)),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end join that span, but
            // text inserted at its start does not.
            setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.FontSmall)),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            setSpan(CustomTypefaceSpan(FontHelper.typeface(this@LimitsNotificationRegBanner, R.font.medium)),
                    fullTitle.length - amount.length,
                    fullTitle.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.FontMedium)),
                    fullTitle.length - amount.length,
                    fullTitle.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        findViewById<TextView>(ResourceIds.limitsNotificationTitle).text = builder
        findViewById<TextView>(ResourceIds.limitsNotificationDate).text =
                String.format("%s\n%s", context.getString(R.string.limits_notificationtoaster_timestamptitle), date)
    }
}
