/*
 * Holds the register and reactivation answers in one mutable Parcelable form, so it can travel
 * between steps in a Bundle and be filled in place. Every field starts empty, apart from noId,
 * which starts as false. toModel turns it into the register request, and
 * toReactivationAccountModel takes out only what reactivation sends.
 */
package com.jaldavex.androidusermodule.domain.register

import android.os.Parcelable
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountRequest
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import kotlinx.android.parcel.Parcelize

/**
 * What the register and reactivation steps collect, filled in place step after step.
 */
@Parcelize
data class RegisterForm(
    var gender: Gender? = null,
    var firstName: String? = null,
    var surname: String? = null,
    var usualName: String? = null,
    var birthdate: String? = null,
    var email: String? = null,
    var conditions: Boolean? = null,
    var newsletter: Boolean? = null,
    var address: String? = null,
    var addressComplement: String? = null,
    var selectedZipcode: String? = null,
    var selectedDistrict: District? = null,
    var selectedTown: Town? = null,
    var selectedCountry: Country? = null,
    var selectedBirthTown: Town? = null,
    var selectedProfession: Profession? = null,
    var nationality: Country? = null,
    var phoneCode: String? = null,
    var mobileNumber: String? = null,
    var civilId: String? = null,
    var taxId: String? = null,
    var idNumber: String? = null,
    var noId: Boolean = false,
    var userName: String? = null,
    var password: String? = null,
    var securityQuestion: SecurityQuestion? = null,
    var securityAnswer: String? = null,
    var referral: String? = null,
    var promotionalCode: String? = null
) : Parcelable

/**
 * Null condition and newsletter flags become false, and gender is sent as its constant name, so
 * FEMALE is sent as "FEMALE". surname maps to lastName and userName to login. A selected town's
 * postal code wins over the typed zipcode, and selectedZipcode is used only when no town is chosen
 * or the town has no postal code. District, profession, country and security question are reduced
 * to their ids or codes.
 */
fun RegisterForm.toModel(): RegisterModel = RegisterModel(
    gender = gender?.name,
    firstName = firstName,
    lastName = surname,
    usualName = usualName,
    birthdate = birthdate,
    email = email,
    termsAndConditionsAccepted = conditions ?: false,
    newsletter = newsletter ?: false,
    address = address,
    addressComplement = addressComplement,
    zipCode = selectedTown?.postalCode ?: selectedZipcode,
    districtId = selectedDistrict?.id,
    town = selectedTown,
    birthCountryCode = selectedCountry?.code,
    birthTown = selectedBirthTown,
    professionId = selectedProfession?.id,
    nationalityCode = nationality?.code,
    phoneCode = phoneCode,
    mobileNumber = mobileNumber,
    civilId = civilId,
    taxId = taxId,
    idNumber = idNumber,
    noId = noId,
    login = userName,
    password = password,
    securityQuestionId = securityQuestion?.id,
    securityAnswer = securityAnswer,
    referral = referral,
    promotionalCode = promotionalCode
)

/**
 * Only the fields reactivation uses are copied, and the town is sent as the selected town's
 * cityName, or null when no town is chosen.
 */
fun RegisterForm.toReactivationAccountModel(): ReactivationAccountRequest = ReactivationAccountRequest(
    login = userName,
    email = email,
    securityAnswer = securityAnswer,
    birthdate = birthdate,
    phoneCode = phoneCode,
    mobileNumber = mobileNumber,
    town = selectedTown?.cityName
)
