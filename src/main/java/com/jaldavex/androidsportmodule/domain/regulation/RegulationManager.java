package com.jaldavex.androidsportmodule.domain.regulation;

import com.jaldavex.androidsportmodule.domain.regulation.models.IbanCountry;

import java.util.List;

import m.c.x;

/**
 * IBAN validation and the list of IBAN countries, both returned wrapped in x.
 */
public interface RegulationManager {

    x<Boolean> isIbanValid(String iban);

    x<List<IbanCountry>> getIbanCountries();

}
