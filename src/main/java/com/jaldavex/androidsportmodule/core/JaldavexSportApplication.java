/*
 * Base Application for the sport module. On create it sets up the Realm default configuration and
 * then asks Google Play services to update the security provider, unless the startup toggle
 * reports that it is enabled. isProduction reads the build type from mConfiguration, and the
 * activity uses it to decide whether to set the secure window flag.
 */
package com.jaldavex.androidsportmodule.core;

import android.app.Application;

import app.environment.AppConfiguration;
import com.jaldavex.androidsportmodule.core.realm.SportRealmMigration;
import com.jaldavex.androidsportmodule.core.realm.SportRealmModule;
import com.jaldavex.androidsportmodule.core.toggle.DisabledFeatureToggle;
import com.jaldavex.androidsportmodule.core.toggle.FeatureToggle;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

public abstract class JaldavexSportApplication extends Application {

    protected AppConfiguration mConfiguration;
    /**
     * Final and always a DisabledFeatureToggle here, so getStartupHandler returns this same
     * instance for the whole life of the application.
     */
    private final FeatureToggle startupHandler = new DisabledFeatureToggle();

    /**
     * Update security provider.
     */
    private void updateSecurityProvider() {
        try {
            // Both Play services failures are logged and swallowed, so startup goes on with the
            // existing provider.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException exception) {
            Timber.e(exception, "Cannot update provider from Google play services");
        }
    }

    /**
     * @return the feature toggle handler
     */
    public FeatureToggle getStartupHandler() {
        return startupHandler;
    }

    public boolean isProduction() {
        // mConfiguration must be set before this is called. Only the exact build type "debug" is
        // non-production.
        return !mConfiguration.getBuildType().equals("debug");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // check feature toggle
        if (startupHandler.isEnabledFor(this)) {
            // Returning early skips both the Realm setup and the provider update, so no default
            // Realm configuration is set in that case.
            return;
        }

        // persistence init
        Realm.init(getApplicationContext());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // The database file is named "jaldavex_sport" at schema version 2. SportRealmMigration
        // upgrades data stored under an older version.
        builder.name("jaldavex_sport");
        builder.schemaVersion(2L);
        // The schema is limited to the classes of SportRealmModule, and the empty array means no
        // further modules are added.
        builder.modules(new SportRealmModule(), new Object[0]);
        builder.migration(new SportRealmMigration());
        Realm.setDefaultConfiguration(builder.build());

        // This runs after Realm is configured, so a provider failure cannot prevent the
        // persistence setup.
        updateSecurityProvider();
    }


}
