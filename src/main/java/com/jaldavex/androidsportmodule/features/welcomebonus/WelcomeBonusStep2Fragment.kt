/*
 * Second welcome bonus screen. Its back and start-betting controls report to the listener, which
 * the activity uses to return to step one or to finish the flow.
 */
package com.jaldavex.androidsportmodule.features.welcomebonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.jaldavex.androidsportmodule.R
import com.jaldavex.sdk.navigation.BaseDialogFragment

class WelcomeBonusStep2Fragment : BaseDialogFragment() {

    companion object {
        const val TAG = "WelcomeBonusStep2Fragment"

        fun newInstance() = WelcomeBonusStep2Fragment()
    }

    /**
     * Assigned by the host activity on attach; with no listener, both clicks are ignored.
     */
    var listener: WelcomeBonusListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome_bonus_step2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back image does the same as the system back press, which the activity also handles
        // by popping to step one.
        view.findViewById<ImageView>(R.id.welcome_bonus_step2_back_button).setOnClickListener { listener?.onStepTwoBack() }
        view.findViewById<Button>(R.id.welcome_bonus_step2_start_betting_button).setOnClickListener { listener?.onFinish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
