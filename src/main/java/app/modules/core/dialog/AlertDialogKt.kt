/*
 * Helpers for building dialogs: createAlertDialog runs the given block on a new
 * AlertDialog.Builder for the receiver context, shows the dialog and returns it.
 */
package app.modules.core.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

/**
 * Builds an AlertDialog with the given setup and shows it.
 */
fun Context.createAlertDialog(init: AlertDialog.Builder.() -> Unit): AlertDialog =
    AlertDialog.Builder(this).apply(init).show()

/**
 * The button index the listener receives is dropped; onClick gets only the dialog.
 */
fun AlertDialog.Builder.positiveButton(@StringRes textRes: Int, onClick: (DialogInterface) -> Unit): AlertDialog.Builder =
    setPositiveButton(textRes) { dialog, _ -> onClick(dialog) }
