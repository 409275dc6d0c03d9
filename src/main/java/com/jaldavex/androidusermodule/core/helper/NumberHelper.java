package com.jaldavex.androidusermodule.core.helper;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import timber.log.Timber;

public class NumberHelper {

    /**
     * Get fraction separator of the given locale
     * @param locale locale
     * @return separator from the given locale
     */
    private static String getFractionSeparator(Locale locale) {
        return String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
    }

    /**
     * Parse doubles (eventually decimals) using given locale
     * @param stringValue string to parse
     * @param locale locale
     * @param currencySymbol currency symbol, to be removed
     * @return double corresponding to given string, according to the given locale
     */
    public static double parseDouble(String stringValue, Locale locale, String currencySymbol){
        NumberFormat nf = DecimalFormat.getInstance(locale);
        nf.setRoundingMode(RoundingMode.HALF_EVEN);

        // Keep at most two digits after the fraction separator
        int decimalIndex = stringValue.indexOf(getFractionSeparator(locale));
        if (decimalIndex > -1 && (decimalIndex + 2 < stringValue.length())) {
            stringValue = stringValue.substring(0, decimalIndex + 3);
        }

        double result = 0.0d;

        // Remove currency, whitespace and grouping separator
        String groupingSeparator = String.format("%s", new DecimalFormatSymbols(locale).getGroupingSeparator());
        // The grouping separator is removed so that "1 234,50" parses as 1234.5.
        stringValue = stringValue.replace(currencySymbol, "")
                .replaceAll("\\s+", "")
                .replace(groupingSeparator, "");

        // An empty input, or one that fails to parse, yields 0.0.
        if (stringValue.length() > 0) {
            try {
                result = nf.parse(stringValue).doubleValue();
            } catch (ParseException e) {
                Timber.i(e);
            }
        }
        return result;
    }

    /**
     * Convert double objects to primitives, null values becoming 0.
     */
    public static double[] toPrimitive(Double[] array) {
        double[] result = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            // Null elements become 0.0, so the output always matches the input length.
            result[i] = array[i] != null ? array[i] : 0.0d;
        }
        return result;
    }

}
