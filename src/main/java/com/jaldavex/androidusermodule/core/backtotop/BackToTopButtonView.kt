package com.jaldavex.androidusermodule.core.backtotop

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import app.di.userInjector
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The floating back-to-top button. It asks to be shown whenever something in its window scrolls
 * (the view model shows it only while a bound list is scrolled away from its top), fades in and
 * out as the view model says, and a tap sends the lists back to their top.
 */
class BackToTopButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: BackToTopButtonViewModel

    private var subscription: Disposable? = null

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        viewModel.updateVisibility(visible = true, animated = true)
    }

    init {
        userInjector.inject(this)
        alpha = 0f
        visibility = GONE
        setOnClickListener { viewModel.onClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscription = viewModel.observeVisibility().subscribe { render(it) }
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        subscription?.dispose()
        animate().cancel()
        super.onDetachedFromWindow()
    }

    private fun render(data: BackToTopButtonViewModel.BackToTopButtonViewData) {
        animate().cancel()
        val targetAlpha = if (data.appear) 1f else 0f
        if (!data.animate) {
            alpha = targetAlpha
            visibility = if (data.appear) VISIBLE else GONE
            return
        }
        visibility = VISIBLE
        animate().alpha(targetAlpha).setDuration(ALPHA_ANIMATION_DURATION_IN_MS).withEndAction {
            if (!data.appear) visibility = GONE
            viewModel.onAnimationEnds(data.appear)
        }.start()
    }

    companion object {
        private const val ALPHA_ANIMATION_DURATION_IN_MS = 400L
    }
}
