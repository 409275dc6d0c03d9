package app.core.sport.ui.loader.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader
import com.jaldavex.androidsportmodule.core.webview.SportWebView
import com.jaldavex.androidsportmodule.core.webview.WebUrlSource
import java.io.File
import javax.net.ssl.X509TrustManager

/**
 * Drives a screen's SportLoader: once attached to the screen's lifecycle, the loader stops when the
 * screen is destroyed.
 */
class LoaderController(val loader: SportLoader) {

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                loader.stopLoading()
            }
        })
    }
}

/** Sets the web view up with the controller's loader. */
fun SportWebView.setup(loaderController: LoaderController, urlSource: WebUrlSource, trustManager: X509TrustManager, cacheDir: File?) =
    setup(urlSource, trustManager, cacheDir, loaderController.loader)
