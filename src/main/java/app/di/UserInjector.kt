/*
 * Declares one inject overload per supported footer or back-to-top view, chosen at compile time by
 * the view's static type.
 */
package app.di

import com.jaldavex.androidusermodule.android.footer.FooterHelpView
import com.jaldavex.androidusermodule.android.footer.FooterLinksView
import com.jaldavex.androidusermodule.android.footer.FooterView
import com.jaldavex.androidusermodule.core.backtotop.BackToTopButtonView

interface UserInjector {
    fun inject(view: FooterHelpView)
    fun inject(view: FooterLinksView)
    fun inject(view: FooterView)
    fun inject(view: BackToTopButtonView)
}
