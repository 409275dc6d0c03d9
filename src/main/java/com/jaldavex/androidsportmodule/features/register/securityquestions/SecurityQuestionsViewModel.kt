/*
 * Holds the user's chosen security question and exposes the server request that fetches the list
 * of questions.
 */
package com.jaldavex.androidsportmodule.features.register.securityquestions

import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import javax.inject.Inject
import io.reactivex.Single

class SecurityQuestionsViewModel @Inject constructor(private val registerApiClient: RegisterApiClient) {

    var selectedQuestion: SecurityQuestion? = null

    val securityQuestions: Single<List<SecurityQuestion>>
        get() = registerApiClient.getSecurityQuestions()
}
