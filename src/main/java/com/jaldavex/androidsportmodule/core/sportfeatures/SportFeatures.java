/*
 * Declares the queries the sport module can make about its setup. These include a title, a logo
 * and a view built from a Context, support and help URLs, a tutorial source, document types, many
 * yes-or-no flags, and checks that take a regulator, account state or scoreboard. A last call
 * shows reality-check data on an activity. It extends app.status.StatusSource and only adds
 * declarations, so every answer comes from the implementing class.
 */
package com.jaldavex.androidsportmodule.core.sportfeatures;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldavex.androidsportmodule.core.JaldavexSportActivity;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.features.documents.tutorial.UploadTutorialItemsSource;
import com.jaldavex.androidusermodule.domain.RegulatorType;
import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckData;
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;

public interface SportFeatures extends app.status.StatusSource {

    String getTitle();
    Drawable getLogo(Context context);

    DocumentUploadType[] getDocumentTypes();

    boolean isDisplayed();
    boolean isLoggedIn();

    boolean isLimitsEnabled();
    boolean isBetHistoryEnabled();
    boolean isStreamingEnabled();
    boolean isNotificationsEnabled();

    boolean isMultiBetEnabled();
    boolean isOddsBoostEnabled();
    boolean isSystemBetEnabled();
    boolean isSearchEnabled();

    boolean isCompact();

    boolean isLiveStreamingEnabled();

    boolean isDarkTheme();
    boolean isOfflineMode();
    boolean isMaintenanceMode();

    UploadTutorialItemsSource getTutorial();
    String getSupportUrl();
    String getHelpUrl();

    boolean isRecapEnabled();
    boolean isLoginLogoEnabled();
    boolean isExpektEnabled();

    boolean isCashOutAvailable();

    View createView(Context context);


    /**
     * Takes the identity validation status, so unlike getDocumentTypes the answer can vary with
     * that status.
     */
    DocumentUploadType[] getRequiredDocumentTypes(UserDocuments.IdentityValidationStatus identityValidationStatus);

    boolean isSupportedRegulator(RegulatorType requiredRegulator);

    /**
     * isAccountStateBlocked and isAccountStateAllowed are declared separately with nothing tying
     * them together, so an implementation may answer false, or true, to both for the same state.
     */
    boolean isAccountStateBlocked(UserDocuments.AccountState accountState);

    boolean isPromoActive();

    boolean isAccountStateAllowed(UserDocuments.AccountState accountState);

    boolean isScoreboardVisible(Scoreboard scoreboard);

    boolean isRealityCheckEnabled();

    /**
     * Nothing here links this call to isRealityCheckEnabled, so a caller that wants that flag to
     * gate the display must check it first.
     */
    void showRealityCheck(JaldavexSportActivity activity, RealityCheckData realityCheckData);

    /** The pattern a zip code typed at registration must match; null accepts any. */
    String getZipcodePattern();

    /** Whether registration fields show their additional info line. */
    boolean hasFieldAdditionalInfo();

    /** Whether registration asks for a tax identity (the IBAN countries depend on it). */
    boolean registerHasTaxIdentity();
}
