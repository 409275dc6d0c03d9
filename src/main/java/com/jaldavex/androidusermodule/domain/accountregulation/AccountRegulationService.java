/*
 * Declares the Retrofit account-regulation endpoints, each returning an RxJava Single resolved
 * against the base URL of the Retrofit that creates the proxy. Every method sends the same static
 * isPublic header.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.accountregulation.models.IbanCountry;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountRegulationService {

    @GET("fr/accountRegulation/FrIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountry>> getFrIbanCountries();

    @GET("pt/accountRegulation/PtIbanCountries")
    @Headers("isPublic: true;")
    Single<List<IbanCountry>> getPtIbanCountries();

    @GET("accountRegulation/isIbanValid/{iban}")
    @Headers("isPublic: true;")
    Single<Boolean> isIbanValid(@Path("iban") String iban);

    @Headers("isPublic: true;")
    @POST("fr/accountRegulation")
    Single<Boolean> saveFrAccountRegulation(@Body AccountRegulation accountRegulation);

    @Headers("isPublic: true;")
    @POST("pt/accountRegulation/v2")
    Single<Boolean> savePtAccountRegulation(@Body AccountRegulation accountRegulation);

    @Headers("isPublic: true;")
    @POST("pt/accountRegulation")
    Single<AccountRegulationResponse> savePtAccountRegulationWithToken(@Body AccountRegulation accountRegulation);
}
