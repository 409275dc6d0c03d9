/*
 * Static setters that each write one @Inject field of RegulationRegActivity directly, which is why
 * those fields are package-visible. There is one setter for each of the activity's seven injected
 * fields. Nothing is checked, so a null argument leaves that collaborator null until it is first
 * used.
 */
package reg.jaldavex.sport.features.regulation;

import app.navigation.regulation.SwedishEndOfServiceNavigation;

import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;


public final class RegulationRegActivityMembersInjector {

    /**
     * interactor must be set before onCreate's initViews calls needsLimitsSetup on it.
     */
    public static void injectInteractor(RegulationRegActivity instance, RegulationInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectDocumentManager(RegulationRegActivity instance, DocumentManager documentManager) {
        instance.documentManager = documentManager;
    }

    public static void injectNavigator(RegulationRegActivity instance, SwedishEndOfServiceNavigation navigator) {
        instance.navigator = navigator;
    }

    public static void injectEnvironment(RegulationRegActivity instance, AppConfiguration environment) {
        instance.environment = environment;
    }

    public static void injectErrorHandler(RegulationRegActivity instance, ErrorLogger errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectRegulationHelper(RegulationRegActivity instance, RegulationHelper regulationHelper) {
        instance.regulationHelper = regulationHelper;
    }

    public static void injectTracker(RegulationRegActivity instance, RegulationTracker tracker) {
        instance.tracker = tracker;
    }
}
