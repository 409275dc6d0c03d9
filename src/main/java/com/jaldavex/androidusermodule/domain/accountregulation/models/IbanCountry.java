/*
 * Holds one country's IBAN data as read by Moshi, with equality and hashing defined by the country
 * code alone.
 */
package com.jaldavex.androidusermodule.domain.accountregulation.models;

import com.squareup.moshi.Json;

public class IbanCountry {
    private final String countryName;
    private final String countryCode;
    /**
     * Moshi fills this field from the JSON key written here, not from the field name.
     */
    @Json(name = "lenght")
    private final int length;

    public IbanCountry(String countryName, String countryCode, int length) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.length = length;
    }

    public IbanCountry(String countryCode) {
        // Builds a lookup key: since equality ignores name and length, it matches a full entry
        // with the same code in lists or sets.
        this(null, countryCode, 0);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && IbanCountry.class == o.getClass()) {
            IbanCountry that = (IbanCountry) o;
            // countryCode must be non-null here and in hashCode, or a NullPointerException is
            // thrown.
            return countryCode.equals(that.countryCode);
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
        // Returns null for instances built with the code-only constructor.
        return countryName;
    }
}
