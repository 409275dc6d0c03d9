package com.jaldavex.androidsportmodule.core;

import android.app.Application;

import app.environment.AppConfiguration;
import com.jaldavex.androidsportmodule.core.realm.SportRealmMigration;
import com.jaldavex.androidsportmodule.core.realm.SportRealmModule;
import com.jaldavex.androidsportmodule.core.toggle.DisabledFeatureToggle;
import com.jaldavex.androidsportmodule.core.toggle.FeatureToggle;
import com.google.android.gms.common.e;

import io.realm.l0;
import io.realm.o0;

public abstract class JaldavexSportApplication extends Application {

    protected AppConfiguration buildConfig;
    private final FeatureToggle startupHandler = new DisabledFeatureToggle();

    /**
     * Update security provider.
     */
    private void updateSecurityProvider() {
        try {
            i.g.a.b.d.a.a(this);
        } catch (com.google.android.gms.common.f_2 | e exception) {
            w.a.a.b(exception, "Cannot update provider from Google play services");
        }
    }

    /**
     * @return the feature toggle handler
     */
    public FeatureToggle getStartupHandler() {
        return startupHandler;
    }

    public boolean isProduction() {
        // buildConfig must be set before this is called. Only the exact build type "debug" is
        // non-production.
        return !buildConfig.getBuildType().equals("debug");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // check feature toggle
        if (startupHandler.isEnabledFor(this)) {
            return;
        }

        // persistence init
        l0.b(getApplicationContext());
        o0.a builder = new o0.a();
        builder.a("jaldavex_sport");
        builder.a(2L);
        builder.a(new SportRealmModule(), new Object[0]);
        builder.a(new SportRealmMigration());
        l0.c(builder.a());

        updateSecurityProvider();
    }


}
