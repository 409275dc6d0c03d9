/*
 * Dialog-style activity showing an event's comments: it reads the event id, betradar id and
 * comments flag from its intent and shows a match-detail fragment opened on the comments tab.
 * createIntent writes those extras, so the keys there and in onCreate must stay identical.
 */
package com.jaldavex.androidsportmodule.features.match.comments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.sport.di.sportInjector
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl
import com.jaldavex.androidsportmodule.features.match.detail.MatchDetailFragmentFactory

/**
 * Comments of the event
 */
class CommentsActivity : DialogActivity(), ToolbarProvider {

    override fun getToolbar(): JaldavexToolbar {
        return mToolbar
    }

    override fun setupContent() {
        sportInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to 0 for the ids and false for the flag, so starting the
        // activity without createIntent shows the fragment for eventId 0 instead of failing.
        val eventId: Long = intent.getLongExtra("EVENT_ID_KEY", 0)
        val betradarId: Int = intent.getIntExtra("BETRADAR_ID_KEY", 0)
        val hasJaldavexComments = intent.getBooleanExtra("HAS_JALDAVEX_COMMENTS_KEY", false)

        showContent(
                MatchDetailFragmentFactory.newInstance(
                        eventId = eventId,
                        betradarId = betradarId,
                        url = LiveHeaderWebViewUrl.Tab.COMMENTS,
                        hasJaldavexComments = hasJaldavexComments
                )
        )
    }

    companion object {

        /**
         * Builds the intent onCreate expects; eventId must stay a Long and betradarId an Int,
         * because getLongExtra and getIntExtra return the default for a value stored under another
         * type.
         */
        fun createIntent(context: Context, eventId: Long, betradarId: Int, hasJaldavexComments: Boolean): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra("EVENT_ID_KEY", eventId)
                putExtra("BETRADAR_ID_KEY", betradarId)
                putExtra("HAS_JALDAVEX_COMMENTS_KEY", hasJaldavexComments)
            }
        }
    }
}
