package reg.jaldavex.sport.features.regulation;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

/**
 * The regulation screen's tracking, as the screen names it, sent through the app analytics
 * tracker's IBAN and limits events.
 */
public class RegulationTracker {

    private final AppAnalyticsTracker tracker;

    public RegulationTracker(final AppAnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackRegulationSuccess() {
        tracker.trackIbanSuccess();
    }

    public void trackRegulationError() {
        tracker.trackIbanError();
    }

    public void trackLaterClick() {
        tracker.trackIbanLater();
    }

    public void trackBackFromLimits() {
        tracker.trackLimitsSkipped();
    }

    public void trackBackFromBankAccount() {
        tracker.trackIbanSkipped();
    }

    public void trackScreen(final String screenName) {
        tracker.trackOpenScreen(screenName, null);
    }
}
