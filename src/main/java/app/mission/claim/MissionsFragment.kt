package app.mission.claim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.R
import com.jaldavex.sdk.navigation.BaseDialogFragment

/**
 * Dialog fragment that only inflates the missions layout, created through newInstance.
 */
class MissionsFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(): MissionsFragment {
            return MissionsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container supplies only layout params.
        return inflater.inflate(R.layout.fragment_missions, container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
