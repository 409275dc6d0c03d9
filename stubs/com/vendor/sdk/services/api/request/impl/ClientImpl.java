// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): Client and its
// builder over OkHttp's OkHttpClient.
package com.vendor.sdk.services.api.request.impl;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import net.rentarex.ApiCall;
import net.rentarex.Client;
import net.rentarex.ClientBuilder;
import net.rentarex.Request2;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class ClientImpl implements Client {
    private final OkHttpClient mClient;

    ClientImpl(OkHttpClient client) {
        mClient = client;
    }

    public static ClientBuilder builder() {
        return new Builder();
    }

    @Override
    public ApiCall newCall(Request2 request) {
        return new ApiCallImpl(mClient.newCall(request.toOkHttpRequest()));
    }

    static class Builder implements ClientBuilder {
        private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();

        @Override public ClientBuilder authenticator(Authenticator authenticator) { mBuilder.authenticator(authenticator); return this; }
        @Override public ClientBuilder cache(Cache cache) { mBuilder.cache(cache); return this; }
        @Override public ClientBuilder cookieJar(CookieJar cookieJar) { mBuilder.cookieJar(cookieJar); return this; }
        @Override public ClientBuilder dispatcher(Dispatcher dispatcher) { mBuilder.dispatcher(dispatcher); return this; }
        @Override public ClientBuilder protocols(List<Protocol> protocols) { mBuilder.protocols(protocols); return this; }
        @Override public ClientBuilder connectionSpecs(List<ConnectionSpec> connectionSpecs) { mBuilder.connectionSpecs(connectionSpecs); return this; }
        @Override public List<Interceptor> interceptors() { return mBuilder.interceptors(); }
        @Override public ClientBuilder addInterceptor(Interceptor interceptor) { mBuilder.addInterceptor(interceptor); return this; }
        @Override public List<Interceptor> networkInterceptors() { return mBuilder.networkInterceptors(); }
        @Override public ClientBuilder addNetworkInterceptor(Interceptor interceptor) { mBuilder.addNetworkInterceptor(interceptor); return this; }
        @Override public ClientBuilder proxyAuthenticator(Authenticator proxyAuthenticator) { mBuilder.proxyAuthenticator(proxyAuthenticator); return this; }
        @Override public ClientBuilder retryOnConnectionFailure(boolean retry) { mBuilder.retryOnConnectionFailure(retry); return this; }
        @Override public ClientBuilder socketFactory(SocketFactory socketFactory) { mBuilder.socketFactory(socketFactory); return this; }
        @Override public ClientBuilder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) { mBuilder.sslSocketFactory(sslSocketFactory, trustManager); return this; }
        @Override public ClientBuilder certificatePinner(CertificatePinner certificatePinner) { mBuilder.certificatePinner(certificatePinner); return this; }
        @Override public ClientBuilder hostnameVerifier(HostnameVerifier hostnameVerifier) { mBuilder.hostnameVerifier(hostnameVerifier); return this; }
        @Override public ClientBuilder followSslRedirects(boolean follow) { mBuilder.followSslRedirects(follow); return this; }
        @Override public ClientBuilder followRedirects(boolean follow) { mBuilder.followRedirects(follow); return this; }
        @Override public ClientBuilder connectionPool(ConnectionPool connectionPool) { mBuilder.connectionPool(connectionPool); return this; }
        @Override public ClientBuilder dns(Dns dns) { mBuilder.dns(dns); return this; }
        @Override public ClientBuilder connectTimeout(long timeout, TimeUnit unit) { mBuilder.connectTimeout(timeout, unit); return this; }
        @Override public ClientBuilder readTimeout(long timeout, TimeUnit unit) { mBuilder.readTimeout(timeout, unit); return this; }
        @Override public ClientBuilder writeTimeout(long timeout, TimeUnit unit) { mBuilder.writeTimeout(timeout, unit); return this; }
        @Override public ClientBuilder proxy(Proxy proxy) { mBuilder.proxy(proxy); return this; }
        @Override public ClientBuilder proxySelector(ProxySelector proxySelector) { mBuilder.proxySelector(proxySelector); return this; }
        @Override public Client build() { return new ClientImpl(mBuilder.build()); }
    }
}
