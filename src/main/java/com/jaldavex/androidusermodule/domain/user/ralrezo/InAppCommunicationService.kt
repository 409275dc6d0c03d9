/*
 * Retrofit endpoint returning the current user's in-app messages as DTOs in one Single.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto
import io.reactivex.Single
import retrofit2.http.GET

interface InAppCommunicationService {

    @GET("v1/me/messages")
    fun messages(): Single<List<InAppMessageDto>>
}
