/*
 * Points the base dialog activity at the fullscreen layout, with each view getter running
 * findViewById on every access.
 */
package com.jaldavex.androidusermodule.android

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds as LayoutResources
import app.resources2.ViewIds

abstract class BaseAnimatedFullscreenDialogActivity : BaseAnimatedDialogActivity() {

    override val layoutResId: Int
        get() = LayoutResources.activity_base_animated_fullscreen_dialog

    override val actionLayout: ActionLayout
        get() = findViewById(ViewIds.base_animated_fullscreen_dialog_layout_action)

    override val containerLayout: ConstraintLayout
        get() = findViewById(ViewIds.base_animated_fullscreen_dialog_container)

    override val viewStub: ViewStub
        get() = findViewById(ViewIds.base_animated_fullscreen_dialog_content_viewstub)

    /**
     * With no dismiss view, bindAppMessage sets no click handler here, whatever the message's
     * dismissable flag.
     */
    override val dismissView: View?
        get() = null
}
