/*
 * Describes what a web screen needs in order to build its URL, delivered once through a Single.
 */
package com.jaldavex.androidsportmodule.core.webview

import app.environment.AppConfiguration

interface WebUrlSource {
    val configuration: AppConfiguration
    val userToken: String
    val language: String
    val channel: String
    val baseUrl: String
    fun observeUrl(): io.reactivex.Single<String>
}
