/*
 * Collects string-keyed values through a Builder and produces an object that exposes them as a
 * map. build() hands over the builder's own map reference, so later addToMap calls on that builder
 * also change built objects.
 */
package com.welnolin.android.smartsdk.bean;

import java.util.HashMap;
import java.util.Map;

public class AXTSpecialDefaultValue {

    private AXTSpecialDefaultValue(Builder builder) {
        specials_cases = builder.specials_cases;
    }

    private Map<String, Object> specials_cases;

    public Map<String, Object> getSpecials_cases() {
        return specials_cases;
    }

    public static class Builder {
        private Map<String, Object> specials_cases = new HashMap<>();

        public Builder() { }

        public Builder addToMap(final String key, final Object value) {
            this.specials_cases.put(key, value);
            return this;
        }

        public AXTSpecialDefaultValue build() {
            return new AXTSpecialDefaultValue(this);
        }
    }

}
