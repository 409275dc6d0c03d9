package com.jaldavex.androidsportmodule.features.competition.outrights;

import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;

import app.sport.competition.model.CompetitionPresenter;
import app.ui.backtotop.BackToTopManager;

/**
 * Static setters that write the injected fields directly. They need those fields to be non-private
 * and reachable from this package.
 */
public final class CompetitionOutrightFragmentMembersInjector implements j.b<CompetitionOutrightFragment> {

    public static void injectRefreshPresenter(CompetitionOutrightFragment instance, CompetitionPresenter refreshPresenter) {
        instance.refreshPresenter = refreshPresenter;
    }

    public static void injectOddClickHandler(CompetitionOutrightFragment instance, BetCartManager oddClickHandler) {
        instance.oddClickHandler = oddClickHandler;
    }

    public static void injectPresenter(CompetitionOutrightFragment instance, BackToTopManager presenter) {
        instance.presenter = presenter;
    }
}
