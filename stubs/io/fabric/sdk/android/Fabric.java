// Stand-in for the Fabric SDK (crash reporting host), which no registry here serves: it keeps
// the kits the Application starts, so that each kit knows it was started.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class Fabric {

    private static final List<Crashlytics> KITS = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Crashlytics... kits) {
        for (Crashlytics kit : kits) {
            kit.start(context.getApplicationContext());
            KITS.add(kit);
        }
    }
}
