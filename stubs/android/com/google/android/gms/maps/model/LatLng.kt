// Stand-in for Google Maps (play-services-maps): a point on the map, in degrees.
package com.google.android.gms.maps.model

import java.io.Serializable

/**
 * Values are kept as given; the library clamps latitude to ±90 and wraps longitude into −180..180.
 */
data class LatLng(val latitude: Double, val longitude: Double) : Serializable
