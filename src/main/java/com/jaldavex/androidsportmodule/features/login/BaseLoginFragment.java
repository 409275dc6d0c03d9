/*
 * Runs a login form inside a dialog fragment and leaves the layout and widgets to subclasses
 * through abstract accessors. onCreateView injects dependencies, builds a LoginErrorHandler,
 * registers loginObserver with the presenter and pre-fills stored credentials. onViewCreated then
 * wires the forgot-password, login and register actions. A login request starts in the subclass's
 * login method, and the presenter reports the outcome to loginObserver. onNext ends in
 * onUserLoggedIn, which tells the host activity, while onError maps the failure to an ErrorPopup
 * and hands it to the error handler. The login button's loading state marks a request in flight.
 */
package com.jaldavex.androidsportmodule.features.login;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.environment.AppConfiguration;
import app.ui.StringKt;
import app.errors.ErrorLogger;
import app.prefs2.PreferenceStore;
import app.util2.ContextUtilsKt;
import app.res.dimen.FontResources;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.behavior.AbstractNavigator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs;
import com.jaldavex.androidsportmodule.core.ui.helpers.KeyboardHelperKt;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.domain.user.model.LegalAuth;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.sdk.navigation.BaseDialogFragment;
import com.jaldavex.sdk.widget.AnimatedLoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseLoginFragment extends BaseDialogFragment {

    @Inject
    AppAnalyticsTracker analytics;
    @Inject
    protected AbstractNavigator router;
    @Inject
    protected PreferenceStore preferences;
    @Inject
    AppConfiguration configuration;
    @Inject
    ErrorLogger errorReporter;
    @Inject
    protected LoginViewModel presenter;
    @Inject
    protected RegisterHelper registerHelper;

    /**
     * Set in onCreateView and released in onDestroyView, so it only holds the bindings of the
     * current view.
     */
    private Unbinder unbinder;
    private LoginErrorHandler errorHandler;
    /**
     * Stays null when the host activity does not implement LoginListener, and onUserLoggedIn
     * relies on it being set.
     */
    private LoginListener listener;
    /**
     * Bold font applied to both input fields in onCreateView; it is protected so subclasses can
     * reuse it on their own views.
     */
    protected Typeface boldTypeface;

    /**
     * Receives login results once bindObservers has registered it. Both onNext and onError toggle
     * the login button, which undoes the toggle made in onLoginClicked.
     */
    private Observer<User> loginObserver = new Observer<User>() {
        @Override
        public void onComplete() {
            presenter.bindObservers(lifecycle(), this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onNext(User user) {
            onUserLoggedIn(user);
        }

        @Override
        public void onError(Throwable er) {
            getLoginButton().toggleLoading();
            // The popup carries the action type that handleLoginError switches on. Title, message
            // and click listener go through overridable hooks, and the typed login is passed along
            // for the forgot-password sheet.
            ErrorPopup errorPopup = errorHandler.buildErrorPopup(er);
            errorHandler.handleLoginError(er, errorPopup, getErrorPopupTitle(errorPopup), getErrorMessage(errorPopup), getErrorClickListener(errorPopup), String.valueOf(getLoginField().getText()));
        }
    };

    protected abstract int getLayoutResId();

    /**
     * By default this is the message mapped by ErrorPopupFactory. The handler only shows it for
     * ACTION_WITHOUT_COMMANDE or ACTION_CLOSE_APP popups, or for errors without a
     * LoginErrorException cause.
     */
    protected String getErrorMessage(ErrorPopup errorPopup) {
        return errorPopup.getMessage();
    }

    protected abstract AnimatedLoadingButton getLoginButton();

    /**
     * The button stays in its loading state until loginObserver receives onNext or onError.
     */
    protected abstract void login(String login, String password, boolean rememberMe);

    protected abstract TextInputEditText getPasswordField();

    protected abstract TextInputEditText getLoginField();

    protected abstract ImageView getLogoImage();

    protected abstract View getForgotPasswordButton();

    protected abstract SwitchCompat getRememberMeCheckbox();

    protected abstract View getRegisterButton();

    /**
     * Turns loading off and reports the remember-me choice to the host, so the host must implement
     * LoginListener.
     */
    protected void onUserLoggedIn(User user) {
        getLoginButton().toggleLoading();
        listener.onLoginCompleted(getRememberMeCheckbox().isChecked());
    }

    /**
     * Always a fixed string resource, whatever title the popup holds; subclasses may override it.
     */
    protected String getErrorPopupTitle(ErrorPopup errorPopup) {
        return getString(StringIds.login_error_customPopupView_title);
    }

    /**
     * Writes the "isFingerprintAuthActivated" flag as true into the preference store.
     */
    protected void enableFingerprintAuth() {
        preferences.putBoolean("isFingerprintAuthActivated", true);
    }

    /**
     * The isLoading check drops taps while a request runs, so only one login is in flight at a
     * time.
     */
    protected void onLoginClicked() {
        if (!getLoginButton().isLoading()) {
            getLoginButton().toggleLoading();
            login(String.valueOf(getLoginField().getText()), String.valueOf(getPasswordField().getText()), getRememberMeCheckbox().isChecked());
        }
    }

    /**
     * Walks the chain null-safely and is true only when the nested Boolean exists and is true; a
     * null at any level gives false.
     */
    protected boolean shouldCongratulateUser(LegalAuth legalAuth) {
        return legalAuth != null && legalAuth.getLegalAuthenticationResult() != null && legalAuth.getLegalAuthenticationResult().getShouldCongratulateUser() != null && legalAuth.getLegalAuthenticationResult().getShouldCongratulateUser();
    }

    /**
     * The button dismisses the dialog, opens account status and finishes the host activity, so the
     * login screen does not stay behind.
     */
    protected void showAccountValidatedPopup() {
        AlertDialog.Builder dialog = AlertDialogs.newDialogBuilder(getContext());
        dialog.setTitle(StringIds.login_error_accountValidated_title);
        dialog.setMessage(StringIds.login_error_accountValidated);
        dialog.setPositiveButton(StringIds.login_error_accountValidated_action, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            router.goToAccountStatus(getActivity());
            getActivity().finish();
        });
        dialog.show();
    }

    /**
     * The default null adds no extra action to the dialog button; subclasses can return a listener
     * per popup.
     */
    protected DialogInterface.OnClickListener getErrorClickListener(ErrorPopup errorPopup) {
        return null;
    }

    /**
     * Does nothing when the field is absent or already holds text, so a pre-filled login does not
     * take focus or open the keyboard.
     */
    public void focusEmptyLoginField() {
        if (getLoginField() != null && TextUtils.isEmpty(getLoginField().getText())) {
            getLoginField().requestFocus();
            KeyboardHelperKt.showKeyboard(getLoginField());
        }
    }

    /**
     * Only a host that implements LoginListener becomes the listener; any other host leaves it
     * null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity sportActivity = getActivity();
        if (sportActivity instanceof LoginListener) {
            listener = (LoginListener) sportActivity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run before presenter, router, configuration and errorReporter are used in the
        // next lines.
        injectDependencies();

        // This cast throws ClassCastException if the host is not a JaldavexSportActivity.
        JaldavexSportActivity activity = (JaldavexSportActivity) getActivity();
        // The host activity serves as the Context for popups and as the activity the handler
        // navigates from or finishes.
        errorHandler = new LoginErrorHandler(activity, presenter, configuration, router, errorReporter);
        // The lifecycle stream lets the presenter drop a pending login at the fragment's STOP
        // event.
        presenter.bindObservers(lifecycle(), loginObserver);

        boldTypeface = ContextUtilsKt.getRegularFont(getContext(), FontResources.bold);
        getLoginField().setTypeface(boldTypeface);
        getPasswordField().setTypeface(boldTypeface);
        // Masks the typed password.
        getPasswordField().setTransformationMethod(new PasswordTransformationMethod());
        // Stored credentials, when present, pre-fill both fields; with none, the fields keep the
        // layout's content.
        UserCredentials credentials = presenter.getStoredCredentials();
        if (credentials != null) {
            getLoginField().setText(credentials.getLogin());
            getPasswordField().setText(credentials.getPassword());
        }
        // Remember-me starts checked on every view creation, whatever was chosen before.
        getRememberMeCheckbox().setChecked(true);

        // The logo is hidden for returning users or when the feature is off
        boolean showLogo = registerHelper.userLoggedAtLeastOneTime() || !presenter.getSportFeatures().isLoginLogoEnabled();
        // The null check lets layouts without a logo skip this step.
        if (showLogo && getLogoImage() != null) {
            getLogoImage().setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so each return to the screen counts again.
        analytics.trackOpenScreen("Login");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The typed login is passed on only when it is a valid email; otherwise the
        // forgot-password screen receives null.
        com.appdynamics.eumagent.runtime.c.a(getForgotPasswordButton(), (v) -> {
            if (StringKt.isValidEmail(getLoginField().getText().toString())) {
                router.goToForgotPassword((Context) getActivity(), getLoginField().getText().toString());
            } else {
                router.goToForgotPassword((Context) getActivity(), null);
            }
        });

        com.appdynamics.eumagent.runtime.c.a(getLoginButton(), (v) -> this.onLoginClicked());

        // Records the entry point before moving to registration, then finishes the host activity.
        com.appdynamics.eumagent.runtime.c.a(getRegisterButton(), (v) -> {
            analytics.trackEntryPoint("Login");
            router.goToRegister(getActivity());
            getActivity().finish();
        });
    }

    /**
     * Hosts implement this to learn that login succeeded and whether remember-me was checked.
     */
    interface LoginListener {
        void onLoginCompleted(boolean rememberMe);
    }

    /**
     * Overridable so subclasses can use another injector; onCreateView calls it before any
     * injected field is read.
     */
    protected void injectDependencies() {
        SportInjectorKt.sportInjector(this).inject(this);
    }
}
