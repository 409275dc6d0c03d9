/*
 * Sends batches of analytics events through a Retrofit service built once during construction.
 * Koin supplies the context, Gson and HTTP client, and the constructor flag chooses the staging or
 * production URL resource. Unlike the suspending clients, sendEvents is synchronous: it bridges to
 * the coroutine-based service by blocking the calling thread.
 */
package app.rox.network

import android.content.Context
import app.model.RoxEventDto
import com.jaldavex.androidsportmodule.R
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class AnalyticsClient constructor(
  isStage: Boolean
) : AnalyticsApi, KoinComponent {
  private val appContext: Context by inject()
  private val gson: Gson by inject()
  private val okHttpClient: OkHttpClient by inject()
  private var service: AnalyticsService

  init {
    // The endpoint path starts with "/", so it replaces the setting's path on the host.
    val baseUrl = if (isStage) {
      appContext.getString(R.string.app_config_analytics_staging_url)
    } else {
      appContext.getString(R.string.app_config_analytics_url)
    }

    service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AnalyticsService::class.java)
  }

  @Throws(InterruptedException::class)
  override fun sendEvents(
      events: List<RoxEventDto>
  ) {
    // runBlocking waits for the launched child to finish. A failed request cancels that scope, so
    // its exception is rethrown from sendEvents.
    runBlocking {
      launch {
        service.sendEvents(events).await()
      }
    }
  }

  companion object
}
