/*
 * Base screen for server-error pages built on the splash flow. onCreate inflates one shared
 * layout, fills its image, title and body from hooks that subclasses implement, and sends button
 * clicks to onRetry.
 */
package com.jaldavex.androidsportmodule.features.servererrors

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.res.dimen.LayoutIds
import com.jaldavex.androidsportmodule.features.splash.BaseSplashActivity
import kotlinx.android.synthetic.main.activity_server_error.*

abstract class JaldavexServerErrorActivity : BaseSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the synthetic view lookups below, which resolve against this inflated
        // layout.
        setContentView(LayoutIds.activity_server_error)
        serverErrorImage.setImageDrawable(fetchLandingPage())
        serverErrorTitle.text = getErrorTitle()
        serverErrorText.text = getErrorText()
        serverErrorButton.setOnClickListener {
            onRetry()
        }
    }

    protected abstract fun onRetry()
    protected abstract fun fetchLandingPage(): Drawable?
    protected abstract fun getErrorText(): String
    protected abstract fun getErrorTitle(): String
}
