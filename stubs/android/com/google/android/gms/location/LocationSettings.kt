// Stand-in for Google Location (play-services-location): the location settings check, answered
// from the device's LocationManager. When the needed provider is off, the resolution opens the
// system location settings.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status

object LocationSettingsStatusCodes {
    const val SUCCESS = CommonStatusCodes.SUCCESS
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
    const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}

class LocationSettingsRequest internal constructor(internal val requests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()

        fun addLocationRequest(request: LocationRequest): Builder = apply { requests.add(request) }

        /** The resolution is always offered here, so this changes nothing. */
        fun setAlwaysShow(show: Boolean): Builder = this

        fun build() = LocationSettingsRequest(requests.toList())
    }
}

class LocationSettingsResult internal constructor(private val result: Status) : Result {
    override fun getStatus(): Status = result
}

class SettingsApi internal constructor() {
    /** High accuracy needs GPS; anything else is met by GPS or the network provider. */
    fun checkLocationSettings(client: GoogleApiClient, request: LocationSettingsRequest): PendingResult<LocationSettingsResult> {
        val context = client.context
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = if (request.requests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY })
            listOf(LocationManager.GPS_PROVIDER)
        else listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        val status = when {
            providers.any { manager.isProviderEnabled(it) } -> Status(LocationSettingsStatusCodes.SUCCESS)
            providers.none { it in manager.allProviders } ->
                Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No such location provider")
            else -> Status(
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off",
                PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // The answer is worked out on the calling thread from the device's providers and returned
        // already complete, where the library asks Google Play services asynchronously.
        return PendingResults.immediatePendingResult(LocationSettingsResult(status))
    }
}
