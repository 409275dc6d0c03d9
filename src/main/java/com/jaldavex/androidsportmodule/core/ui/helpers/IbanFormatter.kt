package com.jaldavex.androidsportmodule.core.ui.helpers

import nl.garvelink.iban.CountryCodes

object IbanFormatter {

    //IBAN Format: 2 letters for country + 2 check digit + n BBAN

    fun formatIbanOrDefault(iban: String, default: String): String {
        val checkDigit = computeCheckDigits(iban)
        // A slot count of 0 or less returns default.
        return if(checkDigit > 0) buildMaskPattern(checkDigit)
        else default
    }

    /**
     * Remove the brackets from the [mask]
     */
    fun stripBrackets(mask: String): String {
        // For example, [____]-[__] becomes ____-__.
        return mask.replace("[", "").replace("]", "")
    }

    /**
     * Number of mask slots for the country of the IBAN, 0 when the IBAN has no country code
     */
    fun computeCheckDigits(iban: String): Int {
        // An input shorter than two characters has no country code and yields 0, which makes
        // formatIbanOrDefault return default.
        return if(iban.length >= 2) {
            CountryCodes.getLengthForCountryCode(getCountryCode(iban))
        } else {
            0
        }
    }

    fun getCountryCode(iban: String): String = iban.substring(0, 2)

    /**
     * Build a mask of [digitNumber] slots grouped by four, e.g. [____]-[__]
     */
    fun buildMaskPattern(digitNumber: Int) : String {
        // For example, 10 slots give two full groups plus 2 left over: [____]-[____]-[__].
        val newCutSize = 4
        val numberOfFourDigits = digitNumber / newCutSize
        val numberOfSlot = digitNumber % newCutSize

        val mask = ArrayList<String>()
        for(index in 0 until numberOfFourDigits) {
            mask.add("[____]")
        }
        var maskString = mask.joinToString("-")
        if (numberOfSlot > 0) {
            // A dash is added only after full groups, so 3 slots give just [___].
            if(numberOfFourDigits > 0) {
                maskString += "-"
            }
            maskString += "["
            for(index in 0 until numberOfSlot) {
                maskString += "_"
            }
            maskString += "]"
        }
        return maskString
    }

}
