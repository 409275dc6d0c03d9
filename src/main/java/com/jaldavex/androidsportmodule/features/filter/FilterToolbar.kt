/*
 * Shows a filter button beside a horizontal row of tags for the applied filters, and exposes tag
 * clicks through tagClicked. setFilters feeds the tag adapter, and the adapter pushes each clicked
 * filter into the subject behind tagClicked. The button listener is stored so it can be restored
 * after a detach clears it. A shadow is shown only while the tag row can scroll, rechecked on
 * attach and after every item animation.
 */
package com.jaldavex.androidsportmodule.features.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.AttributeStyles
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.util2.hide
import app.util2.show
import app.util2.withTypedArray
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.filter_toolbar.view.*

/**
 * Toolbar displaying list of applied filters
 *
 */
class FilterToolbar : ConstraintLayout {

    // region variables

    val tagClicked: Observable<FilterUi> = PublishSubject.create<FilterUi>()
    // the adapter publishes clicked tags into the subject behind tagClicked
    private val tagAdapter = FilterTagAdapter(tagClicked as Subject<FilterUi>)

    // endregion

    private val itemAnimationListener = object : DefaultItemAnimator() {
        // Tags being added or removed change whether the row overflows, so visibility is rechecked
        // once each animation ends.
        override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
            updateShadowVisibility()
        }
    }

    // Button label, defaulting to StringIds.filter and overridden by the android:text attribute
    // read in the constructor.
    @StringRes
    private var filterTextRes = StringIds.filter

    // Stored so onAttachedToWindow can reapply the listener that onDetachedFromWindow removes.
    private var filterClickListener: View.OnClickListener? = null

    // region constructor

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching the inflated layout to this view must come first, since filter_btn and
        // filter_tag_container are looked up under it below.
        LayoutInflater.from(context).inflate(LayoutIds.filter_toolbar, this, true)

        context.obtainStyledAttributes(attrs, AttributeStyles.FilterToolbar).withTypedArray { array ->
            filterTextRes = array.getResourceId(
                AttributeStyles.FilterToolbar_android_text,
                StringIds.filter
            )
        }

        // Initialise les données de la vue
        filter_btn.setText(filterTextRes)

        filter_tag_container.adapter = tagAdapter
    }

    // endregion

    fun updateShadowVisibility() {
        // A direction of -1 checks scrolling toward the start and 1 toward the end; either one
        // means some tags are off screen.
        if (filter_tag_container.canScrollHorizontally(-1) || filter_tag_container.canScrollHorizontally(
                1
            )
        ) {
            filter_tag_container_shadow.show()
        } else {
            filter_tag_container_shadow.hide()
        }
    }

    // region overriding from ConstraintLayout

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is set here and cleared on detach, so its shadow callback only runs while
        // attached.
        filter_tag_container.itemAnimator = itemAnimationListener
        filterClickListener?.let { filter_btn.setOnClickListener(it) }
        updateShadowVisibility()
    }

    override fun onDetachedFromWindow() {
        filter_btn.setOnClickListener(null)

        filter_tag_container.removeAllViews()
        filter_tag_container.itemAnimator = null

        super.onDetachedFromWindow()
    }

    // endregion


    // region public methods

    fun setOnFilterClickListener(listener: View.OnClickListener) {
        filterClickListener = listener
        // Applied at once as well, so the button responds without waiting for the next attach.
        filter_btn.setOnClickListener(listener)
    }

    fun setFilters(filters: List<FilterUi>) {
        // AllFilterUi entries are dropped: [All, Other, ItemA] shows two tags, Other and ItemA.
        tagAdapter.submitList(filters.filterNot { it is AllFilterUi })
    }

    // endregion
}
