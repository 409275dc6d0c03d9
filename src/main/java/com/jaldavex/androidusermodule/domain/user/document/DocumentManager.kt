package com.jaldavex.androidusermodule.domain.user.document

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentUploadStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import app.common.util.date.isAfterNow
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import m.c.l_2
import m.c.x

/**
 * A single instance, so every caller sees the same cached documents and timestamp.
 */
@Singleton
class DocumentManager @Inject constructor(
    private val documentApiClient: DocumentApiClient,
    private val documentNotificationBannerHelper: DocumentNotificationBannerHelper
){

    companion object {
        /**
         * The cache lifetime, in minutes.
         */
        private const val USER_DOCUMENT_CACHE: Int = 20
    }

    private var cachedDocuments : l_2<UserDocuments> = l_2.e()

    private var lastUpdate : Date? = null

    /**
     * The banner flag is saved only when success is exactly true; false or null leaves the stored
     * preferences as they are.
     */
    fun activate(code : String): x<ActivatePostResponse> {
        return documentApiClient.activate(code)
                .c {
                    if(it.success == true) {
                        documentNotificationBannerHelper.saveCodeEnteredAction()
                    }
                }
    }

    /**
     * Both fields are reset, so the next getUserDocuments call reloads even without forceRefresh.
     */
    fun clearCache(){
        cachedDocuments = l_2.e()
        lastUpdate = null
    }

    fun getUserDocuments(forceRefresh: Boolean): l_2<UserDocuments> {

        // Copied into a local so the null check below can smart-cast; a mutable property cannot
        // be.
        val lastUpdateCache = lastUpdate

        // reload when forced, never loaded, or the cache has expired
        if (forceRefresh || lastUpdateCache == null || isAfterNow(lastUpdateCache, USER_DOCUMENT_CACHE, TimeUnit.MINUTES)) {
            cachedDocuments = documentApiClient.getUserDocuments().d().h()
            lastUpdate = Date()
        }

        return cachedDocuments
    }

    /**
     * Replaces the cache with documents the caller already has and restarts the 20-minute window
     * without a network call.
     */
    fun pushUserDocuments(userDocuments: UserDocuments) {
        cachedDocuments = l_2.b<UserDocuments>(userDocuments)
        lastUpdate =  Date()
    }

    fun uploadDocument(
        documentType: DocumentUploadType,
        document: List<File>, regulationToken: String?
    ): x<DocumentUploadStatus> {
        return documentApiClient.uploadDocument(documentType, document, regulationToken)
    }
}
