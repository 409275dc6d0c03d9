package com.jaldavex.androidusermodule.core.helper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import timber.log.Timber;

/**
 * CurrencyHelper provides various methods to print a currency amount value in a desired currency
 * and a desired format.
 */
public class CurrencyHelper {
    /**
     * This is the distance from a whole number below which formatAutoDecimal drops the fraction
     * digits.
     */
    private static final double ONE_CENT = 0.01;
    private static final int DEFAULT_STAKE_DIGIT_NUMBER = 2;

    /**
     * This state is shared by the whole process. sCurrency is the active currency and
     * sFirstCurrency is the first one set. Once a first currency exists, sForceCurrency makes
     * later set calls do nothing.
     */
    private static Currency sCurrency = null;
    private static Currency sFirstCurrency = null;
    private static boolean sForceCurrency = false;

    @Retention(RetentionPolicy.SOURCE)
    public @interface CurrencyDef {
        String USD = "USD";
        String CZK = "CZK";
        String CHF = "CHF";
        String HUF = "HUF";
        String GBP = "GBP";
        String PLN = "PLN";
        String SEK = "SEK";
        String BRL = "BRL";
        String EUR = "EUR";
        String NOK = "NOK";
        String DEFAULT = EUR;

        String[] VALUES = new String[]{BRL, CZK, CHF, HUF, GBP, PLN, SEK, USD, EUR, NOK};
    }

    /**
     * The match is exact and case-sensitive: "usd", null and any code outside VALUES all return
     * EUR.
     */
    public static String fromCurrencyCode(String currencyCode) {
        for (String currency : CurrencyDef.VALUES) {
            if (currency.equals(currencyCode)) {
                return currency;
            }
        }
        return CurrencyDef.DEFAULT;
    }

    /**
     * Reset the current currency to the first one returned by {@link CurrencyHelper#setCurrentCurrency(String)}.
     */
    public static void reset() {
        // If no currency was ever set, this sets sCurrency to null, and the next
        // getCurrentCurrency call falls back to EUR.
        sCurrency = sFirstCurrency;
    }

    /**
     * Forces the currency so that CurrencyHelper keeps retrieving the same currency.
     * Should be used with caution because this application design is not supposed to be used with
     * different currencies at the same time but it is helpful for testing different things.
     *
     * @param currencyCodeStr the ISO 4217 currency code (3 letter code) e.g. "USD" / "EUR" / etc
     * @param reset           whether this should be persistent or not
     */
    public static void forceCurrency(String currencyCodeStr, boolean reset) {
        // The first currency is cleared before setting, so the forced-mode guard in
        // setCurrentCurrency lets this call through. The code set here then becomes the first
        // currency.
        sFirstCurrency = null;
        sForceCurrency = reset;
        setCurrentCurrency(currencyCodeStr);
    }

    /**
     * Set the current currency based on the currency code string in parameter.
     * The first amount of currency helper will set both first and current currency, setting the
     * first currency and all following calls will change the sCurrency value only (sFirstCurrency
     * will no longer change).
     * {@link CurrencyHelper#reset()} will reset the sCurrency value to the sFirstCurrency value.
     * To force the same currency for the entire application (like testing different languages with
     * the same currency), you need to call {@link CurrencyHelper#forceCurrency(String, boolean)} method.
     *
     * @param currencyCodeStr a currency value taken from {@link CurrencyDef}
     */
    public static void setCurrentCurrency(String currencyCodeStr) {
        // The call is ignored only while forcing is on and a first currency exists.
        if (sFirstCurrency != null && sForceCurrency) return;
        try {
            if (currencyCodeStr == null) {
                // A null code selects the currency of the current app locale.
                sCurrency = Currency.getInstance(LocalizationHelper.getCurrentLocale());
            } else {
                sCurrency = Currency.getInstance(currencyCodeStr.toUpperCase());
            }
            if (sFirstCurrency == null) {
                sFirstCurrency = sCurrency;
            }
        } catch (IllegalArgumentException ex) {
            // An unknown code falls back to the locale's currency and is not recorded as the first
            // currency.
            sCurrency = Currency.getInstance(LocalizationHelper.getCurrentLocale());
        }
    }

