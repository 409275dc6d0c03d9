package com.jaldavex.androidusermodule.android.message

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.resources2.Layouts
import app.resources2.ViewIds
import app.util2.hide
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import m.c.Observable
import m.c.d0.c.AndroidSchedulers
import m.c.h0.Consumer
import m.c.h0.Predicate
import java.util.concurrent.TimeUnit

/**
 * A special dialog to show html page.
 */
class WebviewDialogActivity : BaseAnimatedResizeDialogActivity() {

    private var layoutResId = Layouts.activity_webview_dialog_content

    public override fun getContentLayoutResId() = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in createIntent.
        val data = intent.getParcelableExtra<AppMessageData>("AppMessage")
        if (data != null) {
            bindAppMessage(data)
            // A null title hides the title view instead of showing empty text.
            if (data.title != null) {
                findViewById<TextView>(ViewIds.webview_animated_dialog_webview_title).text = data.title
            }
            else {
                findViewById<TextView>(ViewIds.webview_animated_dialog_webview_title).hide()
            }

            findViewById<WebView>(ViewIds.webview_animated_dialog_webview).apply {
                isHorizontalScrollBarEnabled = false

                // The page comes from data.htmlContent, decoded as UTF-8, with no base URL.
                loadDataWithBaseURL(null, data.htmlContent, "text/html", "utf-8", null)
            }

            // Every path below must end in onContentReady(), or the enter transition stays held.
            postponeEnterTransition()

            // From API 23 a visual state callback signals when the content is drawn; older
            // versions poll contentHeight after the page finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<WebView>(ViewIds.webview_animated_dialog_webview).settings
                    .setOffscreenPreRaster(true)
                findViewById<WebView>(ViewIds.webview_animated_dialog_webview)
                    .postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                        override fun onComplete(l: Long) {
                            onContentReady()
                        }
                    })
            } else {

                findViewById<WebView>(ViewIds.webview_animated_dialog_webview)
                    .webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Waits until the page has a height before starting the transition
                        Observable.a(0, 200, TimeUnit.MILLISECONDS)
                            .a(AndroidSchedulers.a())
                            .a(i.l.a.f.c.a(lifecycleEvents()))
                            .b(Predicate<Long> {
                                findViewById<WebView>(ViewIds.webview_animated_dialog_webview).contentHeight != 0
                            })
                            .e()
                            .a(Consumer<Long> { onContentReady() })
                    }
                }
            }

            // Returning true consumes long presses, so the WebView's own long-press handling never
            // runs.
            findViewById<WebView>(ViewIds.webview_animated_dialog_webview).setOnLongClickListener(
                ConsumeLongClick
            )
        } else {
            // Without the message there is nothing to show, so the dialog closes.
            w.a.a.b("Was waiting a AppMessageParcelable...")
            finish()
        }
    }

    private fun onContentReady() {
        startPostponedEnterTransition()
    }

    private object ConsumeLongClick : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean = true
    }

    companion object {
        fun createIntent(activity: Activity, appMessageData: AppMessageData): Intent =
            Intent(activity, WebviewDialogActivity::class.java).apply {
                putExtra("AppMessage", appMessageData)
            }
    }
}
