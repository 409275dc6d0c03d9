/*
 * Uploads one document taken from the launch intent and shows the progress in a resizable dialog.
 * onCreate injects dependencies, then calls submitDocuments. That method turns the model into
 * DocumentUpload parts, subscribes to the repository upload on the main thread until DESTROY, and
 * switches the UI to the running state. Each emitted value is tracked. An error logs and shows the
 * failed state with a retry button, and completion shows the success state. All three states share
 * rotateAnimator: running starts it, while success and failure cancel it.
 */
package com.jaldavex.androidsportmodule.features.documents.upload

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.res.dimen.Drawables
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.dialog.WidthFormat
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.features.documents.DocumentsRepository
import com.jaldavex.androidsportmodule.features.documents.exceptions.DocumentUploadException
import com.jaldavex.androidsportmodule.features.documents.exceptions.MissingRegulationTokenException
import com.jaldavex.androidusermodule.android.BaseAnimatedResizeDialogActivity
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUpload
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DocumentUploadDialogActivity : BaseAnimatedResizeDialogActivity() {

    @Inject
    lateinit var analyticsManager: AppAnalyticsTracker

    @Inject
    lateinit var documentViewModel: DocumentsRepository

    /**
     * The layout this dialog uses for its content.
     */
    override var contentLayoutResId: Int = LayoutIds.activity_dialog_document_upload

    /**
     * The cast throws if the activity was started without the type extra. createIntent always sets
     * it.
     */
    private val documentType: DocumentUploadType by lazy {
        intent.getSerializableExtra(DOCUMENT_TYPE_KEY) as DocumentUploadType
    }

    /**
     * This is null when the caller passed no token. It feeds both the logged-out check and the
     * upload call.
     */
    private val regulationToken: String? by lazy {
        intent.getStringExtra(REGULATION_TOKEN_KEY)
    }

    /**
     * The parcelable extra must be a DocumentUploadModel, or the cast throws.
     */
    private val document: DocumentUploadModel by lazy {
        intent.getParcelableExtra<Parcelable>(
                DOCUMENTS_KEY
        ) as DocumentUploadModel
    }

    /**
     * Defaults to false when absent. It is only used for the upload analytics event.
     */
    private val withCamera: Boolean by lazy {
        intent.getBooleanExtra(
                WITH_CAMERA_KEY,
                false
        )
    }

    /**
     * Turns the status image from 0 to 360 degrees every 3000 ms and repeats without end. The
     * linear interpolator keeps the speed even across each turn. The animator is built lazily, so
     * the view lookup happens on first start, after the layout exists.
     */
    private val rotateAnimator by lazy {
        ObjectAnimator.ofFloat(
                findViewById<ImageView>(ViewIds.document_upload_image_status),
                STATUS_ROTATION_PROPERTY,
                0f, 360f
        ).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 3000
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before submitDocuments. Both lateinit fields are used there, and
        // reading them before injection throws.
        sportInjector
                .inject(this)

        // This only sets the initial format. The running state then hides the action layout.
        actionLayout.
                applyWidthFormat(WidthFormat.ONLY_POSITIVE)

        submitDocuments()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the dialog records the screen again.
        analyticsManager
                .trackOpenScreen("MyAccount/Documents/Send")
    }

    /**
     * Runs on first open and again on each retry. Each call starts a new upload subscription.
     */
    private fun submitDocuments() {
        // The casts are needed because document is a delegated property, so no smart cast applies.
        // A one-sided document gives [file, true]. A two-sided document gives [fileRecto, true]
        // and then [fileVerso, false].
        val docs = when (document) {
            is DocumentUploadOneSide -> listOf(
                    DocumentUpload(
                            (document as DocumentUploadOneSide).file,
                            true
                    )
            )
            is DocumentUploadTwoSides -> listOf(
                    DocumentUpload(
                            (document as DocumentUploadTwoSides).fileRecto,
                            true
                    ),
                    DocumentUpload(
                            (document as DocumentUploadTwoSides).fileVerso,
                            false
                    )
            )
        }

        // A logged-out user without a regulation token is reported; the upload still goes on.
        if (!UserManager.isUserLogged && regulationToken == null) {
            timber.log.Timber.e(MissingRegulationTokenException())
        }

        // The token goes through even when it is null. Results are moved to the main thread
        // because every callback changes views. The RxLifecycle binding disposes the subscription
        // on DESTROY, so no callback reaches a destroyed activity.
        documentViewModel
                .uploadDocuments(
                        documentType,
                        docs,
                        regulationToken
                )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .subscribe(
                        {
                            // Called for each value the upload emits, before completion switches
                            // to the success state.
                            analyticsManager
                                    .trackDocumentUpload(
                                            documentType,
                                            withCamera
                                    )
                        },
                        {
                            // The failure is logged with the login flag, then the retry UI is
                            // shown.
                            timber.log.Timber.w(
                                    DocumentUploadException(
                                            it,
                                            UserManager.isUserLogged
                                    )
                            )

                            showFailedState()
                        },
                        ::setSuccessState
                )

        // This runs after subscribing, and it is still safe. observeOn posts every result to a
        // later main-thread turn, so the running state is always set before success or failure
        // replaces it.
        showRunningState()
    }

    /**
     * This also resets the UI after a failed attempt. It swaps the error icon back to the waiting
     * icon, hides the text and buttons, and restarts the rotation from the start.
     */
    private fun showRunningState() {
        findViewById<TextView>(ViewIds.document_upload_title)
                .setText(StringIds.docs_upload_title_running)

        findViewById<ImageView>(ViewIds.document_upload_image_status)
                .setImageResource(Drawables.ic_upload_waiting)

        findViewById<TextView>(ViewIds.document_upload_text)
                .hide()

        actionLayout
                .hide()

        rotateAnimator.start()
    }

    /**
     * The cloud image is hidden only here, and the explanatory text is shown only here.
     */
    private fun setSuccessState() {
        rotateAnimator.cancel()

        findViewById<TextView>(ViewIds.document_upload_title)
                .setText(StringIds.docs_upload_title_done)

        findViewById<ImageView>(ViewIds.document_upload_image_status)
                .also {
                    it.hide()
                }

        findViewById<ImageView>(ViewIds.document_upload_image_status_cloud)
                .also {
                    it.hide()
                }

        findViewById<TextView>(ViewIds.document_upload_text)
                .show()

        actionLayout
                .also {
                    it.applyWidthFormat(WidthFormat.ONLY_POSITIVE)
                    // A single Close button is left. The negative listener is cleared so the old
                    // Cancel action from a failed attempt no longer fires.
                    it.positiveTextStr = getString(StringIds.close)
                    it.onNegativeClickListener = null
                    it.onPositiveClickListener = View.OnClickListener(
                            {
                                // Result code 2 tells the caller that the upload succeeded
                                setResult(2)
                                // Finishes with the transition, after the result is set.
                                finishAfterTransition()
                            }
                    )
                }.show()
    }

    /**
     * Failure keeps the status image visible but swaps it to the error icon.
     */
    private fun showFailedState() {
        rotateAnimator.cancel()

        findViewById<TextView>(ViewIds.document_upload_title)
                .setText(StringIds.docs_upload_title_failed)

        findViewById<ImageView>(ViewIds.document_upload_image_status)
                .also {
                    // cancel leaves the image at whatever angle it had reached, so the rotation is
                    // reset here to show the error icon upright.
                    it.rotation = 0f
                    it.setImageResource(Drawables.ic_upload_error)
                }

        findViewById<TextView>(ViewIds.document_upload_text)
                .also {
                    it.hide()
                }

        actionLayout
                .also {
                    it.applyWidthFormat(WidthFormat.ONE_THIRD_TWO_THIRD)
                    it.negativeTextStr = getString(StringIds.cancel)
                    it.positiveTextStr = getString(StringIds.deposit_failure_tryagain)
                    // Retry goes back through submitDocuments, which starts a new upload and shows
                    // the running state again.
                    it.onPositiveClickListener = View.OnClickListener { submitDocuments() }
                    it.onNegativeClickListener = View.OnClickListener { dismissWithResult() }
                }.show()
    }

    /**
     * These keys link createIntent to the lazy readers above. Changing one without the other
     * breaks the lookup.
     */
    companion object {
        private const val DOCUMENT_TYPE_KEY = "DocumentType"
        private const val REGULATION_TOKEN_KEY = "RegulationToken"
        private const val DOCUMENTS_KEY = "Documents"
        private const val WITH_CAMERA_KEY = "WithCamera"

        /**
         * ObjectAnimator uses this property name to call the view's rotation setter.
         */
        private const val STATUS_ROTATION_PROPERTY = "rotation"

        /**
         * Puts every value the lazy readers expect into the intent. A null regulationToken is
         * stored as null and read back as null.
         */
        fun createIntent(
                context: Context,
                documentType: DocumentUploadType,
                regulationToken: String?,
                document: DocumentUploadModel,
                withCamera: Boolean
        ): Intent {
            return Intent(
                    context,
                    DocumentUploadDialogActivity::class.java
            ).apply {
                putExtra(
                        DOCUMENT_TYPE_KEY,
                        documentType
                )
                putExtra(
                        REGULATION_TOKEN_KEY,
                        regulationToken
                )
                putExtra(
                        DOCUMENTS_KEY,
                        document
                )
                putExtra(
                        WITH_CAMERA_KEY,
                        withCamera
                )
            }
        }
    }
}
