/*
 * Template factory that returns null for every DTO, so the API client moves on to the next
 * factory.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

class UserTemplateFactory() : TemplateFactory {
    override fun buildTemplate(inAppMessage: InAppMessageDto): Template? = null
}
