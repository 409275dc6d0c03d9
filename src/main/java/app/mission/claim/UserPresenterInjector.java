/*
 * Gives a MissionClaimDialog its view model, error logger and user manager by writing the dialog's
 * fields from outside the class. There is no null check, and each call overwrites the value set
 * before.
 */
package app.mission.claim;

import app.errors.ErrorLogger;
import com.jaldavex.androidusermodule.domain.user.UserManager;
/**
 * Static setters assign MissionClaimDialog fields directly.
 */
public final class UserPresenterInjector {

    public static void setViewModel(MissionClaimDialog dialog, MissionClaimViewModel viewModel) {
        dialog.viewModel = viewModel;
    }

    public static void setExceptionLogger(MissionClaimDialog dialog, ErrorLogger exceptionLogger) {
        dialog.exceptionLogger = exceptionLogger;
    }

    public static void setUserManager(MissionClaimDialog dialog, UserManager userManager) {
        dialog.userManager = userManager;
    }
}
