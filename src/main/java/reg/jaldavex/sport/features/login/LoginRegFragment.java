/*
 * Login screen that builds on the shared login fragment and hands it this layout's button, fields,
 * switch and links. It sends credential logins to the presenter, with the third argument as null.
 * It changes the error popups for two error types and one action type, and shows an
 * account-validated popup instead of the usual post-login flow when shouldCongratulateUser allows
 * it.
 */
package reg.jaldavex.sport.features.login;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidsportmodule.features.login.BaseLoginFragment;
import com.jaldavex.androidsportmodule.features.login.ErrorPopup;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import com.jaldavex.androidsportmodule.R;

public class LoginRegFragment extends BaseLoginFragment {

    /**
     * These view fields are package-visible so LoginRegFragment_ViewBinding can assign and clear
     * them.
     */
    AnimatedLoadingButton mAnimatedLoadingButton;
    TextInputEditText mEtPassword;
    TextInputEditText mEtUsername;
    SwitchCompat mSwitchRemember;
    View mLoginForgot;
    View mRegisterButton;

    public static LoginRegFragment newInstance() {
        return new LoginRegFragment();
    }

    @Override
    protected void enableFingerprintAuth() {
        super.enableFingerprintAuth();
    }

    @Override
    protected void onLoginClicked() {
        // The keyboard is hidden only when no login is already loading; the base handling runs in
        // both cases.
        if (!mAnimatedLoadingButton.isLoading()) {
            KeyboardHelperKt.hideKeyboard(mEtPassword);
        }
        super.onLoginClicked();
    }

    @Override
    protected void login(String username, String password, boolean rememberMe) {
        // The third argument is always null on this screen.
        presenter.loginWithCredentials(username, password, null, rememberMe);
    }

    @Override
    protected DialogInterface.OnClickListener getErrorClickListener(final ErrorPopup errorPopup) {
        // Only action type 3 gets a custom listener. It opens the regulation page with the popup's
        // token, dismisses the dialog and finishes the host activity; other types use the base
        // listener.
        if (errorPopup.getActionType() == 3) {
            return (dialog, button) -> {
                router.goToRegulationPage(getActivity(), errorPopup.getRegulationToken());
                dialog.dismiss();
                getActivity().finish();
            };
        } else {
            return super.getErrorClickListener(errorPopup);
        }
    }

    @Override
    protected String getErrorPopupTitle(ErrorPopup errorPopup) {
        // A null error type, or any type other than the one listed, falls back to the base title.
        if (errorPopup.getErrorType() != null) {
            switch (errorPopup.getErrorType()) {
                case "DeactivatedbyJaldaVexDocumentRejected":
                    return getString(R.string.login_error_accountValidationFailure_title);
            }
        }
        return super.getErrorPopupTitle(errorPopup);
    }

    @Override
    protected AnimatedLoadingButton getLoginButton() {
        return mAnimatedLoadingButton;
    }

    @Override
    protected TextInputEditText getPasswordField() {
        return mEtPassword;
    }

    @Override
    protected TextInputEditText getLoginField() {
        return mEtUsername;
    }

    @Override
    protected View getForgotPasswordButton() {
        return mLoginForgot;
    }

    @Override
    protected View getRegisterButton() {
        return mRegisterButton;
    }

    @Override
    protected SwitchCompat getRememberMeCheckbox() {
        return mSwitchRemember;
    }

    @Override
    protected void onUserLoggedIn(User user) {
        // When the user qualifies, the base login handling is skipped entirely and the
        // account-validated popup is shown instead.
        if (shouldCongratulateUser(user.getLegalAuth())) {
            // Toggles the button's loading state before the popup appears.
            getLoginButton().toggleLoading();
            showAccountValidatedPopup();
        } else {
            super.onUserLoggedIn(user);
        }
    }

    @Override
    protected String getErrorMessage(ErrorPopup errorPopup) {
        // Only this error type gets the missing-documents text; null and other types use the base
        // message.
        if (errorPopup.getErrorType() != null) {
            switch (errorPopup.getErrorType()) {
                case "RedirectToDocumentPopup":
                    return getContext().getString(R.string.login_error_documentsMissing);
            }
        }
        return super.getErrorMessage(errorPopup);
    }

    @Override
    protected ImageView getLogoImage() {
        // No logo view is supplied on this screen.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_reg_login;
    }
}
