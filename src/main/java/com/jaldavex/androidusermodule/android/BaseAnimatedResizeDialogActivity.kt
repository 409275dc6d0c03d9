/*
 * Points the base dialog activity at the resize layout, looking each view up by id on every
 * access.
 */
package com.jaldavex.androidusermodule.android

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds as LayoutResources
import app.resources2.ViewIds
import com.jaldavex.sdk.widget.RoundedConstraintLayout

abstract class BaseAnimatedResizeDialogActivity : BaseAnimatedDialogActivity() {

    override val layoutResId: Int
        get() = LayoutResources.activity_base_animated_resize_dialog

    override val actionLayout: ActionLayout
        get() = findViewById(ViewIds.base_animated_resize_dialog_layout_action)

    /**
     * The container is looked up as a RoundedConstraintLayout but exposed as a plain
     * ConstraintLayout.
     */
    override val containerLayout: ConstraintLayout
        get() = findViewById<RoundedConstraintLayout>(ViewIds.base_animated_resize_dialog_container)

    override val viewStub: ViewStub
        get() = findViewById(ViewIds.base_animated_resize_dialog_content_viewstub)

    /**
     * When the message is dismissable, a click on this screen view dismisses with result 3.
     */
    override val dismissView: View?
        get() = findViewById(ViewIds.base_animated_resize_dialog_screen)
}