    /**
     * Set the current currency based on the symbol string in parameter.
     * {@link CurrencyHelper#reset()} will reset the sCurrency value to the sFirstCurrency value.
     * To force the same currency for the entire application (like testing different languages with
     * the same currency), you need to call {@link CurrencyHelper#forceCurrency(String, boolean)} method.
     *
     * @param symbolStr a currency symbol
     */
    public static void setCurrencyFromSymbol(String symbolStr) {
        // Symbols are compared using getSymbol() in the default locale. This path never changes
        // the first currency.
        if (sFirstCurrency != null && sForceCurrency) return;
        sCurrency = Observable.fromIterable(Currency.getAvailableCurrencies())
                .filter((Predicate<Currency>) currency -> currency.getSymbol().equals(symbolStr)).firstElement().blockingGet();
        // When no symbol matches, the currency of the current app locale is used.
        if (sCurrency == null) {
            sCurrency = Currency.getInstance(LocalizationHelper.getCurrentLocale());
        }
    }

    /**
     * @return the current set of currency
     */
    public static Currency getCurrentCurrency() {
        // This is a lazy default: reading before any set call fixes both the current and the first
        // currency to EUR.
        if (sCurrency == null) {
            sCurrency = Currency.getInstance("EUR");
            sFirstCurrency = sCurrency;
        }
        return sCurrency;
    }

    /**
     * @return the current currency symbol
     */
    public static String getCurrencySymbol() {
        // The symbol depends on the display locale as well as the currency.
        return getCurrentCurrency().getSymbol(LocalizationHelper.getCurrentLocale());
    }

    /**
     * Get Formated Amount for the current locale with the current currency for a double value
     * with a given decimal number.
     *
     * @param value       the double value to format
     * @param decimalNumb the number of decimal to display
     * @return The string of the decimal formated amount
     */
    public static String formatDecimal(double value, int decimalNumb) {
        // Min and max fraction digits are equal, so exactly decimalNumb digits are shown, padded
        // with zeros.
        return formatDecimalForLocaleAndCurrency(value, LocalizationHelper.getCurrentLocale(), getCurrentCurrency(),
                decimalNumb, decimalNumb);
    }

    /**
     * Get Formated Amount for the current locale with the current currency for a Double value
     * with none decimal.
     * The amount displayed can contain at least 0 decimal digits and at most 0 decimal digits.
     *
     * @param value    the Double value to format
     * @return The string of the decimal formated amount
     */
    public static String formatWithoutDecimal(Double value) {
        return formatDecimal(value, 0);
    }

    /**
     * Get Formated Amount for the current locale with given locale and currency and for a Double value
     * with the default max decimal number.
     *
     * @param currentLocale    the current current locale
     * @param currency         the current currency to display in the currency symbol
     * @return The string of the decimal formated amount
     */
    public static String formatDefaultFixedDecimalForLocaleAndCurrency(Double valueToFormat, Locale currentLocale,
                                                                       Currency currency) {
        return formatDecimalForLocaleAndCurrency(valueToFormat, currentLocale, currency,
                DEFAULT_STAKE_DIGIT_NUMBER, DEFAULT_STAKE_DIGIT_NUMBER);
    }

    /**
     * Get Formated Amount for the current locale with the current currency for a Double value
     * with the default max decimal number.
     *
     * @param value the Double value to format
     * @return The string of the decimal formated amount
     */
    public static String formatDefaultFixedDecimal(Double value) {
        return formatDecimal(value, DEFAULT_STAKE_DIGIT_NUMBER);
    }

