/*
 * Builds alert dialogs that all use the StyleResources.AppAlertDialog theme. Each positive button
 * runs the caller's callback inside a try/catch that logs to Timber, and the code dismisses the
 * dialog itself only when no callback is given. A negative button that just dismisses is added
 * only when a non-null cancel resource is passed. showMessageDialog goes through the private
 * showDialog with no cancel button, createDialog hands back the displayed dialog, and
 * newDialogBuilder returns an unshown builder with the same theme for callers that set up their
 * own buttons.
 */
package com.jaldavex.androidsportmodule.core.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import app.res.dimen.StyleResources;
import io.reactivex.functions.Action;

@Deprecated
public class AlertDialogs {

    /**
     * No cancel button is added, so the dialog offers only okRes. Exceptions from the runnable are
     * passed to Timber.e rather than thrown.
     */
    public static void showMessageDialog(Context context, String message, @StringRes int okRes, final Action onDialogDoneRunnable) {
        showDialog(context, message, okRes, null, onDialogDoneRunnable);
    }

    /**
     * The cancel resource is a boxed Integer so that null can mean no negative button; the
     * listener receives the dialog and the button id from the click.
     */
    public static AlertDialog createDialog(Context context, @StringRes int titleRes, @StringRes int messageRes, Integer cancelTextRes, final DialogInterface.OnClickListener onDialogDoneListener) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context, StyleResources.AppAlertDialog)
                        .setMessage(titleRes)
                        .setPositiveButton(messageRes, (dialog, id) -> {
                            try {
                                if (onDialogDoneListener != null)
                                    onDialogDoneListener.onClick(dialog, id);
                                else
                                    dialog.dismiss();
                            } catch (Exception e) {
                                // Errors from the listener go to Timber.e, so a failing callback
                                // does not propagate out of the click.
                                timber.log.Timber.e(e);
                            }
                        });
        if (cancelTextRes != null)
            alertDialogBuilder.setNegativeButton(cancelTextRes, (dialog, id) -> dialog.dismiss());
        // show() both builds and displays the dialog, so the returned instance is already on
        // screen and can be kept to dismiss it later.
        return alertDialogBuilder.show();
    }

    private static void showDialog(Context context, String message, @StringRes int okRes, Integer cancelRes, final Action onDialogDoneRunnable) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context, StyleResources.AppAlertDialog)
                        .setMessage(message)
                        .setPositiveButton(okRes, (dialog, id) -> {
                            // RxJava's Action.run is declared to throw Exception, so the call has
                            // to sit inside this try block.
                            try {
                                if (onDialogDoneRunnable != null)
                                    onDialogDoneRunnable.run();
                                else
                                    dialog.dismiss();
                            } catch (Exception e) {
                                timber.log.Timber.e(e);
                            }
                        });
        if (cancelRes != null)
            alertDialogBuilder.setNegativeButton(cancelRes, (dialog, id) -> dialog.dismiss());
        // The value from show() is discarded; unlike createDialog, nothing is returned.
        alertDialogBuilder.show();
    }

    public static AlertDialog.Builder newDialogBuilder(Context context) {
        return new AlertDialog.Builder(context, StyleResources.AppAlertDialog);
    }
}
