/*
 * Registers push tokens through a Retrofit service built once during construction from a single
 * base URL resource. Koin supplies the context, Gson and HTTP client, so all three must be
 * injectable before an instance is created.
 */
package app.rox.network

import android.content.Context
import app.model.PushToken
import com.jaldavex.androidsportmodule.R
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class PushClient constructor() : PushApi, KoinComponent {

  private val appContext: Context by inject()

  private val gson: Gson by inject()

  private val okHttpClient: OkHttpClient by inject()

  private var service: PushService

  init {
    service = Retrofit.Builder()
        .baseUrl(appContext.getString(R.string.app_config_push_url))
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(PushService::class.java)
  }

  override suspend fun sendPush(token: PushToken): Any {
    // The untyped result is whatever Gson parsed from the response body.
    return service.sendToken(token).await()
  }

  companion object
}
