package com.jaldavex.androidusermodule.domain.register

import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

/**
 * The checks the register form makes while the user types, and its pickers' lists.
 */
class RegisterApiClient @Inject constructor(@Named("globalRetrofit") retrofit: Retrofit) {

    private val registerService: RegisterService = retrofit.create(RegisterService::class.java)

    fun getSecurityQuestions(): Single<List<SecurityQuestion>> = registerService.getSecurityQuestions()

    /** A missing flag counts as not available. */
    fun isCivilIdAvailable(civilId: String): Single<Boolean> =
        registerService.isCivilIdAvailable(civilId).map { it.isAvailable ?: false }

    fun isTaxIdAvailable(taxId: String): Single<Boolean> =
        registerService.isTaxNumberAvailable(taxId).map { it.isAvailable ?: false }

    fun searchTown(query: String): Single<List<Town>> = registerService.searchTown(query)

    fun validateEmail(email: String): Single<EmailValidResponse> = registerService.validateEmail(email)

    fun validatePromoCode(code: String): Single<PromoCodeValidResponse> = registerService.validatePromoCode(code)

    /** An empty list: the name is free; otherwise the names suggested in its place. */
    fun validateUsernameAndGetSuggestedNamesIfNotValid(username: String): Single<List<String>> =
        registerService.validateUsername(username)

    fun usernameIsAvailable(username: String): Single<UsernameAvailableResponse> =
        registerService.usernameIsAvailable(username)
}
