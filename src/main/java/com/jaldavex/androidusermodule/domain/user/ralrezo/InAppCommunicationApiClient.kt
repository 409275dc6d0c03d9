/*
 * Fetches the logged-in user's in-app messages and maps each DTO to a domain message. Each DTO
 * goes to the template factories in list order; the first non-null template is used, and DTOs that
 * no factory handles are logged and dropped.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.toDomain
import io.reactivex.Single
import retrofit2.Retrofit
import timber.log.Timber

class InAppCommunicationApiClient(
    retrofit: Retrofit,
    private val templateFactories: List<TemplateFactory>
) {

    private val service: InAppCommunicationService = retrofit.create(InAppCommunicationService::class.java)

    private fun buildTemplate(dto: InAppMessageDto): Template? = templateFactories.firstNotNullOfOrNull {
        it.buildTemplate(dto)
    } ?: run {
        Timber.e(UnsupportedTemplateException("cannot build $dto"))
        null
    }

    /**
     * Login state is checked when messages() is called, not when the returned Single is
     * subscribed; with no user, no request is made and an empty list is emitted.
     */
    fun messages() = if (UserManager.isUserLogged) {
        service.messages().map { messagesDto ->
            messagesDto.mapNotNull {
                val template = buildTemplate(dto = it)
                when (template) {
                    null -> null
                    else -> it.toDomain(template)
                }
            }
        }
    } else {
        Single.just(emptyList<InAppMessage>())
    }
}
