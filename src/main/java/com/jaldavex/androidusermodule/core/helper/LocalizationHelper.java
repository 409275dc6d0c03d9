package com.jaldavex.androidusermodule.core.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.annotation.Nonnull;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Keeps the app-wide locale in static fields. sLocale is the current locale, and sFirstLocale is
 * the first one set, kept for reset().
 */
public class LocalizationHelper
{
    /**
     * Entries must keep the "ll_CC" shape, because setCurrentLocale reads the country with
     * substring(3).
     */
    public static final String[] COM_LOCALES = {
                "cs_CZ", "de_DE", "es_ES",
                "fr_FR", "en_GB", "hu_HU",
                "en_NL", "pt_BR", "pl_PL",
                "sv_SE"
        };

    public static final String[] COM_LANGUAGES = {
        "cs", "de", "es",
        "fr", "hu", "en",
        "pl", "pt", "sv"
    };

    /**
     * This is empty, so the country fallback in setCurrentLocale never applies when this list is
     * passed.
     */
    public static final String[] COM_COUNTRIES = {
    };

    public static final String[] EXPEKT_LOCALES = {
            "pt_BR", "cs_CZ",
            "de_DE", "fi_FI", "en_GB",
            "en_NL",
            "nb_NO","nn_NO",
            "pl_PL",
            "sv_SE"
    };

    public static final String[] EXPEKT_LANGUAGES = {
            "pt", "cs",
            "de", "fi", "en", "nb",
            "pl", "sv"

    };

    public static final String[] EXPEKT_COUNTRIES = {
            "NO"
    };

    private static Locale sLocale;

    private static Locale sFirstLocale;

    private LocalizationHelper() {
        // helper class
    }

    /**
     * Get current locale synchronously
     * @return Locale instance
     */
    @Nonnull
    public static Locale getCurrentLocale(){
        // Falls back to the JVM default only on the first read. Later Locale.setDefault calls do
        // not change the cached value.
        if (sLocale == null){
            sLocale = Locale.getDefault();
        }
        return sLocale;
    }

    public static String getLanguageCode() {
        // Requires sLocale to have been set first, since it is read directly. "nb" is reported as
        // "no".
        String languageCode = sLocale.getLanguage();
        if (languageCode.equals("nb")) {
            languageCode = "no";
        }
        return languageCode;
    }

    /**
     * @return country + language
     * ex: frfr
     */
    public static String getSiteCode(){
        // Country then language, both lowercase. For example, FR/fr gives "frfr". BR/pt becomes
        // "brbr", and any code starting with "no" (such as "nonb") becomes "nono".
        String siteCode = String.format("%s%s", sLocale.getCountry().toLowerCase(), sLocale.getLanguage().toLowerCase());

        if (siteCode.equals("brpt")) {
            siteCode = "brbr";
        } else if (siteCode.startsWith("no")) {
            siteCode = "nono";
        }

        return siteCode;
    }

    public static Locale getLocaleForSiteCode(String siteCode) {
        // The site code needs at least 4 chars: country first, then language. For example, "frfr"
        // gives Locale("fr", "FR").
        String country = siteCode.substring(0, 2);
        String language = siteCode.substring(2, 4);
        return new Locale(language, country);
    }

    public static String getPrefixPhoneFromCurrentLocale(Context context) {
        int countryCode = PhoneNumberUtil.createInstance(context).getCountryCodeForRegion(getCurrentLocale().getCountry());
        // Formats the returned number as "+N ". For example, 33 gives "+33 ", with a trailing
        // space.
        return String.format("+%d ", countryCode);
    }

    /**
     * Util method to get a context whose resources are related to a specific locale
     *
     * @param context  any context
     * @param language language of the target locale
     * @param country  country of the target locale
     * @return context with localized resources according to the target locale
     */
    public static Context getResourcesForLocal(Context context, String language, String country) {
        // Copies the configuration so that the caller's context is left unchanged. It does not
        // touch Locale.getDefault() or sLocale.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(new Locale(language, country));
        return context.createConfigurationContext(conf);
    }

