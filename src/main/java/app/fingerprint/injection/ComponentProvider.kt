package app.fingerprint.injection

/**
 * Provides the [FingerprintComponent], implemented by the application.
 */
interface ComponentProvider {
    /**
     * Read by fingerprintInjector each time a dialog injects itself in onCreate.
     */
    val fingerprintComponent: FingerprintComponent
}
