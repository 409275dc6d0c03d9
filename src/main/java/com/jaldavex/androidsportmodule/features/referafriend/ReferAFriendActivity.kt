/*
 * Shows the user's referral link and lets them copy it or share it through the system share sheet.
 * onCreate inflates the layout, injects ReferAFriendViewModel through setupContent, and then binds
 * views that read the share URL and username from the view model. Tapping the link copies its
 * displayed text to the clipboard, the question icon opens ReferAFriendTooltipDialogFragment, and
 * the share button opens a plain-text chooser. These interactions, and every resume, are reported
 * through the view model's tracking calls.
 */
package com.jaldavex.androidsportmodule.features.referafriend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ShareCompat
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.getDrawableCompat
import app.util2.show
import app.util2.showToast
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject

class ReferAFriendActivity : JaldavexSportActivity(), ToolbarProvider {

    @Inject
    lateinit var viewModel: ReferAFriendViewModel

    override fun setupContent() {
        sportInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refer_a_friend)
        // Injection must happen before bindViews, which reads the lateinit viewModel; reversing
        // these two calls would throw UninitializedPropertyAccessException.
        setupContent()
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the share chooser or from another screen
        // logs the view again.
        viewModel.trackReferralScreenView()
    }

    private fun copyReferralLinkToClipboard() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val referAFriendLink = findViewById<TextView>(R.id.referAFriendLink)
        // Copies whatever the link view currently shows, which bindViews set to the share URL.
        val clip = ClipData.newPlainText("referral link", referAFriendLink.text)
        clipboard.setPrimaryClip(clip)

        showToast(resources.getString(R.string.referafriend_action_confirmation))
    }

    private fun buildShareMessage(): String {
        val message = resources.getString(R.string.referafriend_shareable_message)
        return String.format(message, viewModel.getShareUrl(), viewModel.getUsername())
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.referAFriendLink).apply {
            text = viewModel.getShareUrl()
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                this@ReferAFriendActivity.getDrawableCompat(R.drawable.ic_copy),
                null
            )
            setOnClickListener { copyReferralLinkToClipboard() }
        }

        findViewById<ImageView>(R.id.referAFriendQuestionImage).setOnClickListener {
            // Reports the referral tooltip event before the dialog is shown.
            viewModel.trackShareClicked()

            val tooltipMessageDialog = ReferAFriendTooltipDialogFragment.newInstance()
            tooltipMessageDialog.show(supportFragmentManager, "ReferAFriendDialogFragment")
        }

        findViewById<AnimatedLoadingButton>(R.id.referAFriendShareButton).setOnClickListener {
            shareReferral()
        }
    }

    private fun shareReferral() {
        // The event is logged before the chooser opens, so it is recorded even if the user then
        // cancels.
        viewModel.trackShareCompleted()

        ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setChooserTitle(R.string.referafriend_cta)
            .setText(buildShareMessage())
            .startChooser()
    }

    override fun getToolbar(): JaldavexToolbar
        = findViewById(R.id.toolbar)

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, ReferAFriendActivity::class.java)
        }
    }
}
