/*
 * Implements the experiment API over Retrofit, with Koin supplying the context, Gson and HTTP
 * client. The constructor flag picks the staging or production base URL from string resources. The
 * service is built once during construction, so the injected dependencies must be resolvable when
 * the client is created.
 */
package app.rox.network

import android.content.Context
import app.model.RoxAbTestConfigDto
import com.jaldavex.androidsportmodule.R
import app.model.RoxAbTestResponse
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class AbTestClient constructor(
  isStage: Boolean
) : AbTestApi, KoinComponent {
  private val appContext: Context by inject()
  private val gson: Gson by inject()
  private val okHttpClient: OkHttpClient by inject()
  private var service: AbTestService

  init {
    val baseUrl = if (isStage) {
      appContext.getString(R.string.app_config_abtest_staging_url)
    } else {
      appContext.getString(R.string.app_config_abtest_url)
    }

    service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AbTestService::class.java)
  }

  override suspend fun fetchExperiments(config: RoxAbTestConfigDto): List<RoxAbTestResponse> {
    // The await call suspends until the Deferred completes and rethrows any failure, such as an
    // HTTP error status, to the caller.
    return service.fetchExperiments(config).await()
  }

  companion object
}
