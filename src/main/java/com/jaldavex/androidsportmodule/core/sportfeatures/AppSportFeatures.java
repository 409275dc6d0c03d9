/*
 * Answers the sport module's feature and regulation questions, mostly with fixed values. Results
 * that depend on input are these: the required documents follow the identity validation status,
 * account states decide whether betting is blocked, regulators and scoreboards are checked for
 * null, and the login state is read from UserManager on each call. showRealityCheck shows a dialog
 * fragment on the activity; the other methods only return values or new objects. Turning a feature
 * on or off means editing its method here.
 */
package com.jaldavex.androidsportmodule.core.sportfeatures;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.features.documents.notification.DocumentNotificationLayout;
import com.jaldavex.androidsportmodule.features.documents.tutorial.UploadTutorialItemsSource;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDialogFragment;
import com.jaldavex.androidusermodule.domain.RegulatorType;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;

import app.documents.tutorial.DocumentsTutorialPages;

import com.jaldavex.androidsportmodule.R;

/**
 * The sport module's features for this app: every betting feature on (limits, history,
 * streaming, multiples, systems, boosted odds, cashout, reality check), light theme, identity and
 * address documents, no web help pages.
 */
public class AppSportFeatures implements SportFeatures {

    /**
     * The same tag is used both to look the dialog up and to show it, so showRealityCheck can find
     * a dialog it showed earlier.
     */
    private static final String REALITY_CHECK_TAG = "realityCheck";

    @Override
    public String getTitle() {
        // The IBAN country preselected in the bank account form: this app's FR regulation.
        return "FR";
    }

    @Override
    public Drawable getLogo(Context context) {
        // Loads the icon declared for the application through the package manager, whichever
        // Context of the app is passed.
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    @Override
    public DocumentUploadType[] getDocumentTypes() {
        // These are the types a user may upload. They differ from the types
        // getRequiredDocumentTypes demands (IDENTITY and ADDRESS), so changing one list does not
        // change the other.
        return new DocumentUploadType[]{
                DocumentUploadType.IDENTITY_CARD, DocumentUploadType.PASSPORT, DocumentUploadType.DRIVING_LICENCE,
                DocumentUploadType.ADDRESS, DocumentUploadType.BANK
        };
    }

    @Override
    public boolean isDisplayed() {
        return true;
    }

    @Override
    public boolean isLoggedIn() {
        // Reads the static flag on every call and caches nothing, so the answer follows login and
        // logout as soon as the flag changes.
        return UserManager.isUserLogged;
    }

    @Override
    public boolean isLimitsEnabled() {
        return true;
    }

    @Override
    public boolean isBetHistoryEnabled() {
        return true;
    }

    @Override
    public boolean isStreamingEnabled() {
        return true;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return true;
    }

    @Override
    public boolean isMultiBetEnabled() {
        return true;
    }

    @Override
    public boolean isOddsBoostEnabled() {
        return true;
    }

    @Override
    public boolean isSystemBetEnabled() {
        return true;
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public boolean isCompact() {
        return false;
    }

    @Override
    public boolean isLiveStreamingEnabled() {
        return true;
    }

    @Override
    public boolean isDarkTheme() {
        return false;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isMaintenanceMode() {
        return false;
    }

    @Override
    public UploadTutorialItemsSource getTutorial() {
        return new DocumentsTutorialPages();
    }

    @Override
    public String getSupportUrl() {
        return null;
    }

    @Override
    public String getHelpUrl() {
        return null;
    }

    @Override
    public boolean isRecapEnabled() {
        return false;
    }

    /** The login screen shows the app logo (getLogo) to users who never logged in. */
    @Override
    public boolean isLoginLogoEnabled() {
        return true;
    }

    @Override
    public boolean isExpektEnabled() {
        return false;
    }

    @Override
    public boolean isCashOutAvailable() {
        return true;
    }

    /** The documents banner of the popular bets list. */
    @Override
    public View createView(Context context) {
        return new DocumentNotificationLayout(context);
    }

    /** Identity and address until the identity is validated, then nothing more. */
    @Override
    public DocumentUploadType[] getRequiredDocumentTypes(UserDocuments.IdentityValidationStatus identityValidationStatus) {
        // A switch on an enum dereferences its value, so callers must pass a non-null status.
        // VALIDATED and VALIDATED_BY_REGULATOR get an empty array. Any other status, including
        // ones added later, gets IDENTITY and ADDRESS.
        switch (identityValidationStatus) {
            case VALIDATED:
            case VALIDATED_BY_REGULATOR:
                return new DocumentUploadType[0];
            default:
                return new DocumentUploadType[]{DocumentUploadType.IDENTITY, DocumentUploadType.ADDRESS};
        }
    }

    @Override
    public boolean isSupportedRegulator(RegulatorType requiredRegulator) {
        // Only null and FORBIDDEN are rejected; any other regulator type, present or future, is
        // supported.
        return requiredRegulator != null && requiredRegulator != RegulatorType.FORBIDDEN;
    }

    /** Betting waits while documents are due or under validation. */
    @Override
    public boolean isAccountStateBlocked(UserDocuments.AccountState accountState) {
        // Only UPLOAD_DOCUMENTS and ACCOUNT_VALIDATION block; a null state is not blocked.
        return accountState == UserDocuments.AccountState.UPLOAD_DOCUMENTS
                || accountState == UserDocuments.AccountState.ACCOUNT_VALIDATION;
    }

    @Override
    public boolean isPromoActive() {
        return false;
    }

    @Override
    public boolean isAccountStateAllowed(UserDocuments.AccountState accountState) {
        // This is defined as the exact negation of isAccountStateBlocked, so every state is either
        // blocked or allowed, and editing the blocked list changes both answers.
        return !isAccountStateBlocked(accountState);
    }

    @Override
    public boolean isScoreboardVisible(Scoreboard scoreboard) {
        // Any non-null scoreboard is shown, whatever its content.
        return scoreboard != null;
    }

    @Override
    public boolean isRealityCheckEnabled() {
        return true;
    }

    @Override
    public void showRealityCheck(JaldavexSportActivity activity, RealityCheckData realityCheckData) {
        // Shows the dialog only when no fragment with the tag exists yet. A call made while a
        // reality check is already shown is dropped, so its realityCheckData is never displayed.
        if (activity.getSupportFragmentManager().findFragmentByTag(REALITY_CHECK_TAG) == null) {
            RealityCheckDialogFragment.newInstance(realityCheckData)
                    .show(activity.getSupportFragmentManager(), REALITY_CHECK_TAG);
        }
    }

    @Override
    public String getZipcodePattern() {
        // Five digits from 0 to 9, such as 75001.
        return "[0-9]{5}";
    }

    @Override
    public boolean hasFieldAdditionalInfo() {
        return false;
    }

    @Override
    public boolean registerHasTaxIdentity() {
        return false;
    }

    /**
     * The footer's compliance block (the footer inflates this layout into its stub).
     */
    @Override
    public int getLevel() {
        return R.layout.footer_compliance_reg;
    }

    /**
     * The first-bet tutorial is offered in this app.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
