package reg.jaldavex.sport.features.accountreactivation;

import app.errors.ErrorLogger;


/**
 * Static setters write straight into activity fields, so those fields cannot be private.
 */
public final class AccountReactivationRegActivity_MembersInjector {

    public static void injectPresenter(AccountReactivationRegActivity instance, AccountReactivationViewModel accountReactivationViewModel) {
        instance.reactivationViewModel = accountReactivationViewModel;
    }

    public static void injectNavigator(AccountReactivationRegActivity instance, ErrorLogger errorLogger) {
        instance.exceptionLogger = errorLogger;
    }
}
