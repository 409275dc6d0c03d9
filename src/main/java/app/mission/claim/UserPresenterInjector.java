package app.mission.claim;

import app.errors.ErrorLogger;
import com.jaldavex.androidusermodule.domain.user.UserManager;
/**
 * Static setters assign MissionClaimDialog fields directly. setSession fills viewModel and
 * setResourceProvider fills exceptionLogger.
 */
public final class UserPresenterInjector {

    public static void setSession(MissionClaimDialog dialog, MissionClaimViewModel viewModel) {
        dialog.viewModel = viewModel;
    }

    public static void setResourceProvider(MissionClaimDialog dialog, ErrorLogger logger) {
        dialog.exceptionLogger = logger;
    }

    public static void setUserManager(MissionClaimDialog dialog, UserManager userManager) {
        dialog.userManager = userManager;
    }
}
