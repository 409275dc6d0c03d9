/*
 * Sends fragment transactions and dialog show or dismiss requests to the
 * safeTransactionLifecycleObserver of a BaseFragmentActivity or BaseDialogFragment, and never
 * commits or shows them directly. Overloads that take a nullable FragmentActivity narrow it to
 * BaseFragmentActivity and throw IllegalStateException when that fails. Overloads with a typed
 * host hand the work straight to that host's observer. Dismissal looks for an observer on the
 * parent BaseDialogFragment first, then on the activity, and calls dismiss() directly only when
 * neither has one. BottomSheetHelper repeats these functions as static members.
 */
package app.util2

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.errors.safeThrow
import com.jaldavex.sdk.navigation.BaseDialogFragment
import com.jaldavex.sdk.navigation.BaseFragmentActivity

@JvmOverloads
fun BaseFragmentActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String, backStackName: String? = null){
    val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.replace(containerId, fragment, tag)
    fragmentTransaction.addToBackStack(backStackName)

    // The cast picks the nullable FragmentActivity overload, which casts back to
    // BaseFragmentActivity. Because the receiver already is one, that path reaches the observer
    // and never reaches the throw.
    fragmentTransaction.safeCommit(this as FragmentActivity)
}

/*
* Transaction
* */
@Throws(IllegalStateException::class)
fun FragmentTransaction.safeCommit(activity: FragmentActivity?) {
    // The safe cast gives null both for a null activity and for an activity of another type, so
    // both cases end in the exception below.
    val safeActivity = activity as? BaseFragmentActivity
    if (safeActivity != null) {
        return this.safeCommit(safeActivity)
    }

    throw IllegalStateException("Cannot commit transaction without a BaseFragmentActivity (activity=$activity)")
}

/**
 * The transaction is only handed to the activity's observer; nothing here commits it, so the
 * observer decides when that happens.
 */
fun FragmentTransaction.safeCommit(activity: BaseFragmentActivity) {
    val safeTransactionLifecycleObserver = activity.safeTransactionLifecycleObserver
    safeTransactionLifecycleObserver.addTransaction(this)
}

/**
 * Same as the activity overload, but the transaction is queued with the dialog fragment's own
 * observer.
 */
fun FragmentTransaction.safeCommit(fragment: BaseDialogFragment) {
    val safeTransactionLifecycleObserver = fragment.safeTransactionLifecycleObserver
    safeTransactionLifecycleObserver.addTransaction(this)
}

/*
* Show
* */
@Throws(IllegalStateException::class)
fun DialogFragment.safeShow(activity: FragmentActivity?, tag: String){
    val safeActivity = activity as? BaseFragmentActivity
    if (safeActivity != null) {
        return safeShow(safeActivity, tag)
    }

    throw IllegalStateException("Cannot commit transaction without a BaseFragmentActivity (activity=$activity)")
}

/**
 * The activity's supportFragmentManager is used, so the dialog is added at activity level, not as
 * a child fragment.
 */
fun DialogFragment.safeShow(activity: BaseFragmentActivity, tag: String){
    val safeTransactionLifecycleObserver = activity.safeTransactionLifecycleObserver
    val fragmentManager = activity.supportFragmentManager
    safeTransactionLifecycleObserver.addShowDialogTransaction(this, fragmentManager, tag)
}

/**
 * The host fragment's childFragmentManager is used, so the shown dialog becomes a child of that
 * fragment.
 */
fun DialogFragment.safeShow(fragment: BaseDialogFragment, tag: String){
    val safeTransactionLifecycleObserver = fragment.safeTransactionLifecycleObserver
    val fragmentManager = fragment.childFragmentManager
    safeTransactionLifecycleObserver.addShowDialogTransaction(this,fragmentManager,tag)
}

fun DialogFragment.safeDismiss(){

    // A fragment that is not added, or is already being removed, is passed to safeThrow and no
    // dismissal is attempted.
    if(!this.isAdded || this.isRemoving){
        val exception = IllegalStateException("Trying to dismiss a fragment not attached=${this.isAdded} (or removing=${this.isRemoving}).")
        safeThrow(exception)
    }else{
        // Prefer the parent fragment's observer, then the activity's one
        val service = (this.parentFragment as? BaseDialogFragment)?.safeTransactionLifecycleObserver
            ?: (this.activity as? BaseFragmentActivity)?.safeTransactionLifecycleObserver

        // service is null only when the parent fragment is not a BaseDialogFragment and the
        // activity is not a BaseFragmentActivity.
        if (service != null) {
            service.addDismissDialogTransaction(this)
        } else {
            this.dismiss()
        }
    }
}

/**
 * The transaction helpers of this file, for callers that name them through BottomSheetHelper
 * (Kotlin and Java). Each member forwards to the function above that does the work.
 */
object BottomSheetHelper {
    @JvmStatic
    fun show(bottomSheetDialogFragment: DialogFragment, activity: FragmentActivity?, tag: String) =
        bottomSheetDialogFragment.safeShow(activity, tag)

    @JvmStatic
    fun show(bottomSheetDialogFragment: DialogFragment, activity: BaseFragmentActivity, tag: String) =
        bottomSheetDialogFragment.safeShow(activity, tag)

    @JvmStatic
    fun show(bottomSheetDialogFragment: DialogFragment, fragment: BaseDialogFragment, tag: String) =
        bottomSheetDialogFragment.safeShow(fragment, tag)

    /**
     * Same call as the show overload that takes a BaseDialogFragment.
     */
    @JvmStatic
    fun showFragment(bottomSheetDialogFragment: DialogFragment, fragment: BaseDialogFragment, tag: String) =
        bottomSheetDialogFragment.safeShow(fragment, tag)

    /**
     * dismiss, dismissFragment and dismissDialog all call safeDismiss in the same way.
     */
    @JvmStatic
    fun dismiss(dialogFragment: DialogFragment) = dialogFragment.safeDismiss()

    @JvmStatic
    fun dismissFragment(dialogFragment: DialogFragment) = dialogFragment.safeDismiss()

    @JvmStatic
    fun dismissDialog(dialogFragment: DialogFragment) = dialogFragment.safeDismiss()

    @JvmStatic
    fun attach(transaction: FragmentTransaction, fragment: BaseDialogFragment) = transaction.safeCommit(fragment)

    /**
     * Despite its name, this replaces whatever is in the container and adds the change to the back
     * stack with no name.
     */
    @JvmStatic
    fun addFragment(activity: BaseFragmentActivity, @IdRes containerId: Int, fragment: Fragment, tag: String) =
        activity.replaceFragment(containerId, fragment, tag)
}
