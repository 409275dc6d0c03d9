/*
 * Holds one IBAN country as Moshi reads it: a display name, a country code and a length. Equality
 * and the hash both use only the country code, so an instance built from just a code matches a
 * full one in lists and sets.
 */
package com.jaldavex.androidsportmodule.domain.regulation.models;

import com.squareup.moshi.Json;

public class IbanCountry {

    private final String countryName;
    private final String countryCode;

    /**
     * Moshi fills this field from the JSON key named in the annotation, not from the field name.
     */
    @Json(name = "lenght")
    private final int length;

    public IbanCountry(String countryCode) {
        this(null, countryCode, 0);
    }

    public IbanCountry(String countryName, String countryCode, int length) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.length = length;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && IbanCountry.class == obj.getClass()) {
            IbanCountry otherCountry = (IbanCountry) obj;
            return countryCode.equals(otherCountry.countryCode);
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        return countryCode.hashCode();
    }

    @Override
    public String toString() {
        return countryName;
    }
}
