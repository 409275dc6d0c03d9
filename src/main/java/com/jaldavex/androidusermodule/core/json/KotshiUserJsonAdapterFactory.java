/*
 * Moshi JsonAdapter.Factory that maps a fixed set of the user module's domain and DTO classes to
 * their Kotshi-generated adapters. Moshi calls create with the requested type. The method compares
 * that type by equality against each listed class in turn and, on a match, builds a new adapter,
 * passing the Moshi instance to the adapters whose constructors take it. Any other type, and any
 * request that carries annotations, yields null, so Moshi moves on to its next factory or its
 * built-in adapters.
 */
package com.jaldavex.androidusermodule.core.json;

import com.jaldavex.androidusermodule.domain.error.KotshiAppUpdateInfoJsonAdapter;
import com.jaldavex.androidusermodule.domain.error.KotshiAppUpdateJsonAdapter;
import com.jaldavex.androidusermodule.domain.error.KotshiLocalizationRestrictionJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.KotshiRegisterRequestJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.api.KotshiCivilIdAvailableDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.api.KotshiDistrictDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.api.KotshiProfessionDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.api.KotshiRegisterResponseDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.register.api.KotshiTaxNumberAvailableDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.KotshiNewsletterSubscriptionsDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.KotshiNewsletterSubscriptionsRequestJsonAdapter;
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.KotshiSubscriptionsJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.api.v1.KotshiUserV1DtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.api.v3.KotshiUserV3DtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.document.api.KotshiBankAccountDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.document.api.KotshiDocumentDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.document.api.KotshiUserDocumentsDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.KotshiInAppMessageDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.login.api.KotshiLoginTokenDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.mission.dto.KotshiClaimableDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.mission.dto.KotshiMissionDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.model.KotshiUniverseBalanceJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.model.KotshiUserCredentialsRequestJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.model.KotshiUserInfosJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.KotshiAddressDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.KotshiPersonalInformationDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.KotshiPhoneNumberDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2.KotshiRecapLoginDataValidationDtoJsonAdapter;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.KotshiRecapLoginRequestJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Package-private and final, so only code in this package can create it; it inherits its place in
 * the factory chain from UserJsonAdapterFactory.
 */
final class KotshiUserJsonAdapterFactory extends UserJsonAdapterFactory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Requests with qualifier annotations are never served here, even for a listed class; only
        // the bare type matches, so a qualified field of one of these classes needs an adapter
        // from another factory.
        if (!annotations.isEmpty()) {
            return null;
        }

        // Matching uses Type.equals, so only the exact Class matches: subclasses, parameterized
        // types and collections of these classes get no adapter from this chain. Each class
        // appears once, so the order of the checks does not change the result.
        if (type.equals(com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto.class)) {
            // A new adapter is built on every call; Moshi caches the adapter it receives for each
            // type, so create normally runs once per type per Moshi instance.
            return new KotshiNewsletterSubscriptionsDtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.settings.newsletter.api.Subscriptions.class)) {
            // Some adapters are built without the Moshi argument because their generated
            // constructors take none. When adding a class, use the constructor form that its
            // generated adapter declares.
            return new KotshiSubscriptionsJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest.class)) {
            return new KotshiNewsletterSubscriptionsRequestJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginRequest.class)) {
            return new KotshiRecapLoginRequestJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2.RecapLoginDataValidationDto.class)) {
            return new KotshiRecapLoginDataValidationDtoJsonAdapter(moshi);
        }
        // BankAccountDto and DocumentDto get argument-free adapters, while UserDocumentsDto in the
        // same package receives moshi. The form follows each generated class, not its package.
        if (type.equals(com.jaldavex.androidusermodule.domain.user.document.api.BankAccountDto.class)) {
            return new KotshiBankAccountDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.document.api.UserDocumentsDto.class)) {
            return new KotshiUserDocumentsDtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.document.api.DocumentDto.class)) {
            return new KotshiDocumentDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.personalinformation.dto.PersonalInformationDto.class)) {
            return new KotshiPersonalInformationDtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.personalinformation.dto.PhoneNumberDto.class)) {
            return new KotshiPhoneNumberDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.personalinformation.dto.AddressDto.class)) {
            return new KotshiAddressDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.mission.dto.ClaimableDto.class)) {
            return new KotshiClaimableDtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.mission.dto.MissionDto.class)) {
            return new KotshiMissionDtoJsonAdapter(moshi);
        }
        // UserCredentialsRequest uses an argument-free adapter, while its neighbours
        // UniverseBalance and UserInfos receive moshi.
        if (type.equals(com.jaldavex.androidusermodule.domain.user.model.UserCredentialsRequest.class)) {
            return new KotshiUserCredentialsRequestJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.model.UniverseBalance.class)) {
            return new KotshiUniverseBalanceJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.model.UserInfos.class)) {
            return new KotshiUserInfosJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto.class)) {
            return new KotshiInAppMessageDtoJsonAdapter(moshi);
        }
        // The v1 and v3 user DTOs are distinct classes, each with its own adapter, so a request
        // for one never falls back to the other.
        if (type.equals(com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto.class)) {
            return new KotshiUserV1DtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.api.v3.UserV3Dto.class)) {
            return new KotshiUserV3DtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.user.login.api.LoginTokenDto.class)) {
            return new KotshiLoginTokenDtoJsonAdapter();
        }
        // Request and response classes of registration are listed separately. Each direction of a
        // call needs its own entry: RegisterRequest for writing and RegisterResponseDto for
        // reading.
        if (type.equals(com.jaldavex.androidusermodule.domain.register.RegisterRequest.class)) {
            return new KotshiRegisterRequestJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.register.api.TaxNumberAvailableDto.class)) {
            return new KotshiTaxNumberAvailableDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.register.api.CivilIdAvailableDto.class)) {
            return new KotshiCivilIdAvailableDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.register.api.RegisterResponseDto.class)) {
            return new KotshiRegisterResponseDtoJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.register.api.DistrictDto.class)) {
            return new KotshiDistrictDtoJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.register.api.ProfessionDto.class)) {
            return new KotshiProfessionDtoJsonAdapter();
        }
        // The error-package types go through the same factory as the API DTOs, so any Moshi built
        // with this factory can read them without further setup.
        if (type.equals(com.jaldavex.androidusermodule.domain.error.AppUpdate.class)) {
            return new KotshiAppUpdateJsonAdapter(moshi);
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.error.LocalizationRestriction.class)) {
            return new KotshiLocalizationRestrictionJsonAdapter();
        }
        if (type.equals(com.jaldavex.androidusermodule.domain.error.AppUpdateInfo.class)) {
            return new KotshiAppUpdateInfoJsonAdapter(moshi);
        }
        // Returning null rather than throwing is how a JsonAdapter.Factory declines a type, and
        // Moshi then asks later factories; adding a class means adding both its import and an
        // equality branch above this line.
        return null;
    }
}