    /**
     * Get Formated Amount for the current locale with the current currency for a Double value
     * with auto decimal set between 0 and 2 decimals:
     * - If value is an almost integer then no decimal is required.
     * - Else then decimal are set to default.
     *
     * @param value the Double value to format
     * @return The string of the decimal formated amount
     */
    public static String formatAutoDecimal(Double value) {
        // Near-whole values drop their decimals: 3.004 is within one cent, gets a minimum of 0,
        // rounds to 3.00 and shows as "3". 3.5 keeps the minimum of 2 and shows as 3.50.
        int minDecimal = Math.abs(Math.round(value) - value) < ONE_CENT && !Double.isInfinite(value) ?
                0 : DEFAULT_STAKE_DIGIT_NUMBER;
        return formatDecimalForLocaleAndCurrency(value, LocalizationHelper.getCurrentLocale(), getCurrentCurrency(),
                DEFAULT_STAKE_DIGIT_NUMBER, minDecimal);
    }

    /**
     * Get Formated Amount for a given locale with a given currency for a Double value.
     *
     * @param valueToFormat       The Double value to format
     * @param currentLocale       The current locale used to format the amount
     * @param currency            The current currency used to format the amount
     * @param maxFractionDigits   The max required digit after the decimal point used in the double
     * @param minFractionDigits   The min required digit after the decimal point used in the double
     * @return The string of the decimal formated amount
     */
    private static String formatDecimalForLocaleAndCurrency(Double valueToFormat,
                                                            Locale currentLocale,
                                                            Currency currency,
                                                            int maxFractionDigits,
                                                            int minFractionDigits) {
        NumberFormat formatter = DecimalFormat.getCurrencyInstance(currentLocale);
        formatter.setCurrency(currency);
        formatter.setMaximumFractionDigits(maxFractionDigits);
        formatter.setMinimumFractionDigits(minFractionDigits);
        // Ties round to the even digit: with two digits, 0.125 gives 0.12 and 0.375 gives 0.38.
        formatter.setRoundingMode(RoundingMode.HALF_EVEN);
        return formatter.format(valueToFormat);
    }

    /**
     * Gets the currency symbol using on the specified locale.
     *
     * @param currency the currency
     * @param locale   the current Locale
     * @return The currency symbol
     */
    public static String getCurrencySymbol(Currency currency, Locale locale) {
        return currency.getSymbol(locale);
    }

    /**
     * Clean a currency String into a double with the default number of decimals.
     *
     * @param value    The value to clean
     * @param locale   The current locale of the application
     * @param currency The currency of the value
     */
    static double cleanCurrency(String value, Locale locale, Currency currency) {
        return cleanCurrency(value, locale, currency, DEFAULT_STAKE_DIGIT_NUMBER);
    }

    /**
     * Clean a currency String into a double.
     *
     * @param value         The value to clean
     * @param locale        The current locale of the application
     * @param currency      The currency of the value
     * @param decimalNumber The number of decimals to keep
     */
    private static double cleanCurrency(String value, Locale locale, Currency currency, int decimalNumber) {
        double cleanedValue = 0d;
        // An empty string returns zero without building a formatter.
        if (value.isEmpty()) {
            return cleanedValue;
        }

        NumberFormat formatter = DecimalFormat.getCurrencyInstance(locale);
        formatter.setCurrency(currency);
        formatter.setMaximumFractionDigits(decimalNumber);
        formatter.setMinimumFractionDigits(decimalNumber);
        formatter.setGroupingUsed(false);
        formatter.setRoundingMode(RoundingMode.HALF_EVEN);
        ((DecimalFormat) formatter).setParseBigDecimal(true);
        ((DecimalFormat) formatter).setParseIntegerOnly(false);
        ((DecimalFormat) formatter).setDecimalSeparatorAlwaysShown(true);

        try {
            String currencySymbol = getCurrencySymbol(currency, locale);
            // Keep the whitespace right after the currency symbol, drop the ones before digits
            if (hasWhiteSpaceAfterCurrencySymbol(value, currencySymbol)) {
                // Only the single whitespace character right after the symbol is kept; whitespace
                // before later digits is stripped. Example with symbol "€": "€ 12 34" becomes "€
                // 1234".
                String kept = String.valueOf(value.charAt(currencySymbol.length()));
                String rest = currencyWhiteSpace(value.substring(currencySymbol.length() + 1));
                value = currencySymbol + kept + rest;
            } else {
                value = currencyWhiteSpace(value);
            }
            // The locale's grouping symbol between digits is dropped too: "€1,500.00" reads 1500.
            value = value.replaceAll("(?<=[0-9])" + Pattern.quote(getGroupingSymbol(locale)) + "(?=[0-9])", "");
            // With setParseBigDecimal the currency format's result is a BigDecimal, converted to
            // double here. That format requires the symbol, so text without it is read by the
            // locale's plain number format. Text neither can read leaves the result at zero.
            Double number = (value.contains(currencySymbol) ? formatter : DecimalFormat.getInstance(locale)).parse(value).doubleValue();
            cleanedValue = number;
        } catch (ParseException e) {
            Timber.e(e);
        }
        return cleanedValue;
    }

