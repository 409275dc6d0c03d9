/*
 * Base activity that the sport screens extend. onCreate applies the theme, portrait lock and
 * locale, lets the subclass build its content through setupContent, and binds the message handler.
 * onResume turns the error-event and app-update streams from connectivityHandler into snackbar
 * banners, navigation, dialogs or published messages. onStart starts reality-check observation
 * when it is enabled and asks for the server state. The snackbar field is shared state: showBanner
 * creates it, while dismissSnackbar, the banner's tap listener and onStop clear it.
 */
package com.jaldavex.androidsportmodule.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.RandomKt;
import com.jaldavex.androidsportmodule.R;
import app.sport.di.SportInjector;
import app.sport.di.SportInjectorKt;
import app.behavior.AbstractNavigator;
import app.util2.BottomSheetHelper;
import app.util2.ContextUtilsKt;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.features.documents.injection.DocumentMessageFragment;
import com.jaldavex.androidsportmodule.features.login.LoginViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.domain.error.AppUpdateInfo;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.message.TransientAppMessage;
import com.jaldavex.sdk.navigation.BaseFragmentActivity;
import com.jaldavex.sdk.navigation.LockManager;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import javax.inject.Inject;

public abstract class JaldavexSportActivity extends BaseFragmentActivity {
    /**
     * Used after a matching activity result to go to bonus or deposit, on server overload, and on
     * an expired session that has saved credentials.
     */
    @Inject protected AbstractNavigator navigator;
    @Inject protected RealityCheckDataProvider realityCheckDataProvider;
    @Inject protected AppAnalyticsTracker analyticsTracker;
    /*
    Used to check for saved credentials when the session expires
     */
    @Inject LoginViewModel loginViewModel;
    /**
     * Locked under the key "EmergencyError" or "MandatoryUpdate" when an app update of that kind
     * arrives.
     */
    @Inject LockManager lockManager;

    /**
     * Gates the server state check in onStart, which runs only when this observer reports
     * isVisible.
     */
    @Inject AppLifecycleObserver lifecycleObserver;

    /*
    Source of the error events and app updates
     */
    @Inject protected AppErrorManager connectivityHandler;

    /*
    Message displayer component
     */
    @Inject protected TransientMessageHandler messageDisplayer;
    /**
     * Serves two roles: its isRealityCheckEnabled decides in onStart whether reality-check data is
     * observed, and it also displays each item received.
     */
    @Inject protected SportFeatures sportRealityCheckHandler;

    /**
     * Random id sent with the server state check.
     */
    protected int requestId = RandomKt.randomIntInRange(new kotlin.ranges.IntRange(0, 100));

    /** The app analytics tracker, as the screens name it. */
    protected AppAnalyticsTracker getAnalyticsManager() {
        return analyticsTracker;
    }

  private androidx.appcompat.app.AlertDialog dialog;
  /**
   * Holds the current banner, or null when none has been created since the last dismissal;
   * showBanner reuses it while it is shown or queued.
   */
  private Snackbar snackbar;

