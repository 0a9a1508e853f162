package com.lanvovo.api

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the shop server. The base URL is the system property shop.server.url
 * (default http://localhost:8089/); the id set by setSessionId goes out as the session_id header.
 */
object ApiHelper {
    /**
     * Read by the interceptor on every request, so a new id applies to later calls without
     * rebuilding the client.
     */
    private var sessionId: String? = null

    /**
     * Shared with the Retrofit converter so that replies are parsed through
     * ItemTypeAdapterFactory.
     */
    val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()

    /**
     * Built on first use; the base URL property is read only then, so later changes to it are
     * ignored.
     */
    val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // With no id set, requests go out without a session_id header.
            sessionId?.let { request.header("session_id", it) }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("shop.server.url", "http://localhost:8089/")!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }

    fun setSessionId(id: String) {
        sessionId = id
    }

    /**
     * Runs apiCall on Dispatchers.IO. With showLoading and an Activity context the loading dialog
     * is shown meanwhile (cancelable says whether back dismisses it). A 2xx reply with a body gives
     * Success; otherwise Error with the HTTP code, or 0 when the call threw.
     */
    suspend fun <T> safeApiCall(
        cancelable: Boolean,
        showLoading: Boolean,
        context: Context,
        apiCall: suspend () -> Response<T>
    ): NetworkCall<T> {
        // Null unless showLoading is set and context is an Activity, and also when that activity
        // is finishing. This cancelable value overrides the false set in defaultLoadingDialog.
        val dialog = if (showLoading && context is Activity) withContext(Dispatchers.Main) {
            ApiUiHelper.defaultLoadingDialog(context)?.apply { setCancelable(cancelable) }
        } else null
        return try {
            val response = withContext(Dispatchers.IO) { apiCall() }
            val body = response.body()
            // A 2xx reply with an empty body still becomes Error, with its HTTP code.
            if (response.isSuccessful && body != null) NetworkCall.Success(body)
            else NetworkCall.Error(response.code(), response.message())
        } catch (e: Exception) {
            // Code 0 means no HTTP reply was received.
            NetworkCall.Error(0, e.message ?: e.toString())
        } finally {
            // NonCancellable lets the dismiss run even after the calling coroutine was cancelled.
            if (dialog != null) withContext(Dispatchers.Main + NonCancellable) { dialog.dismiss() }
        }
    }
}
