/*
 * Base for dialog fragments that share one frame with a positive and a negative button and place
 * subclass content inside it. onCreateView inflates the frame and fills its ViewStub with the
 * layout from getContentLayoutRes. onResume then sizes the window to 80% of the display width and
 * centers it. The button, listener and width helpers look views up through findViewById, so they
 * work only between onCreateView and onDestroyView. onDestroyView ends with the releaseContent
 * hook.
 */
package app.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment

import com.jaldavex.androidsportmodule.R

import com.trello.rxlifecycle3.components.support.RxDialogFragment

abstract class BaseCustomDialog : RxDialogFragment() {
    abstract fun getContentLayoutRes(): Int
    @Suppress("UNCHECKED_CAST")
    open fun <T: View?> findViewById(id: Int): T = view?.findViewById<View>(id) as T
    open fun releaseContent(): Unit = Unit

    /**
     * Final, so subclasses supply content only through getContentLayoutRes and cannot change the
     * frame.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_custom_dialog, container, false)

        // Uses the freshly inflated local view, because the fragment's own view is not set yet and
        // this class's findViewById would return null here.
        val viewStub: ViewStub = view.findViewById(R.id.customDialogContentContainer)!!
        // The layout must be set before inflate. After the stub inflates, it is replaced in the
        // hierarchy and cannot be inflated again.
        viewStub.layoutResource = getContentLayoutRes()
        viewStub.inflate()

        return view
    }

    override fun onResume() {
        super.onResume()

        val dialog = dialog

        // Runs on every resume and reads the display size each time, so the width tracks the
        // current display. For example, a display 1080 px wide gives an 864 px dialog.
        dialog?.window?.apply {
            val windowManager : WindowManager = windowManager
            val size = Point()
            windowManager.defaultDisplay.getSize(size)

            setLayout((size.x * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    fun applyWidthFormat(widthFormat: WidthFormat) {
        // Clones the container's current constraints, changes the guideline, and applies the set
        // back. Editing the ConstraintSet without applyTo changes nothing on screen.
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.base_animated_resize_dialog_container))

            setGuidelinePercent(findViewById<Guideline>(R.id.customDialogButtonsGuideline).id,
                    widthFormat.percentValue)

            applyTo(findViewById<ConstraintLayout>(R.id.base_animated_resize_dialog_container))
        }
    }

    protected fun setPositiveClickListener(callback: (() -> Unit)?) {
        // A null callback clears the listener.
        if (callback == null) {
            findViewById<Button>(R.id.customDialogPositiveButton).setOnClickListener(null)
        } else {
            findViewById<Button>(R.id.customDialogPositiveButton).setOnClickListener { callback.invoke() }
        }
    }

    protected fun setNegativeClickListener(callback: (() -> Unit)?) {
        if (callback == null) {
            findViewById<Button>(R.id.customDialogNegativeButton).setOnClickListener(null)
        } else {
            findViewById<Button>(R.id.customDialogNegativeButton).setOnClickListener { callback.invoke() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogStyle)
    }

    fun setPositiveButtonText(text: String?) {
        findViewById<Button>(R.id.customDialogPositiveButton).text = text
    }

    fun setNegativeButtonText(text: String?) {
        findViewById<Button>(R.id.customDialogNegativeButton).text = text
    }

    fun setPositiveButtonTextRes(resId: Int) {
        // Zero is not a valid resource id, so it leaves the current text unchanged.
        if (resId != 0)
            findViewById<Button>(R.id.customDialogPositiveButton).setText(resId)
    }

    fun setNegativeButtonTextRes(resId: Int) {
        if (resId != 0)
            findViewById<Button>(R.id.customDialogNegativeButton).setText(resId)
    }

    fun setNegativeButtonTextAppearance(styleRes: Int?) {
        // A null style falls back to TextAppearance_Grey.
        TextViewCompat.setTextAppearance(findViewById<Button>(R.id.customDialogNegativeButton), styleRes ?: R.style.TextAppearance_Grey)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs each time the view is destroyed; the default does nothing.
        releaseContent()
    }

    companion object
}
