/*
 * Adapts a Kotlin lambda to DialogInterface.OnClickListener, passing dialog and button unchanged.
 */
package app.util2

import android.content.DialogInterface

class DialogClickListener(private val callback: (DialogInterface, which: Int) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = callback(dialog, which)

}
