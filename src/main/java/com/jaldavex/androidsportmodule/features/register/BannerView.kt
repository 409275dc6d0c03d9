package com.jaldavex.androidsportmodule.features.register

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import javax.inject.Inject

/**
 * A banner of the register screens; its only member is the injected features source.
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: SportFeatures
}
