package com.jaldavex.androidusermodule.domain.user.document

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadStatusDto
import com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto
import m.c.x
import okhttp3.MultipartBody
import u.z.a
import u.z.e
import u.z.h_2
import u.z.i_2
import u.z.j_2
import u.z.m_2
import u.z.o_2

interface DocumentService {

    @e("documents/v3/documents")
    fun getDocuments() : x<UserDocumentsDto>

    @m_2("documents/activate")
    fun activate(@a code : String): x<ActivatePostResponse>

    @j_2
    @m_2("documents")
    fun uploadDocument(@h_2("documentTypeId") documentTypeId: String,
                       @o_2 parts:List<MultipartBody.Part>): x<DocumentUploadStatusDto>

    /**
     * DocumentApiClient uses this in place of uploadDocument when a regulation token is given. The
     * two fixed strings are sent with every call.
     */
    @j_2
    @m_2("pt/documents")
    @i_2("isPublic: true","isLastItem: true")
    fun uploadValidationDocument(@h_2("regulationToken") regulationToken: String,
                                 @h_2("documentTypeId") documentTypeId: String,
                                 @o_2 parts:List<MultipartBody.Part>): x<DocumentUploadStatusDto>

}