  /**
     * Set the base theme resource id
     *
     * @return the resource id of the theme to use
     */
    public int getThemeResId() {
        // Subclasses may override this; returning 0 makes onCreate skip setTheme and keep the
        // manifest theme.
        return R.style.JaldavexTheme;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before any resources are loaded, so strings resolve through
        // LocalizationHelper's locale from the start.
        super.attachBaseContext(LocalizationHelper.onAttach(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Already handled by the message displayer
        if (messageDisplayer.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result for request code 22 navigates. The presence of the NEXT_NAV_KEY
            // extra, not its value, picks bonus over deposit, and null data goes to deposit.
            if (requestCode == 22) {
                if (data != null && data.hasExtra("NEXT_NAV_KEY")) {
                    navigator.goToBonus(this);
                } else {
                    navigator.goToDeposit(this);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int themeResId = getThemeResId();

        // A theme id of 0 means no override, because setTheme with 0 is skipped.
        if (themeResId != 0) {
            setTheme(themeResId);
        }

        // Startup
        lockPortrait();

        // init locale
        LocalizationHelper.setLocale(getApplicationContext(), LocalizationHelper.getCurrentLocale());

        // Content
        setupContent();

        // Zero for both animation resources turns off the enter transition of this activity.
        overridePendingTransition(0, 0);

        LocalizationHelper.setLocale(getApplicationContext(), LocalizationHelper.getCurrentLocale());

        // The handler is bound here and again in every onResume.
        messageDisplayer.bindActivity(this);
    }

    /**
     * Sets the secure flag on the activity in order to prevent screenshots.
     * Should only happen in production
     */
    protected void setSecureFlagIfRelease() {
        // Any build type other than "debug" counts as production. This throws ClassCastException
        // if the application is not a JaldavexSportApplication.
        if (((JaldavexSportApplication) getApplication()).isProduction()) {
            // Passing FLAG_SECURE as both the value and the mask changes only that bit and leaves
            // the other window flags untouched.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        messageDisplayer.bindActivity(this);
        // Network availability observing
        connectivityHandler.getErrorEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(errorEvent -> {
                    // Event types without a case do nothing. Because showBanner reuses a visible
                    // snackbar, a RESTRICTED_USER_LOGGED event that arrives while the indefinite
                    // no-network banner is up keeps the no-network text and indefinite duration,
                    // and only its icon is changed.
                    switch (errorEvent.getType()) {
                        case CONNECTIVITY_KO:
                            showPersistentBanner(R.string.banner_noNetwork, R.drawable.ic_snackbar_network);
                            break;
                        case CONNECTED:
                            dismissSnackbar();
                            break;
                        // The reminder repeats the connectivity-lost banner. While that banner is
                        // still shown, this only reapplies the icon.
                        case CONNECTIVITY_KO_REMINDER:
                            showPersistentBanner(R.string.banner_noNetwork, R.drawable.ic_snackbar_network);
                            break;
                        case SERVER_ERROR:
                            showPersistentBanner(R.string.banner_servererror, R.drawable.ic_snackbar_problem);
                            break;
                        case RESTRICTED_USER_LOGGED:
                            showBanner(R.string.account_selfexcluded, R.drawable.ic_snackbar_problem, Snackbar.LENGTH_LONG);
                            break;
                        case USER_LOGGED_OUT:
                            handleSessionExpired();
                            break;
                        case SERVER_OVERLOAD:
                            showServerOverload();
                            break;
                        case SERVER_REACHABLE:
                            onServerReachable();
                            break;
                        case DOCUMENT_MANDATORY:
                            showDocumentMandatoryDialog();
                            break;
                    }
                });

        connectivityHandler.getAppUpdates()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(appUpdate -> {
                    // The checks run in order, so an emergency wins over any update type. The
                    // first button text is always read as the cancel label, and type 1 also reads
                    // the second one as the OK label.
                    AppUpdateInfo update = appUpdate.getAppUpdateInfo();
                    String recallUrl = null;
                    String message = null;
                    String cancelText = update.getButtons().get(0);
                    String okText = null;

                    boolean isFromBanner = false;

                    if (update.isEmergency()) {
                        lockManager.lock("EmergencyError");
                        message = update.getTextEmergency();
                        // For emergency and type 2 updates okText stays null, so the message
                        // offers only the cancel button text.
                        okText = null;
                        recallUrl = appUpdate.getMobileSiteUrl();
                    } else if (update.getUpdateType() == 2) {
                        lockManager.lock("MandatoryUpdate");
                        okText = null;
                        // The %application% placeholder is replaced with the app_name string
                        // before the text is shown.
                        message = update.getTextUpdate().replace("%application%", getString(R.string.app_name));
                        recallUrl = appUpdate.getLastVersionUrl();
                    } else if (update.getUpdateType() == 1) {
                        // The restricted flag lets a type 1 update show only once. For example,
                        // the first type 1 event sets restricted to true and is shown, and a
                        // second one leaves message null and publishes nothing until something
                        // resets the flag.
                        if (!connectivityHandler.getRestricted()) {

                            connectivityHandler.setRestricted(true);

                            okText = update.getButtons().get(1);
                            message = update.getTextUpdate().replace("%application%", getString(R.string.app_name));
                            recallUrl = appUpdate.getLastVersionUrl();
                            isFromBanner = true;
                        }
                    }
                    // A null message means nothing is published. This covers an update of type
                    // other than 1 or 2, or a type 1 update while restricted is already set.
                    if (message != null) {
                        // The copy exists because the lambda below can capture only an effectively
                        // final local, and recallUrl is reassigned above.
                        String finalRecallUrl = recallUrl;
                        onConfirm(TransientAppMessage.createFull(
                                null,
                                message,
                                cancelText, okText, () -> {
                                    // The button callback opens the chosen URL. It returns
                                    // Unit.INSTANCE because the callback is a Kotlin function type
                                    // that returns Unit.
                                    ContextUtilsKt.openUrl(JaldavexSportActivity.this, finalRecallUrl);
                                    return Unit.INSTANCE;
                                }, null, null, isFromBanner));
                    }
                });
        timber.log.Timber.d("Current activity: %s", getComponentName());
    }

    /**
     * Called when the server is rechable again.
     */
    protected void onServerReachable() {
    }

    protected void showServerOverload() {
        // Overridable reaction to SERVER_OVERLOAD, which by default navigates to the overload
        // screen.
        navigator.goToServerOverload(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reality check data is observed only when isRealityCheckEnabled is true.
        if (sportRealityCheckHandler.isRealityCheckEnabled()) {
            realityCheckDataProvider.getRealityCheckData()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(this::showRealityCheck);
        }

        // Sends requestId with the check, and only while the lifecycle observer says the app is
        // visible.
        if (lifecycleObserver.isVisible()) {
            connectivityHandler.checkServerState(requestId);
        }
    }

    @Override
    protected void onStop() {
        // Both are cleared before super.onStop, and nulling them makes the next showBanner build a
        // fresh snackbar.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        dismissSnackbar();

        super.onStop();
    }

    protected void dismissSnackbar() {
        // The null check makes repeated calls harmless, for example CONNECTED followed by onStop.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * @return the component that will be used to resolve dependencies
     */
    public SportInjector createActivityComponent() {
        return SportInjectorKt.sportInjector(this);
    }

    /**
     * Force portrait
     */
    public void lockPortrait() {
        // Passing 0 to setSystemUiVisibility clears every system UI flag, so the status and
        // navigation bars return to their default visible state.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView()
                .setSystemUiVisibility(0);
    }

    /**
     * Sets up the content
     */
    public abstract void setupContent();

    protected void showDocumentMandatoryDialog() {
        // The pending error is cleared before the document bottom sheet is shown under the tag
        // "AskDocumentDialog".
        connectivityHandler.clearError();
        BottomSheetHelper.show(DocumentMessageFragment.newInstance(this), this,
                "AskDocumentDialog");
    }

    /**
     * Handles an expired session
     */
    protected void handleSessionExpired() {
        // The error is cleared first. Saved credentials lead to the login screen, and without them
        // the user only sees a long toast.
        connectivityHandler.clearError();
        if (loginViewModel.hasSavedCredentials()) {
            navigator.goToLogin((Context) this);
        } else {
            Toast.makeText(this, getString(R.string.autoLogout_session_expired), Toast.LENGTH_LONG).show();
        }
    }

    protected void onConfirm(TransientAppMessage appMessage) {
        // Every app-update message passes through here, so subclasses can override this to change
        // how messages are shown.
        messageDisplayer.publish(appMessage);
    }

    /**
     * Be able to display the snackbar
     *
     * @return the view to listen for the banners
     */
    protected View getSnackbarAnchor() {
        // With the default null anchor showBanner does nothing, so a subclass must return a view
        // for banners to appear.
        return null;
    }

    protected void showBanner(int message, int iconRes, int duration) {
        View anchor = getSnackbarAnchor();
        if (anchor != null) {
            if (snackbar == null || !snackbar.isShownOrQueued()) {
                // A snackbar still shown or queued is reused, so its text and duration stay those
                // it was created with. Only the icon below is updated.
                snackbar = Snackbar.make(anchor, message, duration);
            }

            // Dismisses the banner when tapped
            com.appdynamics.eumagent.runtime.c.a(snackbar.getView(), v -> {
                        // The snackbar may already be null if dismissSnackbar ran before the tap,
                        // so the check avoids a NullPointerException.
                        if (snackbar != null) {
                            snackbar.dismiss();
                            snackbar = null;
                        }
                    });

            // The icon is set as the left drawable of the snackbar's own text view, with padding
            // from drawableLeftPadding.
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.drawableLeftPadding));

            textView.setTypeface(ContextUtilsKt.getRegularFont(this, R.font.bold));
            // show is skipped when the reused snackbar is already on screen, so only the icon and
            // font change.
            if (!snackbar.isShown()) {
                snackbar.show();
            }
        }
    }

    private void showPersistentBanner(int message, int iconRes) {
        // An indefinite banner stays until a CONNECTED event, a tap or onStop dismisses it.
        showBanner(message, iconRes, Snackbar.LENGTH_INDEFINITE);
    }

    private void showRealityCheck(RealityCheckData realityCheckData) {
        sportRealityCheckHandler.showRealityCheck(this, realityCheckData);
    }


}