    /**
     * With language "en" and COM lists, en_GB and en_NL both match. Country NL picks en_NL, and US
     * picks the first one, en_GB. Otherwise defaultLocale is used.
     */
    public static void setCurrentLocale(Locale currentLocale, String[] locales, String[] languages,
                                           String[] countries, Locale defaultLocale) {
        Locale targetLocale = defaultLocale;
        final String language = currentLocale.getLanguage();
        final String country = currentLocale.getCountry();

        // we first test the language
        if (Arrays.asList(languages).contains(language)) {
            // Search for the available locales to know if more than 1 local match this language
            ArrayList<String> availableLocales = new ArrayList<>();
            for (String localeString : Arrays.asList(locales)) {
                // This is a substring test, so "en" matches both "en_GB" and "en_NL".
                if (localeString.contains(language))
                    availableLocales.add(localeString);
            }

            if (availableLocales.size() == 1) {
                // if only 1 locale match the language, we use it.
                final String newCountryCode = availableLocales.get(0).substring(3);
                targetLocale = new Locale(language, newCountryCode);
            } else if (availableLocales.size() > 1) {
                // if more than 1 locale, we test the country. If it exists we use it, otherwise we use the first
                // available country in the list.
                String tmpCountry = null;
                for (String availableLocale : availableLocales)
                    if (availableLocale.substring(3).toLowerCase().equalsIgnoreCase(country))
                        tmpCountry = country;

                // if the country is not found, we take the first one of the list
                if (tmpCountry != null) {
                    targetLocale = new Locale(language, tmpCountry);
                } else {
                    final String newCountryCode = availableLocales.get(0).substring(3);
                    targetLocale = new Locale(language, newCountryCode);
                }
            }
        } else if (Arrays.asList(countries).contains(country)) {
            // If no language matched, we test if a country matches.
            String newCountryCode = null;
            for (String newLocale : countries)
                if (newLocale.equalsIgnoreCase(country))
                    newCountryCode = country;

            if (newCountryCode != null) {
                targetLocale = new Locale(language, newCountryCode);
            }
        }

        sLocale = targetLocale;

        // Only the first locale ever set is remembered, which is what reset() restores.
        if (sFirstLocale == null) {
            sFirstLocale = sLocale;
        }

    }

    /**
     * Change application locale to the provided one
     *
     * @param context  any context
     * @param newLocale new locale
     */
    public static void setLocale(@Nonnull Context context, @Nonnull Locale newLocale) {
        // Updates the JVM default, the static locale and this context's resources in place.
        Locale.setDefault(newLocale);
        sLocale = newLocale;

        if (sFirstLocale == null) {
            sFirstLocale = sLocale;
        }

        Configuration config = new Configuration();
        config.setLocale(newLocale);
        config.setLayoutDirection(newLocale);

        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static Context onAttach(Context context) {
        // Only the language is passed on, so the resulting locale has no country.
        String lang = getCurrentLocale().getLanguage();
        return setLocale(context, lang);
    }

    public static Context onAttach(Context context, String defLanguage) {
        return setLocale(context, defLanguage);
    }

    public static Context setLocale(Context context, String lang) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a new context is returned, and callers must use it for the locale to
            // take effect.
            return updateResources(context, lang);
        }

        return updateResourcesLegacy(context, lang);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        // Mutates the context's own configuration and returns the same context.
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    public static void reset() {
        // Does nothing if no locale was ever set.
        if (sFirstLocale != null) {
            sLocale = sFirstLocale;
        }
    }

    /**
     * Set current locale using site code
     * @param sitecode site code
     */
    public static void setLocaleFromSiteCode(String sitecode){
        if (sitecode != null){
            sLocale = getLocaleForSiteCode(sitecode);
        }
    }

    public static void setStaticLocale(Locale locale) {
        sLocale = locale;
    }
}
