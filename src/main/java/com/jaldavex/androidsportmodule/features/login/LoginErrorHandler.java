/*
 * Turns a login failure and its ErrorPopup into what the user sees: an alert dialog, an error
 * bottom sheet, the forgot-password sheet, the recap login screen or the regulation page. The
 * caller first maps the error with buildErrorPopup, then passes that popup to handleLoginError
 * along with its own title, message and listener. The popup's action type picks the branch, but
 * only when the error's cause is a LoginErrorException; every other error gets the alert dialog.
 */
package com.jaldavex.androidsportmodule.features.login;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;
import app.util2.BottomSheetHelper;
import app.behavior.AbstractNavigator;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.SportRecapLoginConverter;
import com.jaldavex.androidsportmodule.features.login.forgotpassword.ForgotPasswordDialogFactory;
import com.jaldavex.androidusermodule.domain.user.login.LoginErrorException;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin;

import javax.annotation.Nullable;

public class LoginErrorHandler {

    private final JaldavexSportActivity activity;
    private final BaseLoginPresenter presenter;
    /**
     * Created inside the constructor, so every handler maps errors the same way.
     */
    private ErrorPopupFactory errorMapper;
    private AppConfiguration configuration;
    private AbstractNavigator router;
    private ErrorLogger errorReporter;

    public LoginErrorHandler(final JaldavexSportActivity activity,
                             final BaseLoginPresenter presenter,
                             final AppConfiguration configuration,
                             final AbstractNavigator router,
                             final ErrorLogger errorReporter) {
        this.activity = activity;
        this.presenter = presenter;
        errorMapper = new ErrorPopupFactory();
        this.configuration = configuration;
        this.router = router;
        this.errorReporter = errorReporter;
    }

    public ErrorPopup buildErrorPopup(Throwable throwable) {
        return errorMapper.createErrorPopup(activity, throwable, errorReporter);
    }

    /**
     * Builds a fresh popup and returns only its action code, one of the ErrorPopupFactory
     * constants.
     */
    public int getErrorAction(Throwable throwable) {
        ErrorPopup popup = errorMapper.createErrorPopup(activity, throwable, errorReporter);
        return popup.getActionType();
    }

    /**
     * title, message and errorListener are used only in the alert-dialog branches. The bottom
     * sheet shows the popup's own title and message, and login only feeds the forgot-password
     * sheet.
     */
    public void handleLoginError(final Throwable throwable, final ErrorPopup errorPopup, final String title,
                                 final String message, @Nullable final DialogInterface.OnClickListener errorListener, @Nullable final String login) {
        String errorTitle = errorPopup.getTitle();
        String errorMessage = errorPopup.getMessage();
        if (throwable.getCause() instanceof LoginErrorException) {
            LoginErrorException cause = (LoginErrorException) throwable.getCause();
            switch (errorPopup.getActionType()) {
                case ErrorPopupFactory.ACTION_WITHOUT_COMMANDE:
                case ErrorPopupFactory.ACTION_CLOSE_APP:
                    // For RedirectToDocumentPopup the button label is the documents-missing
                    // action; in every other case it is OK.
                    showErrorDialog(title, message, errorPopup.getButtonTextRes(), errorListener);
                    break;
                case ErrorPopupFactory.ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG:
                    showErrorLoginDialog(errorTitle, errorMessage, errorPopup.isDismissable(), errorPopup.isSingleButton());
                    break;
                case ErrorPopupFactory.ACTION_DEEPLINK_TO_RECAPLOGIN:
                    // The recap data from the exception is converted using the app configuration.
                    // The presenter then opens the screen with the credentials it kept from the
                    // last login.
                    RecapLogin recapLogin = SportRecapLoginConverter.convertRecapJson(cause.getRecapLogin(), configuration);
                    presenter.openRecapLogin(recapLogin, activity, router);
                    break;
                case ErrorPopupFactory.ACTION_SHOW_FORGOT_PASSWORD_POPUP:
                    showForgotPasswordDialog(login);
                    break;
                case ErrorPopupFactory.DEEP_LINK_TO_REGULATION_PAGE:
                    // Reads the token from the exception rather than the popup, then finishes the
                    // host so the login screen does not stay behind the regulation page.
                    router.goToRegulationPage(activity, cause.getRegulationToken());
                    activity.finish();
                    break;
            }
        } else {
            // Errors without a LoginErrorException cause never reach the action switch.
            showErrorDialog(title, message, errorPopup.getButtonTextRes(), errorListener);
        }
    }

    private void showErrorDialog(final String title, final String message, final int positiveButtontitle, final DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = AlertDialogs.newDialogBuilder(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(positiveButtontitle, listener);
        dialog.show();
    }

    private void showForgotPasswordDialog(@Nullable final String login) {
        BottomSheetHelper.show(ForgotPasswordDialogFactory.newInstance(login), activity, "ForgotPasswordDialog");
    }

    private void showErrorLoginDialog(final String title, final String message, final boolean dismissable, final boolean isSingleButton) {
        // The dismissable and single-button flags pass from the popup to the sheet unchanged.
        LoginErrorDialogFragment dialogFragment = LoginErrorDialogFragment.newInstance(title, message, dismissable, isSingleButton);
        BottomSheetHelper.show(dialogFragment, activity, "ErrorLoginDialogFragment");
    }

}
