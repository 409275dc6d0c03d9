/*
 * Shows a match page inside a web view and keeps it in step with the page's load state.
 * newInstance packs the event id, betradar id, tab and comments flag into the arguments bundle,
 * and the lazy properties read them back. Injection in onCreate supplies the provider and trust
 * manager. onViewCreated stores the match data in the provider before handing it to the web view's
 * setup. The SportWebViewClient.Listener callbacks then show or hide the web view, and
 * setEventData lets a host switch to another event later and reload.
 */
package com.jaldavex.androidsportmodule.features.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.core.sport.ui.loader.widget.LoaderController
import app.core.sport.ui.loader.widget.setup
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.core.webview.SportWebViewClient
import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl
import com.trello.rxlifecycle3.components.support.RxFragment
import javax.inject.Inject
import javax.net.ssl.X509TrustManager
import kotlinx.android.synthetic.main.fragment_match_detail_webview.*

class MatchDetailFragmentFactory : RxFragment(), SportWebViewClient.Listener {

    // Set by the injector in onCreate; reading it earlier throws, because the property is
    // lateinit.
    @Inject
    lateinit var viewModel: MatchWebContextProvider

    @Inject
    lateinit var trustManager: X509TrustManager

    // Each value is read from the arguments on first access only; requireArguments throws if the
    // fragment was created without a bundle, so instances should come from newInstance.
    private val eventId by lazy { requireArguments().getLong(EventIdArgsKey) }
    private val betradarId by lazy { requireArguments().getInt(BetradarIdArgsKey) }
    // getSerializable returns null for a missing key, and casting null to this non-null type
    // throws, so the bundle must always carry a Tab.
    private val sportUrl by lazy {
        requireArguments().getSerializable(LiveMatchUrlKey) as LiveHeaderWebViewUrl.Tab
    }
    private val hasJaldavexComments by lazy { requireArguments().getBoolean(HasJaldavexCommentsKey) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads both injected fields.
        sportInjector(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match_detail_webview, container, false)
    }

    override fun onDestroyView() {
        (comments_web_view?.parent as ViewGroup?)?.removeView(comments_web_view)
        comments_web_view?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller wraps comments_loader and is passed to setup below, so the web view can
        // drive the loader.
        val loaderController = LoaderController(comments_loader)
        loaderController.attach(this)
        // Make sure the cache directory exists before the web view uses it
        val cacheDir = context?.cacheDir?.apply {
            if (!exists()) {
                mkdirs()
            }
        }
        // Runs before setup, so the provider already holds the tab and ids when the web view
        // receives it.
        viewModel.configureMatch(sportUrl, eventId, betradarId, hasJaldavexComments)
        // cacheDir is null when there is no context, and setup is still called with that value.
        comments_web_view?.setup(loaderController, viewModel, trustManager, cacheDir)
    }

    override fun onPageStart() {}

    override fun onPageEnd() {
        comments_web_view?.show()
    }

    // The url and errorCode are not used; any load error just hides the view.
    override fun onError(url: String, errorCode: Int) {
        comments_web_view?.hide()
    }

    override fun onLoadDisplayed() {
        comments_web_view?.showWithFade(true)
    }

    // Only a positive id that differs from the current one triggers a reload. For example, if the
    // current id is 100, passing 100 or 0 does nothing, while passing 200 stores 200 and the new
    // betradar id, reloads and makes the view visible. The tab and comments flag stay as
    // configureMatch set them.
    fun setEventData(eventId: Long, betradarId: Int) {
        if (eventId > 0L && eventId != viewModel.eventId) {
            viewModel.eventId = eventId
            viewModel.betradarId = betradarId
            comments_web_view?.load(viewModel)
            comments_web_view?.visibility = View.VISIBLE
        }
    }

    companion object factory {
        private const val EventIdArgsKey = "EventIdArgsKey"
        private const val BetradarIdArgsKey = "BetradarIdArgsKey"
        private const val LiveMatchUrlKey = "LiveMatchUrlKey"
        private const val HasJaldavexCommentsKey = "HasJaldavexCommentsKey"

        /**
         * Generates a Java overload without hasJaldavexComments, which defaults to false.
         */
        @JvmOverloads
        fun newInstance(
            eventId: Long,
            betradarId: Int,
            url: LiveHeaderWebViewUrl.Tab,
            hasJaldavexComments: Boolean = false
        ): MatchDetailFragmentFactory {
            // The arguments are attached before the fragment is used, so the lazy getters can find
            // them later.
            return MatchDetailFragmentFactory().apply {
                arguments = bundleOf(
                    EventIdArgsKey to eventId,
                    BetradarIdArgsKey to betradarId,
                    LiveMatchUrlKey to url,
                    HasJaldavexCommentsKey to hasJaldavexComments
                )
            }
        }
    }
}
