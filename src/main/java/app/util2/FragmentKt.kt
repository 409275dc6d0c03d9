package app.util2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jaldavex.androidsportmodule.R

/**
 * The fragment shown in the activity's content container (R.id.fragment_content), or null.
 */
val FragmentActivity.currentFragment: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.fragment_content)

fun currentFragment(activity: FragmentActivity): Fragment? = activity.currentFragment
