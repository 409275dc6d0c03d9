/*
 * Hosts a casino game in a full-screen WebView. onCreate injects dependencies and configures the
 * WebView, then asks StartGameViewModel for a launch JSON and a script URL. When the URL arrives,
 * it loads a stub HTML page that pulls in that script, and the WebViewClient's onPageFinished
 * calls the page's CasinoStartGame functions with the JSON. Any request or navigation whose path
 * contains "afterGame" closes the screen and, in real mode, refreshes the user. onStart and onStop
 * bracket each visible stretch, which is reported as a play session in whole seconds.
 */
package com.jaldavex.androidcasinomodule.feature.startgame

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jaldavex.androidsportmodule.R
import casino.injection.casinoInjector
import app.util2.toJavascriptFunctionRequest
import app.modules.core.dialog.createAlertDialog
import app.modules.core.dialog.positiveButton
import com.jaldavex.androidcasinomodule.domain.model.Game
import com.jaldavex.androidcasinomodule.domain.model.GameMode
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import kotlinx.android.synthetic.main.activity_startgame.*
import javax.inject.Inject

class StartGameActivity : RxAppCompatActivity() {

    @Inject
    lateinit var appUserManager: AppUserManager

    @Inject
    lateinit var viewModel: StartGameViewModel

    /**
     * Null when the intent has no "Game" extra, and onCreate then logs and finishes instead of
     * loading anything.
     */
    private val game: Game? by lazy { intent.getParcelableExtra<Game>("Game") }
    /**
     * The cast is to a non-null type, so reading this without a "GameMode" extra throws instead of
     * yielding null.
     */
    private val mode by lazy { intent.getSerializableExtra("GameMode") as GameMode }
    /**
     * Set only once a script URL is known, and onPageFinished starts the game only while this is
     * non-null.
     */
    private var gameLaunchJson: String? = null
    /**
     * Ensures the game is started once, on the first onPageFinished after the JSON is set, so
     * later page loads in the same WebView do not restart it.
     */
    private var gameLoaded = false
    /**
     * Null until the first onStart, and onStop skips tracking while it is still null.
     */
    private var startTimeMillis: Long? = null

    companion object IntentFactory {
        /**
         * Uses the same keys the lazy fields read back, so the two must stay in step.
         */
        fun createIntent(context: Context, game: Game, gameMode: GameMode): Intent {
            val intent = Intent(context, StartGameActivity::class.java)
            intent.putExtra("Game", game)
            intent.putExtra("GameMode", gameMode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startgame)

        // Keeps the screen awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val casinoInjector = casinoInjector()
        // Must run before viewModel or appUserManager is touched, because they are lateinit and
        // throw until injected.
        casinoInjector.inject(this)

        // Settings are applied before any load, while the WebViewClient is attached only later,
        // once a script URL arrives.
        initWebView()

        game?.let { game ->
            startGameLoader.showLoader()

            // The pair holds the launch JSON first and the script URL second. Results are
            // delivered on the main thread because the callback touches the WebView, and
            // bindToLifecycle drops them if the activity goes away first.
            viewModel.loadGameUrl(game, mode).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle<Pair<String, String?>>())
                    .subscribe({

                        val json = it.first
                        val scriptUrl = it.second

                        scriptUrl?.let {
                            gameLaunchJson = json

                            // gameLaunchJson is set before the client attaches, so onPageFinished
                            // of this page can see it.
                            setupWebViewClient()

                            // The page only loads the script from scriptUrl and provides the
                            // "divParentId" container; onPageFinished then starts the game inside
                            // that div. A null second value loads nothing and the loader stays.
                            val data = "<html><head><script src=$scriptUrl></script></head><body><div id=\"divParentId\"></div></body></html>"
                            startGameWebView.loadDataWithBaseURL("http://localhost/", data, "text/html; charset=utf-8", "UTF-8", null)
                        }

                    }, {
                        // Any failure to get the launch data is logged and shown in a dialog whose
                        // OK button closes the screen.
                        timber.log.Timber.e(it)
                        showError()
                    })
        } ?: let {
            timber.log.Timber.e("Could not load game with parameters [game=$game, mode=$mode]")
            // Without a game there is nothing to load, so the screen closes at once.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Reset at every onStart, so each visible stretch is timed on its own.
        startTimeMillis = System.currentTimeMillis()
        game?.let { viewModel.trackGameStart(it) }
    }

    override fun onStop() {
        super.onStop()
        game?.let { game ->
            val duration = startTimeMillis?.let { (System.currentTimeMillis() - it) / 1000 } ?: return
            viewModel.trackPlaySession(game, mode, duration)
        }
    }

    private fun initWebView() {

        // CookieManager is a process-wide singleton, so this enables cookies for every WebView in
        // the app.
        with(CookieManager.getInstance()) {
            setAcceptCookie(true)
        }

        WebView.setWebContentsDebuggingEnabled(false)

        startGameWebView.settings.run {
            defaultTextEncodingName = "isoLatin1"

            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            setAppCacheEnabled(true)
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowContentAccess = true
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
        }

        startGameWebView.setBackgroundColor(Color.BLACK)

        startGameWebView.webChromeClient = object : WebChromeClient() {}
    }

    private fun setupWebViewClient() {
        startGameWebView.webViewClient = object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                request?.let {
                    if (isAfterGameUrl(it.url.toString())) {
                        finish()
                        viewModel.refreshIfReal(mode)
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (isAfterGameUrl(request.url.toString())) {
                        finish()
                        viewModel.refreshIfReal(mode)
                    }
                }
                return false
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (isAfterGameUrl(url)) {
                        finish()
                        viewModel.refreshIfReal(mode)
                    }
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                // The flag decides, not the URL, so the first finished page hides and removes the
                // loader.
                if (!gameLoaded) {
                    startGameLoader.hideLoader()
                    startGameViewGroup.removeView(startGameLoader)

                    if (gameLaunchJson != null) {
                        // Init must run before StartGame. The JSON is spliced in raw as a
                        // JavaScript literal, and the game renders into the stub page's
                        // "divParentId" div.
                        startGameWebView.loadUrl("CasinoStartGame.Init(null)".toJavascriptFunctionRequest())
                        startGameWebView.loadUrl("CasinoStartGame.StartGame($gameLaunchJson, \"divParentId\")".toJavascriptFunctionRequest())
                        gameLoaded = true
                    }
                }

                super.onPageFinished(view, url)
            }
        }
    }

    // Looks for the "afterGame" page in the URL, ignoring the query string
    private fun isAfterGameUrl(url: String): Boolean {
        val urlWithoutParams = url.split('?')[0]
        return urlWithoutParams.contains("afterGame")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied each time focus returns, so the flags hold again after a dialog or the system
        // UI has taken focus.
        if (hasFocus) {
            // Immersive full-screen mode
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    private fun showError() {
        createAlertDialog {
            setTitle(R.string.error_title)
            setMessage(R.string.error_message)
            positiveButton(R.string.actionbutton_ok) {
                // Tapping OK closes the whole activity, not just the dialog.
                this@StartGameActivity.finish()
            }
        }
    }
}
