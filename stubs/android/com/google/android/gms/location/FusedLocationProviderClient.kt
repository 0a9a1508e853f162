// Stand-in for Google Location (play-services-location): location updates taken from the
// device's own LocationManager (GPS and network providers), handed over as LocationResults.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationResult(val locations: List<Location>) {
    override fun toString() = "LocationResult$locations"
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** A callback asked for again replaces its earlier request. A null looper means the caller's. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        val providers = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY)
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        else listOf(LocationManager.NETWORK_PROVIDER)
        for (provider in providers.filter { it in manager.allProviders }) {
            // The fastest interval is ignored here, and only interval is passed on, unlike the
            // library.
            manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper ?: Looper.myLooper())
        }
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}
