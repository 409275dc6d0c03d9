/*
 * Has a single static method that passes the Stetho interceptor and Context to
 * StreamingProviderModule.providePersistentCookieHttpClient and throws a NullPointerException if
 * that returns null.
 */
package app.sport.di.network;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(StethoInterceptor stetho, Context context) {
        OkHttpClient providePersistentCookieHttpClient = StreamingProviderModule.providePersistentCookieHttpClient(stetho, context);
        Preconditions.checkNotNull(providePersistentCookieHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return providePersistentCookieHttpClient;
    }
}
