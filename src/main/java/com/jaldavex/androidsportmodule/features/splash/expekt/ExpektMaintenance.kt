/*
 * Domain result of a maintenance check: the parsed status plus the redirect URL.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

data class ExpektMaintenance(val status: ExpektStatus, val url: String)
