package app.fingerprint.injection

import androidx.fragment.app.Fragment

/**
 * Get the [FingerprintComponent] from the application.
 * The application is expected to implement [ComponentProvider].
 *
 * @receiver the fragment into which fields are injected
 * @return a [FingerprintComponent], unless it cannot be fetched from the application.
 */
internal fun Fragment.fingerprintInjector(): FingerprintComponent {
    // A detached fragment (null activity) gives IllegalStateException; an application that does
    // not implement ComponentProvider fails the cast with ClassCastException instead.
    return (activity?.application as ComponentProvider?)?.fingerprintComponent
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
}
