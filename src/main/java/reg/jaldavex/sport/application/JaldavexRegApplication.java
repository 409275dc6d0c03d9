/*
 * Sets the app locale at startup from the device default, using one of two sets of country,
 * language and locale lists picked by brand. It exposes the resulting current locale to the base
 * application and supplies a predefined-stake manager built per currency.
 */
package reg.jaldavex.sport.application;

import android.content.Context;

import com.jaldavex.androidsportmodule.domain.bettingslip.DefaultSportPredefinedStakesByCurrencyFactory;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesByCurrencyManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;

import java.util.Locale;

public class JaldavexRegApplication extends JaldavexCommonRegApplication {

    /**
     * Built from lowercase "gb"; Locale normalizes the country, so this equals en_GB. It is handed
     * to LocalizationHelper as the final argument.
     */
    private static final Locale GB_LOCALE = new Locale("en", "gb");

    @Override
    protected void initDependencies() {
    }

    @Override
    public void applyLocale(Context applicationContext) {
        Locale defaultLocale = Locale.getDefault();
        String[] countries;
        String[] languages;
        String[] locales;
        // Case-insensitive match on this one brand string; every other brand, including any
        // differently spelled one, gets the COM lists.
        if (mConfiguration.getBrand().equalsIgnoreCase("expekt")) {
            countries = LocalizationHelper.EXPEKT_COUNTRIES;
            languages = LocalizationHelper.EXPEKT_LANGUAGES;
            locales = LocalizationHelper.EXPEKT_LOCALES;
        } else {
            countries = LocalizationHelper.COM_COUNTRIES;
            languages = LocalizationHelper.COM_LANGUAGES;
            locales = LocalizationHelper.COM_LOCALES;
        }
        LocalizationHelper.setCurrentLocale(defaultLocale, locales, languages, countries, GB_LOCALE);
    }

    @Override
    protected String getLocaleTag() {
        // Only the language part is returned, so en_GB gives "en".
        return LocalizationHelper.getCurrentLocale().getLanguage();
    }

    @Override
    protected Locale getLocale() {
        return LocalizationHelper.getCurrentLocale();
    }

    @Override
    protected SportPredefinedStakesManager getPredefinedStakesManager() {
        return new SportPredefinedStakesByCurrencyManager(DefaultSportPredefinedStakesByCurrencyFactory.build());
    }
}
