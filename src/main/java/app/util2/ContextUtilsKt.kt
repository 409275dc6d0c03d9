/*
 * Context extensions that read system values (status bar height, connectivity), launch other apps
 * through intents, build and show alert dialogs, post local notifications, show toasts and load
 * colors, drawables, bitmaps and fonts. The intent launchers catch ActivityNotFoundException and
 * return false instead of throwing, so callers branch on the Boolean result. sendMailTo and
 * openPlayStore are built on startSafeChooser and openUrl. showDialog hands button wiring to
 * createDialogBuilder, which wraps each callback in a DialogClickListener. Resource lookups go
 * through the AndroidX compat classes, and getBitmapFromVectorDrawable renders through
 * Drawable.toBitmap.
 */
@file:JvmName("ContextUtilsKt")

package app.util2

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

val Context.statusBarHeight: Int
    get() {
        // Looks up the platform's own dimen resource by name; getIdentifier returns 0 when no such
        // resource exists, so the height falls back to 0 instead of failing.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelOffset(id) else 0
    }

/**
 * A null activeNetworkInfo, meaning no active network, counts as not connected.
 */
val Context.isNetworkConnected: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo
            ?.isConnected
            ?: false

fun Context.openUrl(url: String): Boolean {
    // Returns false only when no activity can handle the VIEW intent; any other exception from
    // startActivity still propagates.
    return try {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}

fun Context.startSafeChooser(target: Intent, title: CharSequence?): Boolean {
    return try {
        // Wrapping the target in a chooser shows the app picker with the given title instead of
        // going straight to a default handler.
        startActivity(Intent.createChooser(target, title))
        true
    } catch(e: ActivityNotFoundException) {
        false
    }
}

fun Context.sendMailTo(emailContact: String, pickerTitle: String): Boolean =
    Intent(Intent.ACTION_SENDTO).apply {
        type = "plain/text"
        // The address is passed both in the mailto: URI and as EXTRA_EMAIL.
        data = Uri.parse("mailto:${emailContact}")
        putExtra(Intent.EXTRA_EMAIL, emailContact)
    }.let {
        startSafeChooser(it, pickerTitle)
    }

/**
 * takeIf turns a false result into null, so the market: URL is tried only when no app handles the
 * https link; the result is false only when both launches fail.
 */
fun Context.openPlayStore(): Boolean =
    openUrl("https://play.google.com/store/apps/details?id=$packageName")
            .takeIf { it } ?: openUrl("market://details?id=$packageName")

/**
 * Sets the title and message on the builder and shows it at once, so the returned dialog is
 * already on screen.
 */
fun Context.showDialog(title: String? = null,
                       message: String? = null,
                       @StyleRes themeId: Int? = null,
                       cancelable: Boolean = true,
                       positiveText: String? = null,
                       negativeText: String? = null,
                       neutralText: String? = null,
                       positiveCallback: ((DialogInterface, which: Int) -> Unit)? = null,
                       negativeCallback: ((DialogInterface, which: Int) -> Unit)? = null,
                       neutralCallback: ((DialogInterface, which: Int) -> Unit)? = null): AlertDialog =
        createDialogBuilder(themeId,
            cancelable,
            positiveText,
            negativeText,
            neutralText,
            positiveCallback,
            negativeCallback,
            neutralCallback)
            .setTitle(title)
            .setMessage(message)
            .show()

/**
 * The themed constructor is used only when themeId is given; otherwise the context's default
 * dialog theme applies.
 */
private fun Context.createDialogBuilder(@StyleRes themeId: Int? = null,
                                        cancelable: Boolean = true,
                                        positiveText: String? = null,
                                        negativeText: String? = null,
                                        neutralText: String? = null,
                                        positiveCallback: ((DialogInterface, which: Int) -> Unit)? = null,
                                        negativeCallback: ((DialogInterface, which: Int) -> Unit)? = null,
                                        neutralCallback: ((DialogInterface, which: Int) -> Unit)? = null): AlertDialog.Builder =
        (if (themeId == null) AlertDialog.Builder(this) else AlertDialog.Builder(this, themeId))
            .setCancelable(cancelable)
            .apply {
                // Each button depends on its callback, not its text, so passing positiveText
                // without positiveCallback shows no positive button.
                if (positiveCallback != null) {
                    setPositiveButton(positiveText, DialogClickListener(positiveCallback))
                }
                if (negativeCallback != null) {
                    setNegativeButton(negativeText, DialogClickListener(negativeCallback))
                }
                if (neutralCallback != null) {
                    setNeutralButton(neutralText, DialogClickListener(neutralCallback))
                }
            }

/**
 * On Android O and later, a channel whose id and name are both the package name is registered on
 * each call, and the builder below posts to that same id. The default requestCode is the current
 * time truncated to Int, so separate calls normally get different ids and do not replace each
 * other.
 */
fun Context.showBasicLocalNotification(@DrawableRes smallIcon: Int,
                                       title: String,
                                       text: String,
                                       requestCode: Int = System.currentTimeMillis().toInt(),
                                       bigText: Boolean = false) {
    // Notification channels are only needed since Android O
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationManager = getSystemService(NotificationManager::class.java)!!
        notificationManager.createNotificationChannel(
            NotificationChannel(packageName, packageName, NotificationManager.IMPORTANCE_DEFAULT))
    }
    val notification = NotificationCompat.Builder(this, packageName)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(text)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .let {
            // With bigText, the same text is also set as BigTextStyle, so the expanded
            // notification can show all of it instead of one line.
            if (!bigText) {
                it
            } else it.apply {
                setStyle(NotificationCompat.BigTextStyle().bigText(text))
            }
        }
        .build()
    // requestCode serves as the notification id; posting again with the same id replaces the
    // earlier notification.
    with(NotificationManagerCompat.from(this)) {
        notify(requestCode, notification)
    }
}

fun Context.toast(text: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).show()
}

/**
 * Always uses the short length; the top-level variant below takes the context as a parameter and
 * gets a distinct JVM name for Java callers.
 */
fun Context.showToast(text: String) = toast(text)

@JvmName("showToastIn")
fun showToast(context: Context, text: String) = context.toast(text)

@ColorInt
fun Context.compatColor(@ColorRes resId: Int): Int = getCompatColor(resId)

@ColorInt
fun Context.getCompatColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable {
    // The !! throws NullPointerException when AppCompatResources returns null for the id.
    return AppCompatResources.getDrawable(this, resId)!!
}

fun Context.getBitmapFromVectorDrawable(@DrawableRes resId: Int): Bitmap {
    // Works for any drawable type; the bitmap takes the drawable's intrinsic width and height.
    return getDrawableCompat(resId).toBitmap()
}

fun Context.getRegularFont(@FontRes fontRes: Int) : Typeface {
    return getFont(fontRes)
}

/**
 * Applies italic or normal style to the loaded typeface; getRegularFont is this call with italic
 * left false.
 */
fun Context.getFont(@FontRes fontRes: Int, italic: Boolean = false): Typeface {
    val typeface = ResourcesCompat.getFont(this, fontRes)
    return Typeface.create(typeface, if (italic) Typeface.ITALIC else Typeface.NORMAL)
}
