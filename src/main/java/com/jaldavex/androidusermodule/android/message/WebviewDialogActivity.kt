/*
 * Displays HTML from an AppMessageData extra in a WebView inside an animated dialog activity, and
 * holds back the enter transition until the page is ready. onCreate fills or hides the title,
 * loads the HTML, postpones the transition, then waits for readiness in one of two ways depending
 * on API level. Both ways end in onContentReady. Without the extra, it logs an error and finishes.
 */
package com.jaldavex.androidusermodule.android.message

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.res.dimen.LayoutIds as Layouts
import app.resources2.ViewIds
import app.util2.gone
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * A special dialog to show html page.
 */
class WebviewDialogActivity : BaseAnimatedResizeDialogActivity() {

    override val contentLayoutResId = Layouts.activity_webview_dialog_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one createIntent writes.
        val data = intent.getParcelableExtra<AppMessageData>("AppMessage")
        if (data != null) {
            bindAppMessage(data)
            if (data.title != null) {
                findViewById<TextView>(ViewIds.webview_animated_dialog_webview_title).text = data.title
            }
            else {
                findViewById<TextView>(ViewIds.webview_animated_dialog_webview_title).gone()
            }

            findViewById<WebView>(ViewIds.webview_animated_dialog_webview).apply {
                isHorizontalScrollBarEnabled = false

                loadDataWithBaseURL(null, data.htmlContent, "text/html", "utf-8", null)
            }

            // The transition is resumed only by onContentReady, so the dialog animates in once the
            // content is ready rather than while the page is still empty.
            postponeEnterTransition()

            // On API 23 and up, offscreen pre-raster lets the WebView render while hidden, and the
            // visual state callback fires when the loaded content is ready to draw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<WebView>(ViewIds.webview_animated_dialog_webview).settings
                    .setOffscreenPreRaster(true)
                findViewById<WebView>(ViewIds.webview_animated_dialog_webview)
                    .postVisualStateCallback(0, object : WebView.VisualStateCallback() {
                        override fun onComplete(requestId: Long) {
                            onContentReady()
                        }
                    })
            } else {

                findViewById<WebView>(ViewIds.webview_animated_dialog_webview)
                    .webViewClient = object : WebViewClient() {
                    // On older APIs, once loading finishes, it polls contentHeight every 200 ms on
                    // the main thread, starting at once. The first nonzero reading starts the
                    // transition. The lifecycle binding stops the polling if the activity ends
                    // first.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Waits until the page has a height before starting the transition
                        Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleAndroid.bindActivity(lifecycle()))
                            .filter(Predicate<Long> {
                                findViewById<WebView>(ViewIds.webview_animated_dialog_webview).contentHeight != 0
                            })
                            .firstElement()
                            .subscribe(Consumer<Long> { onContentReady() })
                    }
                }
            }

            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            findViewById<WebView>(ViewIds.webview_animated_dialog_webview).setOnLongClickListener(
                ConsumeLongClick
            )
        } else {
            Timber.e("Was waiting a AppMessageParcelable...")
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
        /**
         * Builds the launch intent with the data under the key that onCreate reads.
         */
        fun createIntent(activity: Activity, appMessageData: AppMessageData): Intent =
            Intent(activity, WebviewDialogActivity::class.java).apply {
                putExtra("AppMessage", appMessageData)
            }
    }
}
