/*
 * Keeps an in-memory, time-limited cache of the user's documents in front of the API client and
 * passes activation and upload calls through. The cache is a Maybe plus the time it was set:
 * clearCache resets both, pushUserDocuments replaces them with known data, and getUserDocuments
 * rebuilds them when needed. A successful activation is also recorded through the banner helper.
 */
package com.jaldavex.androidusermodule.domain.user.document

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentUploadStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import app.util2.isAfterNow
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Maybe
import io.reactivex.Single

@Singleton
class DocumentManager @Inject constructor(
    private val documentApiClient: DocumentApiClient,
    private val documentNotificationBannerHelper: DocumentNotificationBannerHelper
){

    companion object {
        /**
         * Cache lifetime, read as minutes by getUserDocuments.
         */
        private const val USER_DOCUMENT_CACHE: Int = 20
    }

    private var cachedDocuments : Maybe<UserDocuments> = Maybe.empty()

    private var lastUpdate : Date? = null

    fun activate(code : String): Single<ActivatePostResponse> {
        return documentApiClient.activate(code)
                .doOnSuccess {
                    // success is nullable, so null counts as not activated.
                    if(it.success == true) {
                        documentNotificationBannerHelper.saveCodeEnteredAction()
                    }
                }
    }

    fun clearCache(){
        cachedDocuments = Maybe.empty()
        lastUpdate = null
    }

    fun getUserDocuments(forceRefresh: Boolean): Maybe<UserDocuments> {

        // The local copy lets the mutable property be smart-cast after the null check.
        val lastUpdateCache = lastUpdate

        // reload when forced, never loaded, or the cache has expired
        if (forceRefresh || lastUpdateCache == null || lastUpdateCache.isAfterNow(USER_DOCUMENT_CACHE, TimeUnit.MINUTES)) {
            // This only builds the request: cache() runs it on first subscription and replays the
            // result, or its error, to later subscribers. lastUpdate therefore marks build time,
            // not response time.
            cachedDocuments = documentApiClient.getUserDocuments().cache().toMaybe()
            lastUpdate = Date()
        }

        return cachedDocuments
    }

    fun pushUserDocuments(userDocuments: UserDocuments) {
        cachedDocuments = Maybe.just<UserDocuments>(userDocuments)
        lastUpdate =  Date()
    }

    fun uploadDocument(
        documentType: DocumentUploadType,
        document: List<File>, regulationToken: String?
    ): Single<DocumentUploadStatus> {
        return documentApiClient.uploadDocument(documentType, document, regulationToken)
    }
}
