/*
 * Footer view that inflates a compliance layout into itself and makes four logo images clickable.
 * Three logos open a link taken from string resources, and the fourth goes through the injected
 * navigator to the responsible gaming web page. Injection runs before the click handlers are set,
 * so navigator is already filled when a click happens.
 */
package reg.jaldavex.sport.features.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources5.ResourceIds
import app.injection.regInjector
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import app.behavior.AbstractNavigator
import app.util2.openUrl
import com.jaldavex.androidsportmodule.R
import javax.inject.Inject

class FooterComplianceRegView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var navigator: AbstractNavigator

    init {
        regInjector().inject(this)

        // attachToRoot is true, so the inflated children go directly under this ConstraintLayout
        // and findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_reg_footer_compliance, this, true)

        findViewById<ImageView>(ResourceIds.footer_compliance_image_essa_logo).setOnClickListener {
            context.openUrl(resources.getString(R.string.footer_essa_link))
        }
        findViewById<ImageView>(ResourceIds.footer_compliance_image_srij_egba_logo).setOnClickListener {
            context.openUrl(resources.getString(R.string.footer_egba_link))
        }
        findViewById<ImageView>(ResourceIds.footer_compliance_image_srij_mga).setOnClickListener {
            context.openUrl(resources.getString(R.string.footer_mga_link))
        }
        findViewById<ImageView>(ResourceIds.footer_compliance_image_srij_18).setOnClickListener {
            // Opens the page through the navigator rather than openUrl, selected by the
            // RESPONSIBLEGAMING value.
            navigator.goToPublicWebPage(context, "", WebViewUrlEnum.RESPONSIBLEGAMING)
        }
    }
}
