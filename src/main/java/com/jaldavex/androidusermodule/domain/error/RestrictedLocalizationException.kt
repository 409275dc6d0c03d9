/*
 * Throwable that carries only the fixed "Restricted localization" message and no other data.
 */
package com.jaldavex.androidusermodule.domain.error

class RestrictedLocalizationException : Throwable("Restricted localization")
