/*
 * Dagger members injector for CompetitionOutrightFragment. It holds one provider per injected
 * field, and on injectMembers it asks each provider for a value and writes it into the fragment's
 * package-visible field. The static inject methods make the same assignments one field at a time,
 * so they work without an injector instance, and create only wraps the constructor.
 */
package com.jaldavex.androidsportmodule.features.competition.outrights;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;

import app.sport.competition.model.CompetitionPresenter;
import app.ui.backtotop.BackToTopManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionOutrightFragmentMembersInjector implements MembersInjector<CompetitionOutrightFragment> {
    private final Provider<CompetitionPresenter> refreshPresenterProvider;

    private final Provider<BetCartManager> oddClickHandlerProvider;

    /**
     * This provider supplies the BackToTopManager, despite its name.
     */
    private final Provider<BackToTopManager> presenterProvider;

    public CompetitionOutrightFragmentMembersInjector(Provider<CompetitionPresenter> refreshPresenterProvider,
            Provider<BetCartManager> oddClickHandlerProvider, Provider<BackToTopManager> presenterProvider) {
        this.refreshPresenterProvider = refreshPresenterProvider;
        this.oddClickHandlerProvider = oddClickHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompetitionOutrightFragment> create(Provider<CompetitionPresenter> refreshPresenterProvider,
            Provider<BetCartManager> oddClickHandlerProvider, Provider<BackToTopManager> presenterProvider) {
        return new CompetitionOutrightFragmentMembersInjector(refreshPresenterProvider, oddClickHandlerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CompetitionOutrightFragment instance) {
        // Each call asks every provider again, so whether the fragment gets a shared or a new
        // object depends on how the provider is scoped.
        injectRefreshPresenter(instance, refreshPresenterProvider.get());
        injectOddClickHandler(instance, oddClickHandlerProvider.get());
        injectBackToTopManager(instance, presenterProvider.get());
    }

    public static void injectRefreshPresenter(CompetitionOutrightFragment instance, CompetitionPresenter refreshPresenter) {
        instance.refreshPresenter = refreshPresenter;
    }

    public static void injectOddClickHandler(CompetitionOutrightFragment instance, BetCartManager oddClickHandler) {
        instance.oddClickHandler = oddClickHandler;
    }

    public static void injectBackToTopManager(CompetitionOutrightFragment instance, BackToTopManager backToTopManager) {
        instance.backToTopManager = backToTopManager;
    }
}
