/*
 * Builds the networking graph for Dagger. A trust manager and TLS socket factory feed two
 * OkHttpClients, which back three Retrofit instances and the services created from them. The trust
 * manager combines the platform's default X509 manager with one built from two bundled root
 * certificates, and both clients share it and the socket factory. The main client adds
 * request-shaping interceptors and a disk cache, while the jwt client carries only headers and
 * Stetho. Qualifier names tie each consumer to its client or Retrofit, so a renamed qualifier must
 * change on both the provider and the parameter.
 */
package app.di.module

import android.content.Context
import app.resources2.CertificateRes
import app.environment.AppConfiguration
import app.errors.ErrorLogger
import com.jaldavex.androidusermodule.core.network.NetworkStateInterceptor
import com.jaldavex.androidusermodule.core.network.UrlEncoderInterceptor
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor
import com.jaldavex.androidusermodule.core.secure.JaldavexX509TrustManager
import com.jaldavex.androidusermodule.domain.error.AppErrorService
import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {
    @Module
    companion object NetworkModuleProviders {

        /**
         * Main client behind globalRetrofit, so the services created from it run through these
         * interceptors, timeouts and cache.
         */
        @Named("mainHttpClient")
        @Singleton
        @Provides
        @JvmStatic
        fun provideMainHttpClient(
            jwtInterceptor: JwtInterceptor,
            stethoInterceptor: StethoInterceptor,
            headerInterceptor: HeaderInterceptor,
            eTagInterceptor: ETagInterceptor,
            networkStateInterceptor: NetworkStateInterceptor,
            urlEncoderInterceptor: UrlEncoderInterceptor,
            sslSocketFactory: SSLSocketFactory,
            x509TrustManager: X509TrustManager,
            applicationContext: Context
        ): OkHttpClient {
            // Application interceptors act on outgoing requests in the order added (eTag, network
            // state, jwt, header, URL encoder) and on responses in reverse. Stetho, as a network
            // interceptor, only sees requests that reach the network, so cache hits bypass it.
            return OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .sslSocketFactory(sslSocketFactory, x509TrustManager)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(eTagInterceptor)
                .addInterceptor(networkStateInterceptor)
                .addInterceptor(jwtInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(urlEncoderInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .cache(Cache(applicationContext.cacheDir, 1024 * 1024 * 10))
                .build()
        }

        /**
         * Retrofit rejects a base URL whose path does not end in '/', so configuration.baseUrl
         * must keep that trailing slash.
         */
        @Named("globalRetrofit")
        @Singleton
        @Provides
        @JvmStatic
        fun provideGlobalRetrofit(
            @Named("mainHttpClient") okHttpClient: OkHttpClient,
            configuration: AppConfiguration,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(configuration.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        }

        /**
         * Configured like globalRetrofit but over jwtHttpClient, so requests skip the jwt, eTag,
         * network-state and URL-encoder interceptors and the cache.
         */
        @Named("jwtRetrofit")
        @Singleton
        @Provides
        @JvmStatic
        fun provideJwtRetrofit(
            @Named("jwtHttpClient") okHttpClient: OkHttpClient,
            configuration: AppConfiguration,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl(configuration.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        }

        /**
         * Retrofit-generated implementation of the service interface, shared as a singleton.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideRealityCheckService(@Named("globalRetrofit") retrofit: Retrofit): RealityCheckService {
            return retrofit.create(RealityCheckService::class.java)
        }

        /**
         * Socket factory whose TLS handshakes check server certificates through the combined trust
         * manager.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the platform use its default source.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            return sslContext.socketFactory
        }

        /**
         * Combines the system's default trust manager with one that trusts only the bundled root certificates.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideX509TrustManager(
            context: Context,
            exceptionLogger: ErrorLogger
        ): X509TrustManager {
            // Both stay null until their step succeeds. Any exception caught below leaves at least
            // rootX509TrustManager null, so the checks at the end throw NullPointerException.
            var defaultX509TrustManager: X509TrustManager? = null
            var rootX509TrustManager: X509TrustManager? = null
            try {
                val tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // The cast selects the init(KeyStore) overload, and a null store makes the factory
                // use the system's default trusted CAs.
                tmf.init(null as KeyStore?)
                defaultX509TrustManager =
                    tmf.trustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager

                // Both bundled roots are parsed with one X.509 factory. An unreadable or malformed
                // resource throws IOException or CertificateException, which the catch logs.
                val cf = CertificateFactory.getInstance("X.509")
                val oldRootCertificate = loadCertificate(
                    context,
                    cf,
                    CertificateRes.usertrust_rsa_certification_authority_old
                )
                val rootCertificate = loadCertificate(
                    context,
                    cf,
                    CertificateRes.usertrust_rsa_certification_authority
                )

                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                // Loading with a null stream and a null password creates an empty in-memory store,
                // which must be done before entries can be set.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("oldRootCertificate", oldRootCertificate)
                keyStore.setCertificateEntry("rootCertificate", rootCertificate)

                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(keyStore)
                val trustManagers = trustManagerFactory.trustManagers
                // A factory seeded from this store must yield exactly one X509 manager. Anything
                // else becomes an IllegalStateException, caught just below.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(
                        trustManagers
                    ))
                }
                rootX509TrustManager = trustManagers[0] as X509TrustManager
            } catch (e: Exception) {
                // Only these five exception types are logged and absorbed; any other exception
                // propagates unchanged. After logging, rootX509TrustManager is still null, so the
                // method throws NullPointerException instead of returning.
                if (e is IllegalStateException
                    || e is NoSuchAlgorithmException
                    || e is KeyStoreException
                    || e is IOException
                    || e is CertificateException) {
                    exceptionLogger.log(e)
                } else {
                    throw e
                }
            }

            // Both managers are required. The default manager is passed first and the bundled-root
            // manager second.
            if (defaultX509TrustManager != null) {
                if (rootX509TrustManager != null) {
                    return JaldavexX509TrustManager(
                        defaultX509TrustManager,
                        rootX509TrustManager
                    )
                } else {
                    throw NullPointerException()
                }
            } else {
                throw NullPointerException()
            }
        }

        /**
         * The annotation only declares the exceptions for Java callers. use closes the raw
         * resource stream whether parsing succeeds or throws.
         */
        @Throws(IOException::class, CertificateException::class)
        private fun loadCertificate(
            context: Context,
            certificateFactory: CertificateFactory,
            resourceId: Int
        ): Certificate =
            context.resources.openRawResource(resourceId).use {
                certificateFactory.generateCertificate(it)
            }

        /**
         * Lean client that shares the TLS setup: only the Stetho and header interceptors, the same
         * 60-second timeouts, no cache, and OkHttp's default retry on connection failure.
         */
        @Named("jwtHttpClient")
        @Singleton
        @Provides
        @JvmStatic
        fun provideJwtHttpClient(
            stethoInterceptor: StethoInterceptor,
            headerInterceptor: HeaderInterceptor,
            sslSocketFactory: SSLSocketFactory,
            x509TrustManager: X509TrustManager
        ): OkHttpClient {
            return OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, x509TrustManager)
                .addNetworkInterceptor(stethoInterceptor)
                .addInterceptor(headerInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        }

        /**
         * A single instance serves both clients as their network interceptor.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideStethoInterceptor(): StethoInterceptor {
            return StethoInterceptor()
        }

        @Singleton
        @Provides
        @JvmStatic
        fun provideAppErrorService(@Named("globalRetrofit") retrofit: Retrofit): AppErrorService {
            return retrofit.create(AppErrorService::class.java)
        }

        /**
         * Uses a fixed base URL rather than the configured one, with the jwt client and the same
         * Moshi converter and io-scheduler call adapter.
         */
        @Named("ipRetrofit")
        @Singleton
        @Provides
        @JvmStatic
        fun provideIpRetrofit(
            @Named("jwtHttpClient") okHttpClient: OkHttpClient,
            moshi: Moshi
        ): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://ip-lookup.example/")
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        }
    }
}
