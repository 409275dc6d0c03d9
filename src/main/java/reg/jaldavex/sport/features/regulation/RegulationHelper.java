package reg.jaldavex.sport.features.regulation;

import android.content.Context;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

/**
 * What the regulation screen shows for the app's regulation: limits step, FR or PT banner, the
 * later button and the IBAN kept for the non-PROD fill button.
 */
public class RegulationHelper {

    private final SportFeatures sportFeatures;
    private final Context context;

    public RegulationHelper(final SportFeatures sportFeatures, final Context context) {
        this.sportFeatures = sportFeatures;
        this.context = context;
    }

    public boolean areLimitsEnabled() {
        return sportFeatures.isLimitsEnabled();
    }

    /**
     * The PT regulation is the one whose registration asks for a tax identity (as the IBAN
     * countries are chosen); every other one is the FR regulation.
     */
    public boolean isFrRegulation() {
        return !sportFeatures.registerHasTaxIdentity();
    }

    /**
     * Only the FR regulation lets the player give the bank account later.
     */
    public boolean isLaterAllowed() {
        return isFrRegulation();
    }

    /**
     * The IBAN kept in the "regulation" preferences under "savedIban", or null when none is kept.
     */
    public String getSavedIban() {
        return context.getSharedPreferences("regulation", Context.MODE_PRIVATE).getString("savedIban", null);
    }
}
