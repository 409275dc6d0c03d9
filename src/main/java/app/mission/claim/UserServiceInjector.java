/*
 * Does for MissionClaimFreebetDialog what the plain claim dialog's injector does. It writes the
 * same three kinds of dependency, including the shared MissionClaimViewModel type, straight into
 * the dialog's fields with no null checks.
 */
package app.mission.claim;

import app.errors.ErrorLogger;
import com.jaldavex.androidusermodule.domain.user.UserManager;
/**
 * Static setters assign MissionClaimFreebetDialog fields directly.
 */
public final class UserServiceInjector {

    public static void setViewModel(MissionClaimFreebetDialog dialog, MissionClaimViewModel viewModel) {
        dialog.viewModel = viewModel;
    }

    public static void setExceptionLogger(MissionClaimFreebetDialog dialog, ErrorLogger exceptionLogger) {
        dialog.exceptionLogger = exceptionLogger;
    }

    public static void setUserManager(MissionClaimFreebetDialog dialog, UserManager userManager) {
        dialog.userManager = userManager;
    }

}
