/*
 * Pager adapter that shows either a single bank account page or, when showSecondPage is set, a
 * limits page followed by a bank account page. Pages are built on demand in instantiateItem and
 * tagged with their position, which is how getBankAccountView and getLimitsView find them again
 * via findViewWithTag. Each page reports back through the constructor callbacks: the limits page
 * sends fetch and update results, and both pages send their form validity keyed by position.
 */
package reg.jaldavex.sport.features.regulation

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.core.ui.widget.FormFieldView
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.ResizableViewPager
import com.jaldavex.androidsportmodule.domain.limits.model.Limits
import com.jaldavex.androidsportmodule.features.limits.LimitsItemView
import com.jaldavex.androidsportmodule.features.limits.LimitsView
import com.jaldavex.androidsportmodule.features.regulation.BankAccountView

internal class BankAccountPagerAdapter(
        private val showSecondPage: Boolean,
        private val onLimitsFetched: (Boolean) -> Unit,
        private val onLimitsUpdated: (Boolean, String?) -> Unit,
        private val onFormChanged: (Int, Boolean) -> Unit
) : PagerAdapter() {

    enum class PageType(val value: Int) {
        FIRST(0), SECOND(1)
    }

    /**
     * With two pages the bank account page is at position 1, otherwise at 0; if no view with that
     * tag exists or it has another type, the result is null.
     */
    fun getBankAccountView(viewPager: ViewPager): BankAccountView? =
        if (showSecondPage) {
            viewPager.findViewWithTag<View>(PageType.SECOND.value) as? BankAccountView
        } else {
            viewPager.findViewWithTag<View>(PageType.FIRST.value) as? BankAccountView
        }

    /**
     * Only position 0 is searched; in single-page mode that position holds a bank account view, so
     * the cast yields null.
     */
    fun getLimitsView(viewPager: ViewPager): LimitsView? =
        viewPager.findViewWithTag<View>(PageType.FIRST.value) as? LimitsView

    /**
     * Two pages when showSecondPage is true, otherwise one (2 - 1).
     */
    override fun getCount() = if (showSecondPage) PageType.values().size else PageType.values().size - 1

    /**
     * Passes the current page view to a ResizableViewPager; any other container type is left
     * alone.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, pageObject: Any) {
        super.setPrimaryItem(container, position, pageObject)
        (container as? ResizableViewPager)?.setCurrentView(pageObject as View)
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * Position 0 is the limits page in two-page mode and the bank account page otherwise; position
     * 1 is always the bank account page; any other position throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int) = when (position) {
        PageType.FIRST.value -> if (showSecondPage) {
            createLimitsView(container, position)
        } else {
            createBankAccountView(container, position)
        }
        PageType.SECOND.value -> createBankAccountView(container, position)
        else -> throw IllegalStateException("Pager contains only ${count} views")
    }.apply {
        // The tag equals the position, which the findViewWithTag lookups above depend on.
        tag = position
        container.addView(this)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun createLimitsView(container: ViewGroup, position: Int): LimitsView {
        return LimitsView(container.context).apply {
            setListener(object : LimitsView.LimitsListener {
                override fun onItemStateChanged(item: LimitsItemView?, isActive: Boolean) {
                }

                // A fetch reports validity, treating null as invalid, and replaces invalid fetched
                // limits with the default profile while marking page 0 valid; an update reports
                // the updated limits' validity with the message; any other change reports this
                // page's validity by position.
                override fun onLimitsChanged(limits: Limits?, updatedLimits: Limits?, message: String?, isFetched: Boolean, isUpdated: Boolean) {
                    if (isFetched) {
                        onLimitsFetched.invoke(limits?.isValid() ?: false)

                        if(limits?.isValid() == false) {
                            bindLimits(LimitsView.defaultProfile.toLimit(), false)
                            onFormChanged(PageType.FIRST.value, true)
                        }
                    } else if (isUpdated) {
                        onLimitsUpdated.invoke(updatedLimits?.isValid() ?: false, message)
                    } else
                        onFormChanged(position, limits?.isValid() ?: false)
                }
            })
        }
    }

    fun createBankAccountView(container: ViewGroup, position: Int): BankAccountView {
        return BankAccountView(container.context).apply {
            setOnFieldChangeListener(object : FormFieldView.BaseChangeListener {
                override fun onBaseChanged() {
                    // Every field change reports this page's validity, taken from hasValidIban.
                    onFormChanged.invoke(position, hasValidIban)
                }
            })
        }
    }
}
