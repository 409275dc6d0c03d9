/*
 * Fluent configuration interface for an HTTP client: every setter returns ClientBuilder so calls
 * can be chained, and build() ends the chain with a Client. Unlike requests, most settings here
 * take OkHttp's own types (Authenticator, Cache, Dns, Interceptor and so on) rather than package
 * wrappers. It pairs with HttpFactory.client(), which supplies the instance to configure.
 */
package net.rentarex;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.Protocol;

/**
 * Wrapper for OkHttp's OkHttpClient.Builder
 */

public interface ClientBuilder {
    ClientBuilder authenticator(Authenticator authenticator);
    ClientBuilder cache(Cache cache);
    ClientBuilder cookieJar(CookieJar cookieJar);
    ClientBuilder dispatcher(Dispatcher dispatcher);
    ClientBuilder protocols(List<Protocol> protocols);
    ClientBuilder connectionSpecs(List<ConnectionSpec> connectionSpecs);
    /**
     * Unlike the setters, this returns a List instead of the builder, so it ends a call chain; the
     * same holds for networkInterceptors.
     */
    List<Interceptor> interceptors();
    ClientBuilder addInterceptor(Interceptor interceptor);
    List<Interceptor> networkInterceptors();
    ClientBuilder addNetworkInterceptor(Interceptor interceptor);
    ClientBuilder proxyAuthenticator(Authenticator proxyAuthenticator);
    ClientBuilder retryOnConnectionFailure(boolean retryOnConnectionFailure);
    ClientBuilder socketFactory(SocketFactory socketFactory);
    /**
     * The SSL socket factory is taken together with its X509TrustManager, as in OkHttp's
     * two-argument form.
     */
    ClientBuilder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager);
    ClientBuilder certificatePinner(CertificatePinner certificatePinner);
    ClientBuilder hostnameVerifier(HostnameVerifier hostnameVerifier);
    ClientBuilder followSslRedirects(boolean followProtocolRedirects);
    ClientBuilder followRedirects(boolean followRedirects);
    ClientBuilder connectionPool(ConnectionPool connectionPool);
    ClientBuilder dns(Dns dns);
    /**
     * Timeouts are a value plus a TimeUnit, so 10 with TimeUnit.SECONDS and 10000 with
     * TimeUnit.MILLISECONDS describe the same duration.
     */
    ClientBuilder connectTimeout(long timeout, TimeUnit unit);
    ClientBuilder readTimeout(long timeout, TimeUnit unit);
    ClientBuilder writeTimeout(long timeout, TimeUnit unit);
    ClientBuilder proxy(Proxy proxy);
    ClientBuilder proxySelector(ProxySelector proxySelector);
    /**
     * Terminal call of the chain; it yields the package's Client type rather than an OkHttpClient.
     */
    Client build();
}
