/*
 * Defines a contract that checks one IBAN string and loads the IBAN country list, each as an
 * RxJava Single.
 */
package com.jaldavex.androidsportmodule.domain.regulation;

import com.jaldavex.androidsportmodule.domain.regulation.models.IbanCountry;

import java.util.List;

import io.reactivex.Single;

public interface RegulationManager {

    Single<Boolean> isIbanValid(String iban);

    Single<List<IbanCountry>> getIbanCountries();

}
