// Stand-in for Google Location (play-services-location): what kind of location updates are wanted.
package com.google.android.gms.location

class LocationRequest {
    var priority = 102 // balanced power accuracy, the default
    internal var interval = 3_600_000L
    internal var fastestInterval = 600_000L

    fun setPriority(priority: Int): LocationRequest = apply { this.priority = priority }

    fun setInterval(millis: Long): LocationRequest = apply { interval = millis }

    fun setFastestInterval(millis: Long): LocationRequest = apply { fastestInterval = millis }

    companion object {
        /**
         * Only this priority constant is defined here, unlike the library.
         */
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
