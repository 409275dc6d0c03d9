/*
 * Static setter that writes the landing view model into LandingRegActivity's field.
 */
package reg.jaldavex.sport.features.landing;


public final class LandingRegActivity_MembersInjector {

    public static void injectLandingViewModel(LandingRegActivity instance, LandingViewModel landingViewModel) {
        instance.landingViewModel = landingViewModel;
    }
}
