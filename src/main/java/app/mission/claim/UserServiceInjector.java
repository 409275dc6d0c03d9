package app.mission.claim;

import app.errors.ErrorLogger;
import com.jaldavex.androidusermodule.domain.user.UserManager;
/**
 * Static setters assign MissionClaimFreebetDialog fields directly. setSession fills viewModel and
 * setResourceProvider fills exceptionLogger.
 */
public final class UserServiceInjector {

    public static void setSession(MissionClaimFreebetDialog dialog, MissionClaimViewModel viewModel) {
        dialog.viewModel = viewModel;
    }

    public static void setResourceProvider(MissionClaimFreebetDialog dialog, ErrorLogger logger) {
        dialog.exceptionLogger = logger;
    }

    public static void setUserManager(MissionClaimFreebetDialog dialog, UserManager userManager) {
        dialog.userManager = userManager;
    }

}
