/*
 * Fills the four dependency fields of a SportDetailsFragment from Dagger providers. The
 * constructor, or the static create factory, stores one Provider per field. Each injectMembers
 * call then asks every provider for a value and writes it through the matching static setter.
 * Those setters assign the fragment's fields directly, so the fields must stay visible from this
 * package.
 */
package app.sport.competitionlist;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.behavior.AbstractNavigator;
import app.ui.backtotop.BackToTopManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class ItemMembersInjector implements MembersInjector<SportDetailsFragment> {
    private final Provider<SportCompetitionList> competitionsListViewModelProvider;

    private final Provider<AbstractNavigator> navigatorProvider;

    private final Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

    private final Provider<BackToTopManager> backToTopManagerProvider;

    public ItemMembersInjector(Provider<SportCompetitionList> competitionsListViewModelProvider,
            Provider<AbstractNavigator> navigatorProvider,
            Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
            Provider<BackToTopManager> backToTopManagerProvider) {
        this.competitionsListViewModelProvider = competitionsListViewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.appAnalyticsTrackerProvider = appAnalyticsTrackerProvider;
        this.backToTopManagerProvider = backToTopManagerProvider;
    }

    public static MembersInjector<SportDetailsFragment> create(Provider<SportCompetitionList> competitionsListViewModelProvider,
            Provider<AbstractNavigator> navigatorProvider,
            Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider,
            Provider<BackToTopManager> backToTopManagerProvider) {
        return new ItemMembersInjector(competitionsListViewModelProvider, navigatorProvider, appAnalyticsTrackerProvider, backToTopManagerProvider);
    }

    @Override
    public void injectMembers(SportDetailsFragment instance) {
        // Providers are read one at a time in this fixed order, each just before its own
        // assignment. If a get call throws, the fields set earlier stay set and the later ones
        // keep their old values. A null instance fails on the first assignment, after the
        // view-model provider has already been read.
        setViewModel(instance, competitionsListViewModelProvider.get());
        setNavigator(instance, navigatorProvider.get());
        setAnalyticsManager(instance, appAnalyticsTrackerProvider.get());
        setBackToTopManager(instance, backToTopManagerProvider.get());
    }

    /**
     * Each static setter writes one field with no checks, so a single dependency can be set
     * without a Provider; a null argument is stored as is and replaces whatever the field held.
     */
    public static void setViewModel(SportDetailsFragment sportDetailsFragment, SportCompetitionList viewModel) {
        sportDetailsFragment.viewModel = viewModel;
    }

    public static void setNavigator(SportDetailsFragment sportDetailsFragment, AbstractNavigator navigator) {
        sportDetailsFragment.navigator = navigator;
    }

    public static void setAnalyticsManager(SportDetailsFragment sportDetailsFragment, AppAnalyticsTracker appAnalyticsTracker) {
        sportDetailsFragment.analyticsManager = appAnalyticsTracker;
    }
    public static void setBackToTopManager(SportDetailsFragment sportDetailsFragment, BackToTopManager backToTopManager) {
        sportDetailsFragment.backToTopManager = backToTopManager;
    }
}
