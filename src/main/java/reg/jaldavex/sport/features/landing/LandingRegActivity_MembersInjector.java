package reg.jaldavex.sport.features.landing;

import j.b;

/**
 * Writes landingViewModel directly, so the field cannot be private.
 */
public final class LandingRegActivity_MembersInjector implements b<LandingRegActivity> {

    public static void injectPresenter(LandingRegActivity instance, LandingViewModel landingViewModel) {
        instance.landingViewModel = landingViewModel;
    }
}
