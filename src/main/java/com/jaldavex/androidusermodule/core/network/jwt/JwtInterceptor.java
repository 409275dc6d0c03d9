/*
 * OkHttp interceptor that attaches a JWT to requests and keeps tokens learned from responses.
 * Requests carrying the IS_PUBLIC header use the user token if set, otherwise the public token,
 * fetched synchronously from JwtApiClient when still null. Other requests use only the user token.
 * A 401 or 409 clears both tokens and emits false on the authorized subject, and any JWT response
 * header is stored.
 */
package com.jaldavex.androidusermodule.core.network.jwt;

import android.text.TextUtils;

import com.jaldavex.androidusermodule.core.network.Header;
import com.jaldavex.androidusermodule.core.network.HttpCode;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class JwtInterceptor implements Interceptor {
    @Inject
    public JwtInterceptor(JwtApiClient apiClient) {
        mApiClient = apiClient;
        // getInstance returns null until a constructor runs, and the latest instance if several
        // are built.
        sInstance = this;
    }

    public static JwtInterceptor getInstance() {
        return sInstance;
    }

    //region fields

    private volatile String mPublicToken = null;
    private volatile String mUserToken = null;
    private JwtApiClient mApiClient;
    private final PublishSubject<Boolean> mAuthorizedSubject = PublishSubject.create();
    private static JwtInterceptor sInstance;

    //endregion

    //region methods

    public synchronized String fetchToken(boolean isPublic) {
        if (isPublic) {
            if (mPublicToken == null) {
                mPublicToken = mApiClient.getSyncPublicToken();
            }
            return mPublicToken;
        }
        return null;
    }

    @Nonnull
    public PublishSubject<Boolean> getAuthorizedSubject() {
        return mAuthorizedSubject;
    }

    public String getToken(boolean isPublic) {
        if (isPublic && mUserToken == null) {
            return mPublicToken;
        }
        return mUserToken;
    }

    @Override
    public Response intercept(@Nonnull Chain chain) throws IOException {
        Request request = chain.request();
        boolean isPublic = request.headers().toMultimap().containsKey(Header.IS_PUBLIC.getKey());
        String jwtToken = getToken(isPublic);
        // getToken reads the volatile fields without the lock; only a null result takes the
        // synchronized fetch.
        if (jwtToken == null) {
            jwtToken = fetchToken(isPublic);
        }

        if (jwtToken != null) {
            Request.Builder builder = request.newBuilder().addHeader(Header.JWT.getKey(), jwtToken);
            request = builder.build();
        }

        Response response = chain.proceed(request);

        boolean tokenIsNotValid = response.code() == HttpCode.UNAUTHORIZED.getCode() || response.code() == HttpCode.SESSION_CONFLICT.getCode();
        // Sharing the lock with fetchToken keeps a fetch from interleaving with the
        // clear-and-store.
        synchronized (this) {
            if (tokenIsNotValid) {
                mPublicToken = null;
                mUserToken = null;
                mAuthorizedSubject.onNext(false);
            }

            setToken(isPublic, response.headers().get(Header.JWT.getKey()));
        }

        return response;
    }

    /**
     * Null or empty headers change nothing. A public request stores into the public slot only
     * while no user token exists; every other case sets the user token. For example, after a 401
     * on a public request both tokens are null, so a returned JWT becomes the public token.
     */
    private void setToken(boolean isPublic, String tokenOrNull) {
        if (!TextUtils.isEmpty(tokenOrNull)) {
            if (isPublic && mUserToken == null) {
                mPublicToken = tokenOrNull;
            } else {
                mUserToken = tokenOrNull;
            }
        }
    }

    /**
     * These setters bypass the lock; volatile makes the new value visible to other threads.
     */
    public void setUserToken(String userToken) {
        mUserToken = userToken;
    }

    public void setPublicToken(String publicToken) {
        mPublicToken = publicToken;
    }

    public String getPublicTokenValue() {
        return mPublicToken;
    }

    //endregion
}
