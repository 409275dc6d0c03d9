/*
 * Shows the page from the view model's pageUrl in a dialog's web view. onAttach requires the host
 * context to implement SportModuleCallbacks, and dependencies are injected in onCreate.
 * onViewCreated then builds a MoreGameWebViewClient around the loader, registers this fragment as
 * its listener, and configures the web view with the client, view model, trust manager and cache
 * directory before loading. The client's callbacks only switch the web view's visibility: hidden
 * at page start, faded in once loaded, and removed on error.
 */
package app.sport.moregame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import app.analytics.AnalyticsTracker
import com.jaldavex.androidsportmodule.core.webview.SportWebViewClient
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.util2.gone
import app.util2.invisible
import javax.inject.Inject
import javax.net.ssl.X509TrustManager
import kotlinx.android.synthetic.main.fragment_more_game.*

class MoreGameFragment : BaseDialogFragment(),
    SportWebViewClient.Listener {

    @Inject lateinit var viewModel: MoreGameViewModel
    // Passed to the web view's configure call in onViewCreated.
    @Inject lateinit var x509TrustManager: X509TrustManager
    @Inject lateinit var analyticsManager : AnalyticsTracker
    private var listener: SportModuleCallbacks? = null

    override fun onPageStart() {
        more_game_web_view?.invisible()
    }

    override fun onLoadDisplayed() {
        more_game_web_view?.showWithFade(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SportModuleCallbacks) {
            listener = context
        } else {
            // Attaching to any other context fails at once, so listener is non-null after
            // onAttach.
            throw IllegalStateException(String.format("%s should implement %s", context.javaClass.getName(),
                    SportModuleCallbacks::class.java.getName()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_more_game, container, false)
    }

    override fun onDestroyView() {
        // Destroys the web view before the base class tears down the view.
        more_game_web_view?.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen open each time the fragment resumes.
        analyticsManager.trackOpenScreen("OurUniverses")
        listener?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onBetPlaced()
        // Nothing is configured or loaded if there is no context or cache directory; the directory
        // is created when missing.
        context?.cacheDir?.let {
            if (!it.exists()) {
                it.mkdirs()
            }

            val supportWebViewClient = MoreGameWebViewClient(more_game_loader)
            supportWebViewClient.setListener(this)
            // configure must run before loadUrl so that the client and the settings apply to the
            // first request.
            more_game_web_view?.run { configure(supportWebViewClient, viewModel, x509TrustManager, it) }
            more_game_web_view?.loadUrl(viewModel.pageUrl)
        }
    }

    override fun onError(url: String, code: Int) {
        // The web view is removed from the layout, not just hidden, so any error leaves the page
        // blank.
        more_game_web_view?.gone()
    }

    override fun onPageEnd() {
        // No-op
    }

    companion object
}
