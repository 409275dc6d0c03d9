/*
 * First welcome bonus screen. It formats the bonus and explanation texts through styleTag and
 * forwards its button press to the listener.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.styleTag
import com.jaldavex.androidsportmodule.R
import com.jaldavex.sdk.navigation.BaseDialogFragment

class WelcomeBonusStep1Fragment : BaseDialogFragment() {

    companion object {
        const val TAG = "WelcomeBonusStep1Fragment"

        fun newInstance() = WelcomeBonusStep1Fragment()
    }

    /**
     * Set by the host activity when the fragment attaches; while it is null, the button does
     * nothing.
     */
    var listener: WelcomeBonusListener? = null

    /**
     * Read by the activity as the shared element for the step-two transition; throws if the view
     * has not been created.
     */
    val whiteBackgroundContainer: View
        get() = requireView().findViewById(R.id.white_background_container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome_bonus_step1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each text passes its string, the tag b and a font dimension truncated to whole pixels to
        // styleTag.
        view.findViewById<TextView>(R.id.welcome_bonus_step1_bonus_text).text =
            getString(R.string.tutorial_bonus_step1_bonus).styleTag("b", resources.getDimension(R.dimen.FontLargest).toInt())

        view.findViewById<TextView>(R.id.welcome_bonus_explanation1_text).text =
            getString(R.string.tutorial_bonus_step1_explanation).styleTag("b", resources.getDimension(R.dimen.FontExtraLarge2).toInt())

        view.findViewById<Button>(R.id.welcome_bonus_step1_button).setOnClickListener { listener?.onStepOneNext() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