    /**
     * Remove spaces in front of digits from a currency
     *
     * @param value the value
     * @return the currency with spaces removed
     */
    private static String currencyWhiteSpace(String value) {
        // \s matches ASCII whitespace only, so a non-breaking space before a digit is kept. "1
        // 234" becomes "1234".
        return value.replaceAll("\\s([0-9])", "$1");
    }

    /**
     * Both Java whitespace and Unicode space characters are accepted, so a non-breaking space
     * after the symbol counts.
     */
    private static boolean hasWhiteSpaceAfterCurrencySymbol(String value, String currencySymbol) {
        return value.startsWith(currencySymbol)
                && value.length() > currencySymbol.length()
                && (Character.isWhitespace(value.charAt(currencySymbol.length()))
                || Character.isSpaceChar(value.charAt(currencySymbol.length())));
    }

    /**
     * Gets the stake double value from a String and a currency.
     *
     * @param stake          The value to clean
     * @param currency       The current currency used to format the amount
     * @param previousLength The previous  length of the string
     * @param locale         The current locale of the application
     * @return The Stake from currency with the decimal format
     */
    static double getStakeFromCurrency(String stake, Currency currency, int previousLength, Locale locale) {
        return getStakeFromCurrency(stake, currency, previousLength, locale, DEFAULT_STAKE_DIGIT_NUMBER);
    }

