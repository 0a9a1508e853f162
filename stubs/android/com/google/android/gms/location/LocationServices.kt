// Stand-in for Google Location (play-services-location): entry points. API is a real
// GoogleApiClient API whose client runs in the app (no Google Play services to bind to).
package com.google.android.gms.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

object LocationServices {
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("LocationServices.API", LocalClient.Builder, Api.ClientKey())

    @JvmField
    val SettingsApi = SettingsApi()

    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)
}

private class LocalClient(
    private val looper: Looper, private val connection: GoogleApiClient.ConnectionCallbacks,
) : Api.Client {
    object Builder : Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
        // GoogleApiClient.Builder.addApi(api) passes null options despite their @NonNull; declaring
        // them nullable needs kotlinc's -Xnullability-annotations=@androidx.annotation:warn.
        override fun buildClient(
            context: Context, looper: Looper, settings: ClientSettings, options: Api.ApiOptions.NoOptions?,
            callbacks: GoogleApiClient.ConnectionCallbacks, failed: GoogleApiClient.OnConnectionFailedListener,
        ) = LocalClient(looper, callbacks)
    }

    private var connected = false

    /**
     * Connecting reports success at once on the client's looper, with no binding to Google Play
     * services as the library's location client does. The failure listener passed to buildClient
     * is never used.
     */
    override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) {
        connected = true
        Handler(looper).post {
            callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS)
            connection.onConnected(null)
        }
    }

    override fun disconnect() {
        connected = false
    }

    override fun disconnect(reason: String) = disconnect()
    override fun isConnected() = connected
    override fun isConnecting() = false
    /**
     * This returns false, where the library's location client needs Google Play services.
     */
    override fun requiresGooglePlayServices() = false
    override fun requiresSignIn() = false
    override fun requiresAccount() = false
    override fun providesSignIn() = false
    override fun getMinApkVersion() = 0
    override fun getSignInIntent(): Intent = throw UnsupportedOperationException("no sign-in")
    override fun getServiceBrokerBinder(): IBinder? = null
    override fun getEndpointPackageName() = ""
    override fun getLastDisconnectMessage(): String? = null
    override fun getScopesForConnectionlessNonSignIn() = emptySet<Scope>()
    override fun getAvailableFeatures() = emptyArray<Feature>()
    override fun getRequiredFeatures() = emptyArray<Feature>()
    override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {}
    override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) = callbacks.onSignOutComplete()
    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
}
