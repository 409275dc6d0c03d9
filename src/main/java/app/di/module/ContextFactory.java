/*
 * Hands out the Android Context stored in a ModuleParams object, reading it afresh on each get()
 * and throwing a NullPointerException if ModuleParams returns null.
 */
package app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final ModuleParams module;

    public ContextFactory(ModuleParams moduleParams) {
        module = moduleParams;
    }

    public static ContextFactory create(ModuleParams moduleParams) {
        return new ContextFactory(moduleParams);
    }

    public static Context provideContext(ModuleParams moduleParams) {
        return provideNonNullContext(moduleParams);
    }

    public static Context provideNonNullContext(ModuleParams moduleParams) {
        // The Context is returned exactly as ModuleParams holds it; this class neither wraps nor
        // replaces it.
        Context context = moduleParams.getContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
