/*
 * Retrofit declarations for the document endpoints: fetching documents, posting an activation
 * code, and two multipart uploads that differ in path and headers.
 */
package com.jaldavex.androidusermodule.domain.user.document

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadStatusDto
import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DocumentService {

    @GET("documents/v3/documents")
    fun getDocuments() : Single<UserDocumentsDto>

    /**
     * The code is sent as the whole request body.
     */
    @POST("documents/activate")
    fun activate(@Body code : String): Single<ActivatePostResponse>

    @Multipart
    @POST("documents")
    fun uploadDocument(@Header("documentTypeId") documentTypeId: String,
                       @Part parts:List<MultipartBody.Part>): Single<DocumentUploadStatusDto>

    @Multipart
    @POST("pt/documents")
    @Headers("isPublic: true","isLastItem: true")
    fun uploadValidationDocument(@Header("regulationToken") regulationToken: String,
                                 @Header("documentTypeId") documentTypeId: String,
                                 @Part parts:List<MultipartBody.Part>): Single<DocumentUploadStatusDto>

}
