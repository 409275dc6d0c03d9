/*
 * Supplies StethoInterceptor through one shared factory object; every get() asks the module method
 * for an interceptor and throws NullPointerException if it returns null.
 */
package app.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StethoInterceptorFactory implements Factory<StethoInterceptor> {
    /**
     * Stateless, so a single eagerly created instance is shared by every create() call.
     */
    private static final StethoInterceptorFactory INSTANCE = new StethoInterceptorFactory();

    public static StethoInterceptorFactory create() {
        return INSTANCE;
    }

    /**
     * Takes no inputs because the module method takes none.
     */
    public static StethoInterceptor provideStethoInterceptor() {
        return provideNonNullStethoInterceptor();
    }

    public static StethoInterceptor provideNonNullStethoInterceptor() {
        StethoInterceptor interceptor = NetworkModule.provideStethoInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }

    @Override
    public StethoInterceptor get() {
        return provideStethoInterceptor();
    }
}
