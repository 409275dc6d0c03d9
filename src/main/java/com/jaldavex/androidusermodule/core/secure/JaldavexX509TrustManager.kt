/*
 * Combines two X509TrustManager instances. A chain check first asks the override manager, and only
 * if it throws CertificateException does it ask the system manager, whose exception then reaches
 * the caller. Accepted issuers are both lists joined, override first.
 */
package com.jaldavex.androidusermodule.core.secure

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Helper implementation of [X509TrustManager] that trust a default Android implementation or
 * a custom implementation.
 */
internal class JaldavexX509TrustManager(
    private val systemTrustManager: X509TrustManager,
    private val jaldavexOverrideX509TrustManager: X509TrustManager
) : X509TrustManager {

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        try {
            jaldavexOverrideX509TrustManager.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            // Exception types other than CertificateException from the override are not caught, so
            // they reach the caller without the system manager being asked.
            systemTrustManager.checkServerTrusted(chain, authType)
        }
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        try {
            jaldavexOverrideX509TrustManager.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }
    }

    /**
     * An issuer known to both managers appears twice in the returned array.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = mutableListOf<X509Certificate>().apply {
        addAll(jaldavexOverrideX509TrustManager.acceptedIssuers)
        addAll(systemTrustManager.acceptedIssuers)
    }.toTypedArray()
}
