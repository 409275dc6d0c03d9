/*
 * Wraps the Retrofit document endpoints and maps their DTO responses to domain models. Files
 * become multipart parts and go either to the plain upload or, when a regulation token is given,
 * to the validation upload. The returned Singles are cold, so nothing is sent until subscription.
 */
package com.jaldavex.androidusermodule.domain.user.document

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.document.model.DocumentUploadStatus
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments
import com.jaldavex.androidusermodule.domain.user.document.model.toDomain
import retrofit2.Retrofit
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DocumentApiClient @Inject constructor(@Named("globalRetrofit") retrofit: Retrofit) {

    /**
     * The service implementation is built once per client from the injected, named Retrofit
     * instance.
     */
    private val documentService : DocumentService = retrofit.create(DocumentService::class.java)

    private fun prepareFilePart(file: File): MultipartBody.Part {
        val mediaTypeMultipartFormData = MediaType.parse("multipart/form-data")
        val requestFile = RequestBody.create(mediaTypeMultipartFormData, file)
        // Every file goes under the same form field name, with the file's own name as its
        // filename.
        return MultipartBody.Part.createFormData("photo", file.name, requestFile)
    }

    fun activate(code: String): Single<ActivatePostResponse> = documentService.activate(code)

    fun getUserDocuments(): Single<UserDocuments> = documentService.getDocuments().map { it.toDomain() }

    fun uploadDocument(documentType: DocumentUploadType,
                       documents: List<File>, regulationToken: String?): Single<DocumentUploadStatus> =
            documents.map { prepareFilePart(it) }.let {
               // A null token picks the plain upload; otherwise the token is sent as a header to
               // the validation endpoint.
               if (regulationToken == null)
                    documentService.uploadDocument(documentType.id, it)
                else
                    documentService.uploadValidationDocument(regulationToken, documentType.id, it)
            }.map { it.toDomain() }
}
