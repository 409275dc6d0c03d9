/*
 * Static setters that write injected collaborators straight into package-visible fields of
 * AccountReactivationRegActivity; each call replaces whatever the field held.
 */
package reg.jaldavex.sport.features.accountreactivation;

import app.errors.ErrorLogger;


public final class AccountReactivationRegActivity_MembersInjector {

    public static void injectReactivationViewModel(AccountReactivationRegActivity instance, AccountReactivationViewModel reactivationViewModel) {
        instance.reactivationViewModel = reactivationViewModel;
    }

    /**
     * The ErrorLogger lands in the field named exceptionLogger.
     */
    public static void injectExceptionLogger(AccountReactivationRegActivity instance, ErrorLogger exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }
}
