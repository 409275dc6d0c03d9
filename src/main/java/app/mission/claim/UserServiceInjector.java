package app.mission.claim;

import app.errors.ErrorLogger;
import com.jaldavex.androidusermodule.domain.user.UserManager;
/**
 * Static setters assign MissionClaimDialog2 fields directly. setSession fills viewModel and
 * setResourceProvider fills exceptionLogger.
 */
public final class UserServiceInjector {

    public static void setSession(MissionClaimDialog2 dialog, MissionClaimViewModel viewModel) {
        dialog.viewModel = viewModel;
    }

    public static void setResourceProvider(MissionClaimDialog2 dialog, ErrorLogger logger) {
        dialog.exceptionLogger = logger;
    }

    public static void setUserManager(MissionClaimDialog2 dialog, UserManager userManager) {
        dialog.userManager = userManager;
    }

}
