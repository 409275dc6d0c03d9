/*
 * Wraps DocumentManager and AppConfiguration for the documents screens. It loads the user's
 * documents, uploads files as a stream of statuses, works out which mandatory types still lack a
 * usable document and exposes configuration values.
 */
package com.jaldavex.androidsportmodule.features.documents

import com.jaldavex.androidusermodule.domain.user.document.DocumentManager
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUpload
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.Document
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentStatus
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentUploadStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import app.environment.AppConfiguration
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DocumentsRepository @Inject constructor(private val documentManager: DocumentManager, private val configuration: AppConfiguration) {

    fun observeUserDocuments(): Observable<UserDocuments> = documentManager.getUserDocuments(true).toObservable()

    fun getContactEmail(): String = configuration.documentContactEmail
    /**
     * For example, an applicationId of "a.b" gives the authority "a.b.fileprovider".
     */
    fun getFileProviderAuthority(): String = configuration.applicationId + ".fileprovider"

    /**
     * Zip waits for an item from both streams and pairs them. Observable.timer(3L, SECONDS) therefore
     * affects only when, and how many, statuses come out.
     */
    fun uploadDocuments(documentType: DocumentUploadType, documents: List<DocumentUpload>, uploadSource: String?): Observable<DocumentUploadStatus> =
        Observable.zip(
            documentManager.uploadDocument(documentType, documents.map { File(it.filePath) }, uploadSource).toObservable(),
                Observable.timer(3L, TimeUnit.SECONDS),
                UploadStatusZipper)
            .observeOn(Schedulers.io())

    /**
     * Passes each upload status through unchanged and drops the timer's tick value.
     */
    private object UploadStatusZipper : BiFunction<DocumentUploadStatus, Long, DocumentUploadStatus> {
        override fun apply(t1: DocumentUploadStatus, t2: Long) = passStatus(t1, t2)
        private fun passStatus(status: DocumentUploadStatus, @Suppress("UNUSED_PARAMETER") tick: Long) = status
    }

    /**
     * Returns the mandatory types not yet covered by a non-declined document. For example,
     * mandatory [IDENTITY, X] with one pending document whose type id matches any identity type
     * gives [X].
     */
    fun filterMandatoryTypes(documents: List<Document>, mandatoryDocumentTypes: List<DocumentUploadType>, documentIdentityTypes: List<DocumentUploadType>): List<DocumentUploadType> {
        // A copy is taken, so removals never alter the caller's list.
        val filtered = ArrayList(mandatoryDocumentTypes)

        if (documents.isEmpty()) {
            // With no documents at all, every mandatory type is still missing.
            return mandatoryDocumentTypes
        }
        // Declined documents do not count. Accepted or pending ones do.
        val acceptedOrWaitingValidation = documents.filter { it.status != DocumentStatus.STATUS_DECLINED }
        mandatoryDocumentTypes.forEach { type ->
            when (type) {
                DocumentUploadType.IDENTITY -> {
                    documentIdentityTypes.forEach {
                        if (acceptedOrWaitingValidation.containsDocumentType(it.id.toInt())) {
                            // IDENTITY counts as covered if any one identity type has a document.
                            // Later matches call remove again, which does nothing once the type is
                            // gone.
                            filtered.remove(type)
                        }
                    }
                }
                else -> {
                    if (acceptedOrWaitingValidation.containsDocumentType(type.id.toInt())) {
                        filtered.remove(type)
                    }
                }
            }
        }
        return filtered.toList()
    }

    /**
     * Matching compares numeric type ids, so callers convert each type's id with toInt.
     */
    private fun List<Document>.containsDocumentType(documentTypeId: Int) =
        any { it.documentTypeId == documentTypeId }

    /**
     * Read from configuration on every access.
     */
    val isEnabled: Boolean
        get() = configuration.isDocumentsEnabled
}
