/*
 * A compound view that inflates the answer layout into itself when it is built, attaching it as
 * its own content. ReactivationStep2View reaches the security answer field and the forgot link
 * through this view.
 */
package com.jaldavex.androidsportmodule.features.accountreactivation.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.dimen.LayoutIds

class ReactivationAnswerContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_reactivation_account_answer, this, true)
    }
}
