/*
 * Inflates the footer layout into itself, then fills its compliance ViewStub with a layout chosen
 * by the injected StatusSource.
 */
package com.jaldavex.androidusermodule.android.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.userInjector
import app.res.dimen.LayoutIds as Layouts
import app.resources2.ViewIds
import app.status.StatusSource
import javax.inject.Inject

class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var regulationBehavior: StatusSource

    init {
        // Injection must run first, because the lateinit regulationBehavior is read two steps
        // later and throws if it is still unset.
        userInjector.inject(this)
        LayoutInflater.from(context).inflate(Layouts.view_footer, this, true)
        // The stub's layout resource comes from regulationBehavior.level and has to be set before
        // the stub is inflated.
        findViewById<ViewStub>(ViewIds.footer_compliance_view)
            .setLayoutResource(regulationBehavior.level)
        findViewById<ViewStub>(ViewIds.footer_compliance_view).inflate()
    }
}
