/*
 * Builds a Template from a message DTO, or returns null when this factory does not handle it.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

interface TemplateFactory {
    fun buildTemplate(inAppMessage: InAppMessageDto): Template?
}
