package com.jaldavex.androidsportmodule.core.ui.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The IBAN field's mask: one slot per character of the country's IBAN length, grouped by four. */
public class IbanFormatterTest {

    @Test
    public void maskFollowsTheCountrysIbanLengthOrFallsBack() {
        assertEquals("[____]-[____]-[____]-[____]-[____]-[____]-[___]", IbanFormatter.INSTANCE.formatIbanOrDefault("FR76", "default"));
        assertEquals("[____]-[____]-[____]-[____]", IbanFormatter.INSTANCE.formatIbanOrDefault("BE", "default"));
        assertEquals("default", IbanFormatter.INSTANCE.formatIbanOrDefault("F", "default"));
        assertEquals("[___]", IbanFormatter.INSTANCE.buildMaskPattern(3));
        assertEquals("____-__", IbanFormatter.INSTANCE.stripBrackets("[____]-[__]"));
    }
}
