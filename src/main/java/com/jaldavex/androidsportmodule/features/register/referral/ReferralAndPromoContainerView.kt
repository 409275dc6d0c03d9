/*
 * Shows a collapsible container. Tapping its title toggles the expandable section and turns an
 * arrow 180 degrees, with the direction chosen by the state before the toggle. It also offers
 * findCachedView, a lazily created id-to-view cache.
 */
package com.jaldavex.androidsportmodule.features.register.referral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jaldavex.androidsportmodule.R
import kotlinx.android.synthetic.main.view_referral_promocode_container.view.*

class ReferralAndPromoContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * The two amounts cancel out. Starting collapsed at 0°, the first tap rotates by -180 to
         * -180°, and the next tap, now expanded, rotates by +180 back to 0°.
         */
        private const val DEG_OPEN = 180f
        private const val DEG_CLOSE = -180f

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_referral_promocode_container, this, true)
        referralTitle.setOnClickListener {

            // isExpanded is read before toggle() runs, and that result picks the rotation direction.
            val deg = if (referralExpandableContainer.isExpanded) DEG_OPEN else DEG_CLOSE

            referralExpandableContainer.toggle()


            referralImageArrow.animate().rotationBy(deg)

        }
    }

    // Stays null until the first findCachedView call creates it.
    private var viewCache: HashMap<Int, View?>? = null

    /** Looks up a child view by id, caching the result. */
    fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A null entry counts as a miss, so an id with no matching view is searched again on every
        // call.
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view
    }
}