    /**
     * Gets the stake double value from a String and a currency.
     *
     * @param stake          The value to clean
     * @param currency       The current currency used to format the amount
     * @param previousLength The previous  length of the string
     * @param locale         The current locale of the application
     * @param decimalNumber  the number of decimal to display
     * @return The Stake from currency with the decimal format
     */
    public static double getStakeFromCurrency(String stake, Currency currency, int previousLength, Locale locale, int decimalNumber) {
        String decSep = getFractionSeparator(locale);
        String thouSep = Pattern.quote(getGroupingSymbol(locale));
        String currencySymbolStr = getCurrencySymbol(currency, locale);

        double result = 0.0;
        // Remove invalid characters from user input: only digits, whitespaces, the currency symbol
        // and the separators are kept
        String stakeRegexSyntax = "\\d\\s" + currencySymbolStr + decSep + thouSep;
        String sanitizedStakeString = sanitize(stake, stakeRegexSyntax);

        if (decimalNumber == 0) {
            // drop every digit after the fraction separator if 0 decimal are required for the stake
            int index = sanitizedStakeString.indexOf(decSep);
            // With no decimals allowed, the separator is kept but the digits after it are dropped:
            // "12.5" becomes "12.".
            if (index >= 0) {
                sanitizedStakeString = sanitizedStakeString.substring(0, index + 1);
            }
        }

        // Handle cases like "$0.53" and "0.53": a zero added right after the previous input is removed
        if (sanitizedStakeString.startsWith(currencySymbolStr)) {
            int currencySymbolLength;
            if (hasWhiteSpaceAfterCurrencySymbol(sanitizedStakeString, currencySymbolStr)) {
                // For example: "$.53"
                // Current currency symbol + '.' + '|' (length of currency symbol + 2)
                // One more character for the inserted whitespace
                currencySymbolLength = currencySymbolStr.length() + 2;
            } else {
                // For example: "$.53"
                // Current currency symbol + '.' + '|' (length of currency symbol + 1)
                currencySymbolLength = currencySymbolStr.length() + 1;
            }

            // With "$" and no space the checked length is 2. A previous length of 2 and new text
            // "$00" give "$0".
            if (previousLength == currencySymbolLength
                    && sanitizedStakeString.length() > currencySymbolLength
                    && sanitizedStakeString.charAt(currencySymbolLength) == '0') {
                // If previously entered value was like 'currencySymbol.|' and
                // clearing caused something like 'currencySymbol0' to be set
                //
                // For example: "$0|", where the cursor is shown by the "|"
                sanitizedStakeString = sanitizedStakeString.substring(0, currencySymbolLength)
                        + sanitizedStakeString.substring(currencySymbolLength + 1);
            }
        } else {
            if (previousLength == 1
                    && sanitizedStakeString.length() > 1
                    && sanitizedStakeString.charAt(1) == '0') {
                // If previously entered value was like '0.|' and
                // clearing caused something like '00' to be set
                //
                // For example: "0|", where the cursor is shown by the "|" (English)
                sanitizedStakeString = sanitizedStakeString.charAt(0)
                        + sanitizedStakeString.substring(2);
            }
        }

        // An empty content after cleaning is handled as zero
         if (sanitizedStakeString.length() == 0) {
            sanitizedStakeString = "0";
            previousLength = 0;
        }

        // Only the text up to the second separator is kept: "1.2.3" is read as "1.2".
        if (sanitizedStakeString.indexOf(decSep) != sanitizedStakeString.lastIndexOf(decSep)) {
            // Handles case where more than one decimal separator was entered by users (manually or automatically,
            // for example after typing a fraction such as 3/4 it might be replaced by 0,75 automatically)
            String[] parts = sanitizedStakeString.split(StringHelper.stringToUnicode(decSep), -1);
            result = NumberHelper.parseDouble(parts[0] + decSep + parts[1], locale, currencySymbolStr);
        } else if (!sanitizedStakeString.contains(decSep)) {
            // If the string doesn't contains any fraction separator, remove all extra integers
            String newString = decimalNumber > 0 ? sanitizedStakeString.substring(0, Math.min(previousLength, sanitizedStakeString.length())) : sanitizedStakeString;
            result = NumberHelper.parseDouble(newString, locale, currencySymbolStr);
        } else if (previousLength > sanitizedStakeString.indexOf(decSep) + decimalNumber) {
            // prevent the entry of any more decimal digits than set in the keyboard
            int index = sanitizedStakeString.indexOf(decSep) + decimalNumber + 1;
            // With two decimals, "1.234" after a previous length of 5 gives 5 > 1 + 2. The text is
            // cut to "1.23".
            String newString = sanitizedStakeString.substring(0, index);
            result = NumberHelper.parseDouble(newString, locale, currencySymbolStr);
        } else {
            // Input within the digit limit goes through the locale currency parser, which also
            // handles the symbol and whitespace.
            result = cleanCurrency(sanitizedStakeString, locale, currency, decimalNumber);
        }

        return result;
    }

    /**
     * Removes every character that is not one of the given valid characters.
     *
     * @param source          the target string to be sanitized
     * @param regexValidChars the regex syntax for valid characters
     * @return a sanitized string
     */
    private static String sanitize(String source, String regexValidChars) {
        String regex = String.format("[^%s]", regexValidChars);
        return source.replaceAll(regex, "");
    }

    /**
     * @param locale
     * @return the fractional separator (comma or dot depending on current locale)
     */
    public static String getFractionSeparator(Locale locale) {
        // DecimalFormatSymbols holds a char, so this is always one character: "," for French and
        // "." for US English.
        return String.valueOf(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
    }

    /**
     * @param locale
     * @return the grouping separator depending on current locale
     */
    private static String getGroupingSymbol(Locale locale) {
        return String.valueOf(DecimalFormatSymbols.getInstance(locale).getGroupingSeparator());
    }
}
