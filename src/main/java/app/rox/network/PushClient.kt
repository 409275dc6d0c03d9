package app.rox.network

import app.model.PushToken
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class PushClient constructor() : PushApi, KoinComponent {

  private val gson: Gson by inject()

  private val okHttpClient: OkHttpClient by inject()

  private var service: PushService

  init {
    service = Retrofit.Builder()
        .baseUrl("https://push.example/")
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(PushService::class.java)
  }

  override suspend fun sendPush(token: PushToken): Any {
    return service.sendToken(token).await()
  }

  companion object
}
